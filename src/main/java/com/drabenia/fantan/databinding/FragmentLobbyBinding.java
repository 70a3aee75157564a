/*
 * Bundles the views of the fragment_lobby layout into one object, so callers reach seventeen child
 * views through fields instead of repeated id lookups. Both inflate overloads build the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up every child by id and
 * calls the private constructor only when all of them were found. A missing child ends binding
 * with a NullPointerException naming its id, so a returned binding never holds a null view.
 */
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
import com.drabenia.fantan.view.MarqueeView;
import com.drabenia.fantan.view.RightMenu;

public final class FragmentLobbyBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root view to that class; kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, which only bind's fully
   * successful path reaches, so none is ever null.
   */
  @NonNull
  public final ConstraintLayout MenuGroup;

  @NonNull
  public final TextView allGame;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View amountBg;

  @NonNull
  public final ImageView amountIcon;

  @NonNull
  public final TextView fantan1;

  @NonNull
  public final MarqueeView marquee;

  @NonNull
  public final View menuBg;

  @NonNull
  public final View menuIcon;

  @NonNull
  public final ConstraintLayout noticeBg;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final RightMenu rightMenu;

  @NonNull
  public final RecyclerView tableRecycler;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View userNameBg;

  @NonNull
  public final ConstraintLayout userNameGroup;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checks and relies on bind's. Argument order must match bind's call, and several parameters
   * share a type (four View, four TextView, three ConstraintLayout), so a swap would still compile
   * but cross two fields.
   */
  private FragmentLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MenuGroup, @NonNull TextView allGame, @NonNull TextView amount,
      @NonNull View amountBg, @NonNull ImageView amountIcon, @NonNull TextView fantan1,
      @NonNull MarqueeView marquee, @NonNull View menuBg, @NonNull View menuIcon,
      @NonNull ConstraintLayout noticeBg, @NonNull ImageView noticeIcon,
      @NonNull RightMenu rightMenu, @NonNull RecyclerView tableRecycler,
      @NonNull ImageView userAvatar, @NonNull TextView userName, @NonNull View userNameBg,
      @NonNull ConstraintLayout userNameGroup) {
    this.rootView = rootView;
    this.MenuGroup = MenuGroup;
    this.allGame = allGame;
    this.amount = amount;
    this.amountBg = amountBg;
    this.amountIcon = amountIcon;
    this.fantan1 = fantan1;
    this.marquee = marquee;
    this.menuBg = menuBg;
    this.menuIcon = menuIcon;
    this.noticeBg = noticeBg;
    this.noticeIcon = noticeIcon;
    this.rightMenu = rightMenu;
    this.tableRecycler = tableRecycler;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNameBg = userNameBg;
    this.userNameGroup = userNameGroup;
  }

  /**
   * Returns the same root object that bind received, which is the view to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true the inflater would return parent instead of the new
    // layout root, and bind would then search from the wrong view. Passing parent still lets the
    // root's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.fragment_lobby, parent, false);
    // parent is dereferenced only on this branch, so a null parent works only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a ConstraintLayout
   * holding all seventeen ids.
   */
  @NonNull
  public static FragmentLobbyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before testing, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.MenuGroup;
      ConstraintLayout MenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (MenuGroup == null) {
        break missingId;
      }

      id = R.id.allGame;
      TextView allGame = ViewBindings.findChildViewById(rootView, id);
      if (allGame == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountBg;
      View amountBg = ViewBindings.findChildViewById(rootView, id);
      if (amountBg == null) {
        break missingId;
      }

      id = R.id.amountIcon;
      ImageView amountIcon = ViewBindings.findChildViewById(rootView, id);
      if (amountIcon == null) {
        break missingId;
      }

      id = R.id.fantan1;
      TextView fantan1 = ViewBindings.findChildViewById(rootView, id);
      if (fantan1 == null) {
        break missingId;
      }

      id = R.id.marquee;
      MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.menuBg;
      View menuBg = ViewBindings.findChildViewById(rootView, id);
      if (menuBg == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      View menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.noticeBg;
      ConstraintLayout noticeBg = ViewBindings.findChildViewById(rootView, id);
      if (noticeBg == null) {
        break missingId;
      }

      id = R.id.noticeIcon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.rightMenu;
      RightMenu rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.tableRecycler;
      RecyclerView tableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tableRecycler == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameBg;
      View userNameBg = ViewBindings.findChildViewById(rootView, id);
      if (userNameBg == null) {
        break missingId;
      }

      id = R.id.userNameGroup;
      ConstraintLayout userNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (userNameGroup == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a ConstraintLayout fails here
      // with ClassCastException instead.
      return new FragmentLobbyBinding((ConstraintLayout) rootView, MenuGroup, allGame, amount,
          amountBg, amountIcon, fantan1, marquee, menuBg, menuIcon, noticeBg, noticeIcon, rightMenu,
          tableRecycler, userAvatar, userName, userNameBg, userNameGroup);
    }
    // Only the first miss in lookup order is reported; for example, with marquee and rightMenu
    // both absent, the message names marquee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
