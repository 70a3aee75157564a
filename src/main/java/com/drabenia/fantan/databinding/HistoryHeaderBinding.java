/*
 * Binds the history_header layout, whose root is a LinearLayoutCompat holding seven TextViews. The
 * inflate overloads create the layout, add it to parent only on request, and call bind on the new
 * root. bind fetches conts, date, summary, totalBet, totalWin, xmf and xmfBet by id in that order.
 * It constructs the binding only once all seven are found, and otherwise throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

/**
 * getRoot returns a LinearLayoutCompat rather than a ConstraintLayout, so callers using this
 * root's layout params must expect that type.
 */
public final class HistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView conts;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView totalBet;

  @NonNull
  public final TextView totalWin;

  @NonNull
  public final TextView xmf;

  @NonNull
  public final TextView xmfBet;

  /**
   * Every parameter after the root is a TextView, so the compiler cannot catch a reordered
   * argument. The order must match both the field list and bind's constructor call.
   */
  private HistoryHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView conts,
      @NonNull TextView date, @NonNull TextView summary, @NonNull TextView totalBet,
      @NonNull TextView totalWin, @NonNull TextView xmf, @NonNull TextView xmfBet) {
    this.rootView = rootView;
    this.conts = conts;
    this.date = date;
    this.summary = summary;
    this.totalBet = totalBet;
    this.totalWin = totalWin;
    this.xmf = xmf;
    this.xmfBet = xmfBet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind
    // expects; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.history_header, parent, false);
    // parent is dereferenced only here, so callers passing null must also pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step records its id before the lookup, so the break carries the id of the first absent
    // view. For example, with totalBet missing, totalWin and later ids are never searched.
    missingId: {
      id = R.id.conts;
      TextView conts = ViewBindings.findChildViewById(rootView, id);
      if (conts == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.totalBet;
      TextView totalBet = ViewBindings.findChildViewById(rootView, id);
      if (totalBet == null) {
        break missingId;
      }

      id = R.id.totalWin;
      TextView totalWin = ViewBindings.findChildViewById(rootView, id);
      if (totalWin == null) {
        break missingId;
      }

      id = R.id.xmf;
      TextView xmf = ViewBindings.findChildViewById(rootView, id);
      if (xmf == null) {
        break missingId;
      }

      id = R.id.xmfBet;
      TextView xmfBet = ViewBindings.findChildViewById(rootView, id);
      if (xmfBet == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root of another class throws
      // ClassCastException here.
      return new HistoryHeaderBinding((LinearLayoutCompat) rootView, conts, date, summary, totalBet,
          totalWin, xmf, xmfBet);
    }
    // getResourceName converts the stored numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
