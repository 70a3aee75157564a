/*
 * Binds the header_item layout, a ConstraintLayout root holding two ImageViews, headerItem and
 * selected. inflate builds the layout and passes its root to bind. bind looks up both ids in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerItem;

  @NonNull
  public final ImageView selected;

  /**
   * Both views are ImageView, so swapped arguments would compile but cross the fields. bind passes
   * them in declaration order.
   */
  private HeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerItem,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent; attaching happens just
    // below, and only there is parent required to be non-null.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The XML id is header_item while the field is headerItem, so a missing-view message shows
      // header_item.
      id = R.id.header_item;
      ImageView headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new HeaderItemBinding((ConstraintLayout) rootView, headerItem, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
