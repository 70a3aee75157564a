/*
 * Gives typed access to the nine required views of the historysec_item layout, with the same field
 * names and types as the header binding but bound against its own layout resource. Callers obtain
 * an instance only through inflate or bind; the constructor is private and receives views that
 * bind has already found. bind walks the ids in a fixed order and returns the binding once all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. getRoot exposes
 * the LinearLayoutCompat the views were found under.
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

public final class HistorysecItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding; it is the same
   * view that was passed to bind.
   */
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

  private HistorysecItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static HistorysecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorysecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout parameters suited
    // to that parent, while the returned view stays the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.historysec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorysecItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: the first id in this sequence that has no view is
      // the one named in the exception.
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

      // Reached only when all nine lookups returned non-null; the cast to LinearLayoutCompat
      // throws ClassCastException if the layout's root is of another type.
      return new HistorysecItemBinding((LinearLayoutCompat) rootView, Historygameid, betStyel,
          betamount, betdesk, bettime, gameresult, orderpoint, video, videoBtn);
    }
    // The exception type is NullPointerException, so code that wants to handle a missing view must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
