/*
 * Binds the road_change_table layout to typed, final references to its required child views.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated tree to bind. Both routes end in bind, which looks each id up beneath the root in a
 * fixed order and only then calls the private constructor. Since every instance is built there,
 * each public field is non-null once the object exists. A layout lacking any of the ids fails at
 * bind time with an exception naming that id.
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
import com.drabenia.fantan.view.Timer;

public final class RoadChangeTableBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeadClass beadRoad;

  @NonNull
  public final BigClass bigRoad;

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
  public final TextView shaungshu;

  @NonNull
  public final TextView shoes;

  @NonNull
  public final TextView tableDeskTitile;

  @NonNull
  public final TextView tie;

  @NonNull
  public final TextView tieValue;

  @NonNull
  public final Timer timer;

  /**
   * Private so that bind is the only way to build an instance; the assignments make no checks of
   * their own because bind has already rejected every null lookup.
   */
  private RoadChangeTableBinding(@NonNull ConstraintLayout rootView, @NonNull BeadClass beadRoad,
      @NonNull BigClass bigRoad, @NonNull TextView danshu, @NonNull ConstraintLayout ksGroup,
      @NonNull TextView number1, @NonNull TextView number1Value, @NonNull TextView number2,
      @NonNull TextView number2Value, @NonNull TextView number3, @NonNull TextView number3Value,
      @NonNull TextView number4, @NonNull TextView number4Value, @NonNull TextView shaungshu,
      @NonNull TextView shoes, @NonNull TextView tableDeskTitile, @NonNull TextView tie,
      @NonNull TextView tieValue, @NonNull Timer timer) {
    this.rootView = rootView;
    this.beadRoad = beadRoad;
    this.bigRoad = bigRoad;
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
    this.shaungshu = shaungshu;
    this.shoes = shoes;
    this.tableDeskTitile = tableDeskTitile;
    this.tie = tie;
    this.tieValue = tieValue;
    this.timer = timer;
  }

  /**
   * Returns the top of the bound tree, the one view a caller adds to the screen; every public
   * field points at a view beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static RoadChangeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadChangeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root. Attaching happens below through addView, so passing attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.road_change_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child id is missing the exception is thrown while
    // the root stays inside the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all the ids below, whether inflated
   * here or elsewhere. A lookup that returns null breaks out of the labelled block, which skips
   * construction and leaves id set to the id that failed.
   */
  @NonNull
  public static RoadChangeTableBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failed id is still readable after the break.
    int id;
    missingId: {
      id = R.id.beadRoad;
      BeadClass beadRoad = ViewBindings.findChildViewById(rootView, id);
      if (beadRoad == null) {
        break missingId;
      }

      id = R.id.bigRoad;
      BigClass bigRoad = ViewBindings.findChildViewById(rootView, id);
      if (bigRoad == null) {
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

      id = R.id.tableDeskTitile;
      TextView tableDeskTitile = ViewBindings.findChildViewById(rootView, id);
      if (tableDeskTitile == null) {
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

      // Checked last, so if several ids are absent the exception names the earliest one in this
      // sequence, starting from beadRoad.
      id = R.id.timer;
      Timer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here even when every child was found.
      return new RoadChangeTableBinding((ConstraintLayout) rootView, beadRoad, bigRoad, danshu,
          ksGroup, number1, number1Value, number2, number2Value, number3, number3Value, number4,
          number4Value, shaungshu, shoes, tableDeskTitile, tie, tieValue, timer);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name, so a layout
    // lacking number2Value yields a message ending in id/number2Value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
