/*
 * Binds the views of the history_item layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new root to bind, or passes an existing root straight to bind. bind looks up
 * eight child views by resource id and throws at the first one that is absent. Otherwise it builds
 * an immutable binding whose getRoot returns the LinearLayoutCompat root.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView counts;

  @NonNull
  public final Button detailedBtn;

  @NonNull
  public final TextView mday;

  @NonNull
  public final TextView sumOrderPoint;

  @NonNull
  public final TextView sumPointed;

  @NonNull
  public final TextView xj;

  @NonNull
  public final TextView xmf;

  @NonNull
  public final TextView xmfBet;

  private HistoryItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView counts,
      @NonNull Button detailedBtn, @NonNull TextView mday, @NonNull TextView sumOrderPoint,
      @NonNull TextView sumPointed, @NonNull TextView xj, @NonNull TextView xmf,
      @NonNull TextView xmfBet) {
    this.rootView = rootView;
    this.counts = counts;
    this.detailedBtn = detailedBtn;
    this.mday = mday;
    this.sumOrderPoint = sumOrderPoint;
    this.sumPointed = sumPointed;
    this.xj = xj;
    this.xmf = xmf;
    this.xmfBet = xmfBet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes from XML are not resolved
    // against any container, so the caller must attach and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root instead of the
    // parent; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break id still holds the first missing view's
    // id. For example, if counts and mday are both absent, counts is reported because it is
    // checked first.
    missingId: {
      id = R.id.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.detailedBtn;
      Button detailedBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedBtn == null) {
        break missingId;
      }

      id = R.id.mday;
      TextView mday = ViewBindings.findChildViewById(rootView, id);
      if (mday == null) {
        break missingId;
      }

      id = R.id.sumOrderPoint;
      TextView sumOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (sumOrderPoint == null) {
        break missingId;
      }

      id = R.id.sumPointed;
      TextView sumPointed = ViewBindings.findChildViewById(rootView, id);
      if (sumPointed == null) {
        break missingId;
      }

      id = R.id.xj;
      TextView xj = ViewBindings.findChildViewById(rootView, id);
      if (xj == null) {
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

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException, after all eight lookups have succeeded.
      return new HistoryItemBinding((LinearLayoutCompat) rootView, counts, detailedBtn, mday,
          sumOrderPoint, sumPointed, xj, xmf, xmfBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
