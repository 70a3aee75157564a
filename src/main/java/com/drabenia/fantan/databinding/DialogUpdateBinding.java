/*
 * Binds the views of the dialog_update layout into one object of final, non-null fields. inflate
 * creates the layout and passes its root to bind, which looks up seven children in a fixed order.
 * bind either builds the object or throws, naming the first absent ID. Callers read views through
 * the public fields and display the tree returned by getRoot.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CurrentVersion and LatestVersion keep the capitalised names of their R.id entries, and bind
   * looks them up by exactly those names.
   */
  @NonNull
  public final TextView CurrentVersion;

  @NonNull
  public final TextView LatestVersion;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final Button closeBtn;

  /**
   * confirmBtn is typed as TextView, not Button, so the view at that ID need only be some
   * TextView; a Button also qualifies because it extends TextView.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView info;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CurrentVersion,
      @NonNull TextView LatestVersion, @NonNull ConstraintLayout bg, @NonNull Button closeBtn,
      @NonNull TextView confirmBtn, @NonNull ImageView imageView, @NonNull TextView info) {
    this.rootView = rootView;
    this.CurrentVersion = CurrentVersion;
    this.LatestVersion = LatestVersion;
    this.bg = bg;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.imageView = imageView;
    this.info = info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root even when parent is given.
    // Attaching happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all seven IDs somewhere beneath it. A found view of a
   * different type than its variable throws ClassCastException.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.CurrentVersion;
      TextView CurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (CurrentVersion == null) {
        break missingId;
      }

      id = R.id.LatestVersion;
      TextView LatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (LatestVersion == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new DialogUpdateBinding((ConstraintLayout) rootView, CurrentVersion, LatestVersion, bg,
          closeBtn, confirmBtn, imageView, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // On failure nothing is returned, so no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
