/*
 * Binds the table_item layout to typed references to a RoadTable view, a TextView danShuangBtn, a
 * ConstraintLayout tableXh, a LinearLayout xhList and a TextView xhTitle. Both inflate overloads
 * funnel into bind, which checks the five ids in order and only then builds the instance, so every
 * field is non-null. A missing id throws with its resource name.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;
import com.drabenia.fantan.road.RoadTable;

public final class TableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView danShuangBtn;

  @NonNull
  public final RoadTable item;

  @NonNull
  public final ConstraintLayout tableXh;

  @NonNull
  public final LinearLayout xhList;

  @NonNull
  public final TextView xhTitle;

  private TableItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView danShuangBtn,
      @NonNull RoadTable item, @NonNull ConstraintLayout tableXh, @NonNull LinearLayout xhList,
      @NonNull TextView xhTitle) {
    this.rootView = rootView;
    this.danShuangBtn = danShuangBtn;
    this.item = item;
    this.tableXh = tableXh;
    this.xhList = xhList;
    this.xhTitle = xhTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.danShuangBtn;
      TextView danShuangBtn = ViewBindings.findChildViewById(rootView, id);
      if (danShuangBtn == null) {
        break missingId;
      }

      id = R.id.item;
      RoadTable item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The layout ids table_xh, xh_list and xh_title use underscores while the fields use camel
      // case, so searching the layout for a field name will not find its id.
      id = R.id.table_xh;
      ConstraintLayout tableXh = ViewBindings.findChildViewById(rootView, id);
      if (tableXh == null) {
        break missingId;
      }

      id = R.id.xh_list;
      LinearLayout xhList = ViewBindings.findChildViewById(rootView, id);
      if (xhList == null) {
        break missingId;
      }

      id = R.id.xh_title;
      TextView xhTitle = ViewBindings.findChildViewById(rootView, id);
      if (xhTitle == null) {
        break missingId;
      }

      // The cast requires table_item's root to be a ConstraintLayout, or ClassCastException
      // follows after all lookups pass.
      return new TableItemBinding((ConstraintLayout) rootView, danShuangBtn, item, tableXh, xhList,
          xhTitle);
    }
    // With table_xh absent, id still holds R.id.table_xh, and the message ends in id/table_xh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
