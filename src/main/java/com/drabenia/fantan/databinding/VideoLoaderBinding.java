package com.drabenia.fantan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

/**
 * Binds the video_loader layout, inflated into its VideoLoader, which is the root.
 */
public final class VideoLoaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout stack;

  @NonNull
  public final TextView vLabel;

  private VideoLoaderBinding(@NonNull View rootView, @NonNull LinearLayout stack, @NonNull TextView vLabel) {
    this.rootView = rootView;
    this.stack = stack;
    this.vLabel = vLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stack;
      LinearLayout stack = ViewBindings.findChildViewById(rootView, id);
      if (stack == null) {
        break missingId;
      }

      id = R.id.vLabel;
      TextView vLabel = ViewBindings.findChildViewById(rootView, id);
      if (vLabel == null) {
        break missingId;
      }

      return new VideoLoaderBinding(rootView, stack, vLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
