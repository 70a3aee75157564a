package com.drabenia.fantan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

/**
 * Binds the bet_view layout, inflated into its BetView, which is the root.
 */
public final class BetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView betTittle;

  @NonNull
  public final TextView odds;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView betValue;

  @NonNull
  public final FrameLayout chipsgroups;

  private BetViewBinding(@NonNull View rootView, @NonNull ImageView bg, @NonNull TextView betTittle, @NonNull TextView odds, @NonNull LinearLayout text, @NonNull TextView betValue, @NonNull FrameLayout chipsgroups) {
    this.rootView = rootView;
    this.bg = bg;
    this.betTittle = betTittle;
    this.odds = odds;
    this.text = text;
    this.betValue = betValue;
    this.chipsgroups = chipsgroups;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.betTittle;
      TextView betTittle = ViewBindings.findChildViewById(rootView, id);
      if (betTittle == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.betValue;
      TextView betValue = ViewBindings.findChildViewById(rootView, id);
      if (betValue == null) {
        break missingId;
      }

      id = R.id.chipsgroups;
      FrameLayout chipsgroups = ViewBindings.findChildViewById(rootView, id);
      if (chipsgroups == null) {
        break missingId;
      }

      return new BetViewBinding(rootView, bg, betTittle, odds, text, betValue, chipsgroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
