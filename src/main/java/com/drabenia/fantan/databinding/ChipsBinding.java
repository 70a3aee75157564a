package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;
import com.drabenia.fantan.chips.ChipSelected;

/**
 * Binds the chips layout: the preset chip list and the custom chip.
 */
public final class ChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chipsRecyclerView;

  @NonNull
  public final ImageView curChips;

  @NonNull
  public final TextView curText;

  @NonNull
  public final ChipSelected cuschipsselected;

  private ChipsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chipsRecyclerView, @NonNull ImageView curChips, @NonNull TextView curText, @NonNull ChipSelected cuschipsselected) {
    this.rootView = rootView;
    this.chipsRecyclerView = chipsRecyclerView;
    this.curChips = curChips;
    this.curText = curText;
    this.cuschipsselected = cuschipsselected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipsRecyclerView;
      RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cur_chips;
      ImageView curChips = ViewBindings.findChildViewById(rootView, id);
      if (curChips == null) {
        break missingId;
      }

      id = R.id.cur_text;
      TextView curText = ViewBindings.findChildViewById(rootView, id);
      if (curText == null) {
        break missingId;
      }

      id = R.id.cuschipsselected;
      ChipSelected cuschipsselected = ViewBindings.findChildViewById(rootView, id);
      if (cuschipsselected == null) {
        break missingId;
      }

      return new ChipsBinding((ConstraintLayout) rootView, chipsRecyclerView, curChips, curText, cuschipsselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
