/*
 * Maps the historysec_header layout's nine required descendants, eight TextViews and a
 * ConstraintLayout, to public final fields for direct access. Both inflate overloads inflate that
 * layout without attaching, optionally add the root to the parent, and delegate to bind; bind may
 * also be called on a root inflated elsewhere. bind checks each id in declaration order and throws
 * on the first one absent, so a returned binding holds only non-null views. The field set matches
 * the one bound from historysec_item, but each class inflates its own layout resource.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class HistorysecHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView Historygameid;

  @NonNull
  public final TextView betStyel;

  @NonNull
  public final TextView betamount;

  @NonNull
  public final TextView betdesk;

  @NonNull
  public final TextView bettime;

  @NonNull
  public final TextView gameresult;

  @NonNull
  public final TextView orderpoint;

  @NonNull
  public final ConstraintLayout video;

  @NonNull
  public final TextView videoBtn;

  private HistorysecHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView Historygameid, @NonNull TextView betStyel, @NonNull TextView betamount,
      @NonNull TextView betdesk, @NonNull TextView bettime, @NonNull TextView gameresult,
      @NonNull TextView orderpoint, @NonNull ConstraintLayout video, @NonNull TextView videoBtn) {
    this.rootView = rootView;
    this.Historygameid = Historygameid;
    this.betStyel = betStyel;
    this.betamount = betamount;
    this.betdesk = betdesk;
    this.bettime = bettime;
    this.gameresult = gameresult;
    this.orderpoint = orderpoint;
    this.video = video;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorysecHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's XML layout_ attributes have
    // no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorysecHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps the returned view the
    // layout root itself, and the parent, when given, is used only to build layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.historysec_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorysecHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block gives every failed lookup one exit: a break leaves id set to the view that
    // was not found and reaches the single throw below.
    missingId: {
      id = R.id.Historygameid;
      TextView Historygameid = ViewBindings.findChildViewById(rootView, id);
      if (Historygameid == null) {
        break missingId;
      }

      id = R.id.betStyel;
      TextView betStyel = ViewBindings.findChildViewById(rootView, id);
      if (betStyel == null) {
        break missingId;
      }

      id = R.id.betamount;
      TextView betamount = ViewBindings.findChildViewById(rootView, id);
      if (betamount == null) {
        break missingId;
      }

      id = R.id.betdesk;
      TextView betdesk = ViewBindings.findChildViewById(rootView, id);
      if (betdesk == null) {
        break missingId;
      }

      id = R.id.bettime;
      TextView bettime = ViewBindings.findChildViewById(rootView, id);
      if (bettime == null) {
        break missingId;
      }

      id = R.id.gameresult;
      TextView gameresult = ViewBindings.findChildViewById(rootView, id);
      if (gameresult == null) {
        break missingId;
      }

      id = R.id.orderpoint;
      TextView orderpoint = ViewBindings.findChildViewById(rootView, id);
      if (orderpoint == null) {
        break missingId;
      }

      id = R.id.video;
      ConstraintLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoBtn;
      TextView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      return new HistorysecHeaderBinding((LinearLayoutCompat) rootView, Historygameid, betStyel,
          betamount, betdesk, bettime, gameresult, orderpoint, video, videoBtn);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
