/*
 * Binds the road_map layout to typed, final references to its required child views. Two of them,
 * allRoadBtn and danshaungBtn, are held as plain View. Both inflate overloads build the view tree
 * and hand it to bind, which can also be called directly on a tree inflated elsewhere. bind checks
 * the ids one by one in a fixed order and calls the private constructor only when all are found.
 * Every public field of a live instance is therefore non-null, and a layout missing an id fails
 * fast with that id in the message.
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
import com.drabenia.fantan.roadmap.BeadClass;
import com.drabenia.fantan.roadmap.BigClass;

public final class RoadMapBinding implements ViewBinding {
  /**
   * Hidden behind getRoot; stored as ConstraintLayout since bind casts the root to that type
   * before passing it in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only methods every View has, such as setting a click listener or
   * visibility, are available without a cast.
   */
  @NonNull
  public final View allRoadBtn;

  @NonNull
  public final TextView allRoadText;

  @NonNull
  public final BeadClass beadRoad;

  @NonNull
  public final BigClass bigRoad;

  @NonNull
  public final View danshaungBtn;

  @NonNull
  public final TextView danshaungText;

  @NonNull
  public final TextView danshu;

  @NonNull
  public final ConstraintLayout ksGroup;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number1Value;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number2Value;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number3Value;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView number4Value;

  @NonNull
  public final ConstraintLayout roadBg;

  @NonNull
  public final TextView shaungshu;

  @NonNull
  public final TextView shoes;

  @NonNull
  public final TextView tie;

  @NonNull
  public final TextView tieValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private RoadMapBinding(@NonNull ConstraintLayout rootView, @NonNull View allRoadBtn,
      @NonNull TextView allRoadText, @NonNull BeadClass beadRoad, @NonNull BigClass bigRoad,
      @NonNull View danshaungBtn, @NonNull TextView danshaungText, @NonNull TextView danshu,
      @NonNull ConstraintLayout ksGroup, @NonNull TextView number1, @NonNull TextView number1Value,
      @NonNull TextView number2, @NonNull TextView number2Value, @NonNull TextView number3,
      @NonNull TextView number3Value, @NonNull TextView number4, @NonNull TextView number4Value,
      @NonNull ConstraintLayout roadBg, @NonNull TextView shaungshu, @NonNull TextView shoes,
      @NonNull TextView tie, @NonNull TextView tieValue) {
    this.rootView = rootView;
    this.allRoadBtn = allRoadBtn;
    this.allRoadText = allRoadText;
    this.beadRoad = beadRoad;
    this.bigRoad = bigRoad;
    this.danshaungBtn = danshaungBtn;
    this.danshaungText = danshaungText;
    this.danshu = danshu;
    this.ksGroup = ksGroup;
    this.number1 = number1;
    this.number1Value = number1Value;
    this.number2 = number2;
    this.number2Value = number2Value;
    this.number3 = number3;
    this.number3Value = number3Value;
    this.number4 = number4;
    this.number4Value = number4Value;
    this.roadBg = roadBg;
    this.shaungshu = shaungshu;
    this.shoes = shoes;
    this.tie = tie;
    this.tieValue = tieValue;
  }

  /**
   * Gives callers the root to place on screen; the fields refer to descendants of this view, not
   * to a separate tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root has no layout params from
   * a container.
   */
  @NonNull
  public static RoadMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A non-null parent is used only to build
    // layout params for the root. Attaching is left to addView below, which throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.road_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView has run, the unbound root is left inside the parent.
    return bind(root);
  }

  /**
   * Tries the ids from allRoadBtn to tieValue in a fixed order. The first lookup returning null
   * jumps past the constructor call to the throw, with id still naming the view that was not
   * found.
   */
  @NonNull
  public static RoadMapBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so its last value survives the break.
    int id;
    missingId: {
      id = R.id.allRoadBtn;
      View allRoadBtn = ViewBindings.findChildViewById(rootView, id);
      if (allRoadBtn == null) {
        break missingId;
      }

      id = R.id.allRoadText;
      TextView allRoadText = ViewBindings.findChildViewById(rootView, id);
      if (allRoadText == null) {
        break missingId;
      }

      id = R.id.beadRoad;
      // The generic lookup casts to the variable's type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of taking the break.
      BeadClass beadRoad = ViewBindings.findChildViewById(rootView, id);
      if (beadRoad == null) {
        break missingId;
      }

      id = R.id.bigRoad;
      BigClass bigRoad = ViewBindings.findChildViewById(rootView, id);
      if (bigRoad == null) {
        break missingId;
      }

      id = R.id.danshaungBtn;
      View danshaungBtn = ViewBindings.findChildViewById(rootView, id);
      if (danshaungBtn == null) {
        break missingId;
      }

      id = R.id.danshaungText;
      TextView danshaungText = ViewBindings.findChildViewById(rootView, id);
      if (danshaungText == null) {
        break missingId;
      }

      id = R.id.danshu;
      TextView danshu = ViewBindings.findChildViewById(rootView, id);
      if (danshu == null) {
        break missingId;
      }

      id = R.id.ksGroup;
      ConstraintLayout ksGroup = ViewBindings.findChildViewById(rootView, id);
      if (ksGroup == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number1Value;
      TextView number1Value = ViewBindings.findChildViewById(rootView, id);
      if (number1Value == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number2Value;
      TextView number2Value = ViewBindings.findChildViewById(rootView, id);
      if (number2Value == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number3Value;
      TextView number3Value = ViewBindings.findChildViewById(rootView, id);
      if (number3Value == null) {
        break missingId;
      }

      id = R.id.number4;
      TextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number4Value;
      TextView number4Value = ViewBindings.findChildViewById(rootView, id);
      if (number4Value == null) {
        break missingId;
      }

      id = R.id.roadBg;
      ConstraintLayout roadBg = ViewBindings.findChildViewById(rootView, id);
      if (roadBg == null) {
        break missingId;
      }

      id = R.id.shaungshu;
      TextView shaungshu = ViewBindings.findChildViewById(rootView, id);
      if (shaungshu == null) {
        break missingId;
      }

      id = R.id.shoes;
      TextView shoes = ViewBindings.findChildViewById(rootView, id);
      if (shoes == null) {
        break missingId;
      }

      id = R.id.tie;
      TextView tie = ViewBindings.findChildViewById(rootView, id);
      if (tie == null) {
        break missingId;
      }

      id = R.id.tieValue;
      TextView tieValue = ViewBindings.findChildViewById(rootView, id);
      if (tieValue == null) {
        break missingId;
      }

      // Casting the root assumes road_map's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new RoadMapBinding((ConstraintLayout) rootView, allRoadBtn, allRoadText, beadRoad,
          bigRoad, danshaungBtn, danshaungText, danshu, ksGroup, number1, number1Value, number2,
          number2Value, number3, number3Value, number4, number4Value, roadBg, shaungshu, shoes, tie,
          tieValue);
    }
    // Runs only after a break. getResourceName returns package:type/entry, so if roadBg were
    // absent the message would end in id/roadBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
