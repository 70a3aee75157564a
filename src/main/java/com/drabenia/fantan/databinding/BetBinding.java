/*
 * Binds the bet layout to typed fields: inflate builds the view tree from R.layout.bet and passes
 * its root to bind, which looks up every required child by ID and, only if all are found, hands
 * them to the private constructor. The result holds the ConstraintLayout root, TextGroup, the
 * TextViews allBet, deskId and shoe, and 42 BetView fields f1 to f42. A missing child aborts
 * binding with a NullPointerException naming the first absent ID in lookup order.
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
import com.drabenia.fantan.bet.BetView;

/**
 * Every field is final and set once in the constructor, so binding another view tree needs a new
 * call to bind or inflate.
 */
public final class BetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named with a capital T, matching the ID R.id.TextGroup that bind looks up.
   */
  @NonNull
  public final ConstraintLayout TextGroup;

  @NonNull
  public final TextView allBet;

  @NonNull
  public final TextView deskId;

  /**
   * The first of 42 BetView fields; each fN holds the view whose ID is R.id.fN, and the fields are
   * declared in string order of their names: f1, f10 to f19, f2, and so on.
   */
  @NonNull
  public final BetView f1;

  @NonNull
  public final BetView f10;

  @NonNull
  public final BetView f11;

  @NonNull
  public final BetView f12;

  @NonNull
  public final BetView f13;

  @NonNull
  public final BetView f14;

  @NonNull
  public final BetView f15;

  @NonNull
  public final BetView f16;

  @NonNull
  public final BetView f17;

  @NonNull
  public final BetView f18;

  @NonNull
  public final BetView f19;

  @NonNull
  public final BetView f2;

  @NonNull
  public final BetView f20;

  @NonNull
  public final BetView f21;

  @NonNull
  public final BetView f22;

  @NonNull
  public final BetView f23;

  @NonNull
  public final BetView f24;

  @NonNull
  public final BetView f25;

  @NonNull
  public final BetView f26;

  @NonNull
  public final BetView f27;

  @NonNull
  public final BetView f28;

  @NonNull
  public final BetView f29;

  @NonNull
  public final BetView f3;

  @NonNull
  public final BetView f30;

  @NonNull
  public final BetView f31;

  @NonNull
  public final BetView f32;

  @NonNull
  public final BetView f33;

  @NonNull
  public final BetView f34;

  @NonNull
  public final BetView f35;

  @NonNull
  public final BetView f36;

  @NonNull
  public final BetView f37;

  @NonNull
  public final BetView f38;

  @NonNull
  public final BetView f39;

  @NonNull
  public final BetView f4;

  @NonNull
  public final BetView f40;

  @NonNull
  public final BetView f41;

  @NonNull
  public final BetView f42;

  @NonNull
  public final BetView f5;

  @NonNull
  public final BetView f6;

  @NonNull
  public final BetView f7;

  @NonNull
  public final BetView f8;

  @NonNull
  public final BetView f9;

  /**
   * Last field in declaration order, matching its position as the last lookup and the last
   * constructor argument.
   */
  @NonNull
  public final TextView shoe;

  private BetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout TextGroup,
      @NonNull TextView allBet, @NonNull TextView deskId, @NonNull BetView f1, @NonNull BetView f10,
      @NonNull BetView f11, @NonNull BetView f12, @NonNull BetView f13, @NonNull BetView f14,
      @NonNull BetView f15, @NonNull BetView f16, @NonNull BetView f17, @NonNull BetView f18,
      @NonNull BetView f19, @NonNull BetView f2, @NonNull BetView f20, @NonNull BetView f21,
      @NonNull BetView f22, @NonNull BetView f23, @NonNull BetView f24, @NonNull BetView f25,
      @NonNull BetView f26, @NonNull BetView f27, @NonNull BetView f28, @NonNull BetView f29,
      @NonNull BetView f3, @NonNull BetView f30, @NonNull BetView f31, @NonNull BetView f32,
      @NonNull BetView f33, @NonNull BetView f34, @NonNull BetView f35, @NonNull BetView f36,
      @NonNull BetView f37, @NonNull BetView f38, @NonNull BetView f39, @NonNull BetView f4,
      @NonNull BetView f40, @NonNull BetView f41, @NonNull BetView f42, @NonNull BetView f5,
      @NonNull BetView f6, @NonNull BetView f7, @NonNull BetView f8, @NonNull BetView f9,
      @NonNull TextView shoe) {
    // Plain assignments; each field keeps the exact view object found by bind, so later changes
    // through a field act on the displayed view.
    this.rootView = rootView;
    this.TextGroup = TextGroup;
    this.allBet = allBet;
    this.deskId = deskId;
    this.f1 = f1;
    this.f10 = f10;
    this.f11 = f11;
    this.f12 = f12;
    this.f13 = f13;
    this.f14 = f14;
    this.f15 = f15;
    this.f16 = f16;
    this.f17 = f17;
    this.f18 = f18;
    this.f19 = f19;
    this.f2 = f2;
    this.f20 = f20;
    this.f21 = f21;
    this.f22 = f22;
    this.f23 = f23;
    this.f24 = f24;
    this.f25 = f25;
    this.f26 = f26;
    this.f27 = f27;
    this.f28 = f28;
    this.f29 = f29;
    this.f3 = f3;
    this.f30 = f30;
    this.f31 = f31;
    this.f32 = f32;
    this.f33 = f33;
    this.f34 = f34;
    this.f35 = f35;
    this.f36 = f36;
    this.f37 = f37;
    this.f38 = f38;
    this.f39 = f39;
    this.f4 = f4;
    this.f40 = f40;
    this.f41 = f41;
    this.f42 = f42;
    this.f5 = f5;
    this.f6 = f6;
    this.f7 = f7;
    this.f8 = f8;
    this.f9 = f9;
    this.shoe = shoe;
  }

  /**
   * Returns the ConstraintLayout that bind received as its root, the view to add to a container
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks to attach; the parent only
    // serves to build layout parameters here, and the view is added on the next lines.
    View root = inflater.inflate(R.layout.bet, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported even when the root has already
    // been added to parent, which then still holds the view.
    return bind(root);
  }

  @NonNull
  public static BetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the child that was not found.
    int id;
    // Each lookup below breaks out of this labeled block on null, skipping the constructor call
    // and landing on the error path after the block.
    missingId: {
      id = R.id.TextGroup;
      ConstraintLayout TextGroup = ViewBindings.findChildViewById(rootView, id);
      if (TextGroup == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, which is string order of the
      // ID names rather than numeric order.
      id = R.id.allBet;
      TextView allBet = ViewBindings.findChildViewById(rootView, id);
      if (allBet == null) {
        break missingId;
      }

      id = R.id.deskId;
      TextView deskId = ViewBindings.findChildViewById(rootView, id);
      if (deskId == null) {
        break missingId;
      }

      // f1 is followed by f10, not f2: if both f2 and f10 are missing, the exception names f10
      // because it is checked first.
      id = R.id.f1;
      // findChildViewById returns null when no descendant has this ID; the result is cast to
      // BetView on assignment, so a view of another class with this ID throws ClassCastException.
      BetView f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f10;
      BetView f10 = ViewBindings.findChildViewById(rootView, id);
      if (f10 == null) {
        break missingId;
      }

      id = R.id.f11;
      BetView f11 = ViewBindings.findChildViewById(rootView, id);
      if (f11 == null) {
        break missingId;
      }

      id = R.id.f12;
      BetView f12 = ViewBindings.findChildViewById(rootView, id);
      if (f12 == null) {
        break missingId;
      }

      id = R.id.f13;
      BetView f13 = ViewBindings.findChildViewById(rootView, id);
      if (f13 == null) {
        break missingId;
      }

      id = R.id.f14;
      BetView f14 = ViewBindings.findChildViewById(rootView, id);
      if (f14 == null) {
        break missingId;
      }

      id = R.id.f15;
      BetView f15 = ViewBindings.findChildViewById(rootView, id);
      if (f15 == null) {
        break missingId;
      }

      id = R.id.f16;
      BetView f16 = ViewBindings.findChildViewById(rootView, id);
      if (f16 == null) {
        break missingId;
      }

      id = R.id.f17;
      BetView f17 = ViewBindings.findChildViewById(rootView, id);
      if (f17 == null) {
        break missingId;
      }

      id = R.id.f18;
      BetView f18 = ViewBindings.findChildViewById(rootView, id);
      if (f18 == null) {
        break missingId;
      }

      id = R.id.f19;
      BetView f19 = ViewBindings.findChildViewById(rootView, id);
      if (f19 == null) {
        break missingId;
      }

      // f2 is only reached after f10 to f19 have all been found.
      id = R.id.f2;
      BetView f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f20;
      BetView f20 = ViewBindings.findChildViewById(rootView, id);
      if (f20 == null) {
        break missingId;
      }

      id = R.id.f21;
      BetView f21 = ViewBindings.findChildViewById(rootView, id);
      if (f21 == null) {
        break missingId;
      }

      id = R.id.f22;
      BetView f22 = ViewBindings.findChildViewById(rootView, id);
      if (f22 == null) {
        break missingId;
      }

      id = R.id.f23;
      BetView f23 = ViewBindings.findChildViewById(rootView, id);
      if (f23 == null) {
        break missingId;
      }

      id = R.id.f24;
      BetView f24 = ViewBindings.findChildViewById(rootView, id);
      if (f24 == null) {
        break missingId;
      }

      id = R.id.f25;
      BetView f25 = ViewBindings.findChildViewById(rootView, id);
      if (f25 == null) {
        break missingId;
      }

      id = R.id.f26;
      BetView f26 = ViewBindings.findChildViewById(rootView, id);
      if (f26 == null) {
        break missingId;
      }

      id = R.id.f27;
      BetView f27 = ViewBindings.findChildViewById(rootView, id);
      if (f27 == null) {
        break missingId;
      }

      id = R.id.f28;
      BetView f28 = ViewBindings.findChildViewById(rootView, id);
      if (f28 == null) {
        break missingId;
      }

      id = R.id.f29;
      BetView f29 = ViewBindings.findChildViewById(rootView, id);
      if (f29 == null) {
        break missingId;
      }

      // f3 comes after f20 to f29, and f4 likewise after f30 to f39.
      id = R.id.f3;
      BetView f3 = ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f30;
      BetView f30 = ViewBindings.findChildViewById(rootView, id);
      if (f30 == null) {
        break missingId;
      }

      id = R.id.f31;
      BetView f31 = ViewBindings.findChildViewById(rootView, id);
      if (f31 == null) {
        break missingId;
      }

      id = R.id.f32;
      BetView f32 = ViewBindings.findChildViewById(rootView, id);
      if (f32 == null) {
        break missingId;
      }

      id = R.id.f33;
      BetView f33 = ViewBindings.findChildViewById(rootView, id);
      if (f33 == null) {
        break missingId;
      }

      id = R.id.f34;
      BetView f34 = ViewBindings.findChildViewById(rootView, id);
      if (f34 == null) {
        break missingId;
      }

      id = R.id.f35;
      BetView f35 = ViewBindings.findChildViewById(rootView, id);
      if (f35 == null) {
        break missingId;
      }

      id = R.id.f36;
      BetView f36 = ViewBindings.findChildViewById(rootView, id);
      if (f36 == null) {
        break missingId;
      }

      id = R.id.f37;
      BetView f37 = ViewBindings.findChildViewById(rootView, id);
      if (f37 == null) {
        break missingId;
      }

      id = R.id.f38;
      BetView f38 = ViewBindings.findChildViewById(rootView, id);
      if (f38 == null) {
        break missingId;
      }

      id = R.id.f39;
      BetView f39 = ViewBindings.findChildViewById(rootView, id);
      if (f39 == null) {
        break missingId;
      }

      id = R.id.f4;
      BetView f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.f40;
      BetView f40 = ViewBindings.findChildViewById(rootView, id);
      if (f40 == null) {
        break missingId;
      }

      id = R.id.f41;
      BetView f41 = ViewBindings.findChildViewById(rootView, id);
      if (f41 == null) {
        break missingId;
      }

      // f42 is the highest number and is checked between f41 and f5.
      id = R.id.f42;
      BetView f42 = ViewBindings.findChildViewById(rootView, id);
      if (f42 == null) {
        break missingId;
      }

      // f5 to f9 close the BetView lookups in plain order, since this binding has no IDs from f50
      // upward.
      id = R.id.f5;
      BetView f5 = ViewBindings.findChildViewById(rootView, id);
      if (f5 == null) {
        break missingId;
      }

      id = R.id.f6;
      BetView f6 = ViewBindings.findChildViewById(rootView, id);
      if (f6 == null) {
        break missingId;
      }

      id = R.id.f7;
      BetView f7 = ViewBindings.findChildViewById(rootView, id);
      if (f7 == null) {
        break missingId;
      }

      id = R.id.f8;
      BetView f8 = ViewBindings.findChildViewById(rootView, id);
      if (f8 == null) {
        break missingId;
      }

      id = R.id.f9;
      BetView f9 = ViewBindings.findChildViewById(rootView, id);
      if (f9 == null) {
        break missingId;
      }

      // shoe is checked last, so a layout missing only shoe still runs all 45 preceding lookups
      // before failing.
      id = R.id.shoe;
      TextView shoe = ViewBindings.findChildViewById(rootView, id);
      if (shoe == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since all 42 BetView parameters
      // share one type, swapping two still compiles but binds each field to the wrong view.
      return new BetBinding((ConstraintLayout) rootView, TextGroup, allBet, deskId, f1, f10, f11,
          f12, f13, f14, f15, f16, f17, f18, f19, f2, f20, f21, f22, f23, f24, f25, f26, f27, f28,
          f29, f3, f30, f31, f32, f33, f34, f35, f36, f37, f38, f39, f4, f40, f41, f42, f5, f6, f7,
          f8, f9, shoe);
    }
    // This String shares the name of the label missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, so a missing shoe view, for example, yields "Missing
    // required view with ID: com.drabenia.fantan:id/shoe".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
