package com.drabenia.fantan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;
import com.drabenia.fantan.R;
import com.drabenia.fantan.view.VideoLoader;

/**
 * Binds the video_layout layout, inflated into its VideoStream, which is the root.
 */
public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NodePlayerView streamer;

  @NonNull
  public final VideoLoader Videoloader;

  private VideoLayoutBinding(@NonNull View rootView, @NonNull NodePlayerView streamer, @NonNull VideoLoader Videoloader) {
    this.rootView = rootView;
    this.streamer = streamer;
    this.Videoloader = Videoloader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.streamer;
      NodePlayerView streamer = ViewBindings.findChildViewById(rootView, id);
      if (streamer == null) {
        break missingId;
      }

      id = R.id.Videoloader;
      VideoLoader Videoloader = ViewBindings.findChildViewById(rootView, id);
      if (Videoloader == null) {
        break missingId;
      }

      return new VideoLayoutBinding(rootView, streamer, Videoloader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
