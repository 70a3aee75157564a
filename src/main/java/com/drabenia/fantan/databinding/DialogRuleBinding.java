/*
 * Holds typed references to the views of the dialog_rule layout, so callers reach them without
 * their own ID lookups. Instances come only from bind, either on an existing view tree or through
 * inflate, which inflates the layout and then hands its root to bind. bind checks 40 required
 * child views in a fixed order and builds the object only when all are found; otherwise it throws
 * and names the first absent ID. Once built, every public field is final and non-null and points
 * into the tree returned by getRoot.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

/**
 * The class is final and its constructor private, so other code cannot subclass it or create an
 * instance holding null views.
 */
public final class DialogRuleBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first of seven betCase text views. Like every public field here, bind finds it
   * under the R.id entry of the same name, and it is never null after construction.
   */
  @NonNull
  public final TextView betCase1;

  @NonNull
  public final TextView betCase2;

  @NonNull
  public final TextView betCase3;

  @NonNull
  public final TextView betCase4;

  @NonNull
  public final TextView betCase5;

  @NonNull
  public final TextView betCase6;

  @NonNull
  public final TextView betCase7;

  @NonNull
  public final TextView betTittle;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainCase1;

  @NonNull
  public final TextView explainCase2;

  @NonNull
  public final TextView explainCase3;

  @NonNull
  public final TextView explainCase4;

  @NonNull
  public final TextView explainCase5;

  @NonNull
  public final TextView explainCase6;

  @NonNull
  public final TextView explainCase7;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final TextView explainTittle;

  @NonNull
  public final TextView gameContent;

  @NonNull
  public final TextView gameIntroduction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView introductionContent;

  @NonNull
  public final TextView introductionTittle;

  /**
   * line1, line2, line3 and line5 are typed only as View, so callers get no widget-specific
   * methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView oddsCase1;

  @NonNull
  public final TextView oddsCase2;

  @NonNull
  public final TextView oddsCase3;

  @NonNull
  public final TextView oddsCase4;

  @NonNull
  public final TextView oddsCase5;

  @NonNull
  public final TextView oddsCase6;

  @NonNull
  public final TextView oddsCase7;

  @NonNull
  public final TextView oddsTableTittle;

  @NonNull
  public final TextView oddsTittle;

  @NonNull
  public final ScrollView scroll;

  /**
   * bind looks this up under R.id.table_bg, not under a same-named ID, so renaming either the
   * field or the resource has to keep that link in bind.
   */
  @NonNull
  public final View tableBg;

  /**
   * Only stores the references and does no checks of its own. It relies on bind to have verified
   * each view as non-null first, which is why it stays private.
   */
  private DialogRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView betCase1,
      @NonNull TextView betCase2, @NonNull TextView betCase3, @NonNull TextView betCase4,
      @NonNull TextView betCase5, @NonNull TextView betCase6, @NonNull TextView betCase7,
      @NonNull TextView betTittle, @NonNull ConstraintLayout bg, @NonNull Button closeBtn,
      @NonNull TextView explain, @NonNull TextView explainCase1, @NonNull TextView explainCase2,
      @NonNull TextView explainCase3, @NonNull TextView explainCase4, @NonNull TextView explainCase5,
      @NonNull TextView explainCase6, @NonNull TextView explainCase7,
      @NonNull TextView explainContent, @NonNull TextView explainTittle,
      @NonNull TextView gameContent, @NonNull TextView gameIntroduction,
      @NonNull ImageView imageView, @NonNull TextView introductionContent,
      @NonNull TextView introductionTittle, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line5, @NonNull TextView oddsCase1,
      @NonNull TextView oddsCase2, @NonNull TextView oddsCase3, @NonNull TextView oddsCase4,
      @NonNull TextView oddsCase5, @NonNull TextView oddsCase6, @NonNull TextView oddsCase7,
      @NonNull TextView oddsTableTittle, @NonNull TextView oddsTittle, @NonNull ScrollView scroll,
      @NonNull View tableBg) {
    this.rootView = rootView;
    this.betCase1 = betCase1;
    this.betCase2 = betCase2;
    this.betCase3 = betCase3;
    this.betCase4 = betCase4;
    this.betCase5 = betCase5;
    this.betCase6 = betCase6;
    this.betCase7 = betCase7;
    this.betTittle = betTittle;
    this.bg = bg;
    this.closeBtn = closeBtn;
    this.explain = explain;
    this.explainCase1 = explainCase1;
    this.explainCase2 = explainCase2;
    this.explainCase3 = explainCase3;
    this.explainCase4 = explainCase4;
    this.explainCase5 = explainCase5;
    this.explainCase6 = explainCase6;
    this.explainCase7 = explainCase7;
    this.explainContent = explainContent;
    this.explainTittle = explainTittle;
    this.gameContent = gameContent;
    this.gameIntroduction = gameIntroduction;
    this.imageView = imageView;
    this.introductionContent = introductionContent;
    this.introductionTittle = introductionTittle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.oddsCase1 = oddsCase1;
    this.oddsCase2 = oddsCase2;
    this.oddsCase3 = oddsCase3;
    this.oddsCase4 = oddsCase4;
    this.oddsCase5 = oddsCase5;
    this.oddsCase6 = oddsCase6;
    this.oddsCase7 = oddsCase7;
    this.oddsTableTittle = oddsTableTittle;
    this.oddsTittle = oddsTittle;
    this.scroll = scroll;
    this.tableBg = tableBg;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout; this is the view to
   * show or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must show or add getRoot itself.
   */
  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it. Attaching is done
   * separately, so bind always receives the new layout root itself.
   */
  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The root is attached before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source. rootView must be a ConstraintLayout, and each found view
   * must match its declared widget type, or the assignment throws ClassCastException. The search
   * covers views beneath rootView, so a required ID on the root view itself does not count.
   */
  @NonNull
  public static DialogRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Only a break leaves this block, since its last statement returns. The code after the block
    // therefore runs only on failure, with id still holding the lookup that failed.
    missingId: {
      // The order of these checks decides which ID is reported when several are absent: with both
      // betCase3 and oddsTittle missing, only betCase3 is named.
      id = R.id.betCase1;
      TextView betCase1 = ViewBindings.findChildViewById(rootView, id);
      if (betCase1 == null) {
        break missingId;
      }

      id = R.id.betCase2;
      TextView betCase2 = ViewBindings.findChildViewById(rootView, id);
      if (betCase2 == null) {
        break missingId;
      }

      id = R.id.betCase3;
      TextView betCase3 = ViewBindings.findChildViewById(rootView, id);
      if (betCase3 == null) {
        break missingId;
      }

      id = R.id.betCase4;
      TextView betCase4 = ViewBindings.findChildViewById(rootView, id);
      if (betCase4 == null) {
        break missingId;
      }

      id = R.id.betCase5;
      TextView betCase5 = ViewBindings.findChildViewById(rootView, id);
      if (betCase5 == null) {
        break missingId;
      }

      id = R.id.betCase6;
      TextView betCase6 = ViewBindings.findChildViewById(rootView, id);
      if (betCase6 == null) {
        break missingId;
      }

      id = R.id.betCase7;
      TextView betCase7 = ViewBindings.findChildViewById(rootView, id);
      if (betCase7 == null) {
        break missingId;
      }

      id = R.id.betTittle;
      TextView betTittle = ViewBindings.findChildViewById(rootView, id);
      if (betTittle == null) {
        break missingId;
      }

      // bg is a nested ConstraintLayout found by ID beneath the root, so it is never the same view
      // as rootView.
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

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.explainCase1;
      TextView explainCase1 = ViewBindings.findChildViewById(rootView, id);
      if (explainCase1 == null) {
        break missingId;
      }

      id = R.id.explainCase2;
      TextView explainCase2 = ViewBindings.findChildViewById(rootView, id);
      if (explainCase2 == null) {
        break missingId;
      }

      id = R.id.explainCase3;
      TextView explainCase3 = ViewBindings.findChildViewById(rootView, id);
      if (explainCase3 == null) {
        break missingId;
      }

      id = R.id.explainCase4;
      TextView explainCase4 = ViewBindings.findChildViewById(rootView, id);
      if (explainCase4 == null) {
        break missingId;
      }

      id = R.id.explainCase5;
      TextView explainCase5 = ViewBindings.findChildViewById(rootView, id);
      if (explainCase5 == null) {
        break missingId;
      }

      id = R.id.explainCase6;
      TextView explainCase6 = ViewBindings.findChildViewById(rootView, id);
      if (explainCase6 == null) {
        break missingId;
      }

      id = R.id.explainCase7;
      TextView explainCase7 = ViewBindings.findChildViewById(rootView, id);
      if (explainCase7 == null) {
        break missingId;
      }

      id = R.id.explainContent;
      TextView explainContent = ViewBindings.findChildViewById(rootView, id);
      if (explainContent == null) {
        break missingId;
      }

      id = R.id.explainTittle;
      TextView explainTittle = ViewBindings.findChildViewById(rootView, id);
      if (explainTittle == null) {
        break missingId;
      }

      id = R.id.gameContent;
      TextView gameContent = ViewBindings.findChildViewById(rootView, id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.gameIntroduction;
      TextView gameIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (gameIntroduction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.introductionContent;
      TextView introductionContent = ViewBindings.findChildViewById(rootView, id);
      if (introductionContent == null) {
        break missingId;
      }

      id = R.id.introductionTittle;
      TextView introductionTittle = ViewBindings.findChildViewById(rootView, id);
      if (introductionTittle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.oddsCase1;
      TextView oddsCase1 = ViewBindings.findChildViewById(rootView, id);
      if (oddsCase1 == null) {
        break missingId;
      }

      id = R.id.oddsCase2;
      TextView oddsCase2 = ViewBindings.findChildViewById(rootView, id);
      if (oddsCase2 == null) {
        break missingId;
      }

      id = R.id.oddsCase3;
      TextView oddsCase3 = ViewBindings.findChildViewById(rootView, id);
      if (oddsCase3 == null) {
        break missingId;
      }

      id = R.id.oddsCase4;
      TextView oddsCase4 = ViewBindings.findChildViewById(rootView, id);
      if (oddsCase4 == null) {
        break missingId;
      }

      id = R.id.oddsCase5;
      TextView oddsCase5 = ViewBindings.findChildViewById(rootView, id);
      if (oddsCase5 == null) {
        break missingId;
      }

      id = R.id.oddsCase6;
      TextView oddsCase6 = ViewBindings.findChildViewById(rootView, id);
      if (oddsCase6 == null) {
        break missingId;
      }

      id = R.id.oddsCase7;
      TextView oddsCase7 = ViewBindings.findChildViewById(rootView, id);
      if (oddsCase7 == null) {
        break missingId;
      }

      id = R.id.oddsTableTittle;
      TextView oddsTableTittle = ViewBindings.findChildViewById(rootView, id);
      if (oddsTableTittle == null) {
        break missingId;
      }

      id = R.id.oddsTittle;
      TextView oddsTittle = ViewBindings.findChildViewById(rootView, id);
      if (oddsTittle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The resource name here is table_bg while the field is tableBg; this lookup is the only
      // place the two are linked.
      id = R.id.table_bg;
      View tableBg = ViewBindings.findChildViewById(rootView, id);
      if (tableBg == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed, so every argument is non-null. The cast of
      // rootView is the last check and throws ClassCastException if the root is of another type.
      return new DialogRuleBinding((ConstraintLayout) rootView, betCase1, betCase2, betCase3,
          betCase4, betCase5, betCase6, betCase7, betTittle, bg, closeBtn, explain, explainCase1,
          explainCase2, explainCase3, explainCase4, explainCase5, explainCase6, explainCase7,
          explainContent, explainTittle, gameContent, gameIntroduction, imageView,
          introductionContent, introductionTittle, line1, line2, line3, line5, oddsCase1, oddsCase2,
          oddsCase3, oddsCase4, oddsCase5, oddsCase6, oddsCase7, oddsTableTittle, oddsTittle,
          scroll, tableBg);
    }
    // Resolves the numeric ID into its resource name for the message, for example a name such as
    // com.drabenia.fantan:id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never gets a partly filled binding; the
    // exception signals that the layout and this class no longer match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
