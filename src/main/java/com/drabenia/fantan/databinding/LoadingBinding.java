/*
 * Binds the loading layout: a ConstraintLayout root holding eight ImageViews, load1 to load8, and
 * a nested ConstraintLayout, loadround. As in the other bindings, inflate inflates the layout
 * unattached, optionally adds it to the given parent, and returns bind's result. bind resolves all
 * nine ids before constructing the instance through the private constructor. The binding holds
 * view references only and keeps no other state.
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

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView load1;

  @NonNull
  public final ImageView load2;

  @NonNull
  public final ImageView load3;

  @NonNull
  public final ImageView load4;

  @NonNull
  public final ImageView load5;

  @NonNull
  public final ImageView load6;

  @NonNull
  public final ImageView load7;

  @NonNull
  public final ImageView load8;

  /**
   * loadround is a nested ConstraintLayout found by id, unlike the root, which is reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout loadround;

  private LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView load1,
      @NonNull ImageView load2, @NonNull ImageView load3, @NonNull ImageView load4,
      @NonNull ImageView load5, @NonNull ImageView load6, @NonNull ImageView load7,
      @NonNull ImageView load8, @NonNull ConstraintLayout loadround) {
    this.rootView = rootView;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.load5 = load5;
    this.load6 = load6;
    this.load7 = load7;
    this.load8 = load8;
    this.loadround = loadround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declaration order, and the first that returns null breaks out with id
    // still holding that view's id. For example, if load5 is absent, load1 to load4 have been
    // found, the message names load5, and load6 onward are never looked up.
    missingId: {
      id = R.id.load1;
      ImageView load1 = ViewBindings.findChildViewById(rootView, id);
      if (load1 == null) {
        break missingId;
      }

      id = R.id.load2;
      ImageView load2 = ViewBindings.findChildViewById(rootView, id);
      if (load2 == null) {
        break missingId;
      }

      id = R.id.load3;
      ImageView load3 = ViewBindings.findChildViewById(rootView, id);
      if (load3 == null) {
        break missingId;
      }

      id = R.id.load4;
      ImageView load4 = ViewBindings.findChildViewById(rootView, id);
      if (load4 == null) {
        break missingId;
      }

      id = R.id.load5;
      ImageView load5 = ViewBindings.findChildViewById(rootView, id);
      if (load5 == null) {
        break missingId;
      }

      id = R.id.load6;
      ImageView load6 = ViewBindings.findChildViewById(rootView, id);
      if (load6 == null) {
        break missingId;
      }

      id = R.id.load7;
      ImageView load7 = ViewBindings.findChildViewById(rootView, id);
      if (load7 == null) {
        break missingId;
      }

      id = R.id.load8;
      ImageView load8 = ViewBindings.findChildViewById(rootView, id);
      if (load8 == null) {
        break missingId;
      }

      id = R.id.loadround;
      ConstraintLayout loadround = ViewBindings.findChildViewById(rootView, id);
      if (loadround == null) {
        break missingId;
      }

      return new LoadingBinding((ConstraintLayout) rootView, load1, load2, load3, load4, load5,
          load6, load7, load8, loadround);
    }
    // The id is converted to its resource name for the message; the exception thrown is
    // NullPointerException, not a resource-lookup exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
