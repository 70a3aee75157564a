/*
 * Binds the hx layout, whose ConstraintLayout root also serves as the hxgroub field, together with
 * two required children: sjx as a plain View and text as a TextView. inflate creates the layout
 * and delegates to bind, which checks both children and throws if either is absent.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class HxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hxgroub;

  @NonNull
  public final View sjx;

  @NonNull
  public final TextView text;

  private HxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout hxgroub,
      @NonNull View sjx, @NonNull TextView text) {
    this.rootView = rootView;
    this.hxgroub = hxgroub;
    this.sjx = sjx;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxBinding bind(@NonNull View rootView) {
    // hxgroub is the root itself, not a looked-up child, so it and getRoot return the same object.
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any id is checked.
    ConstraintLayout hxgroub = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.sjx;
      // Typed only as View, so any widget carrying this id satisfies the lookup.
      View sjx = ViewBindings.findChildViewById(rootView, id);
      if (sjx == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HxBinding((ConstraintLayout) rootView, hxgroub, sjx, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
