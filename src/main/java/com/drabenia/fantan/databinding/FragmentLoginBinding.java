/*
 * Holds the twenty-nine child views of the fragment_login layout in final fields. inflate creates
 * the layout from R.layout.fragment_login and hands its root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. The fields include two EditTexts, two Buttons,
 * a CheckBox and five sets that each pair a ConstraintLayout with an ImageView and a TextView. No
 * state changes after construction.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

/**
 * Implements ViewBinding, so code written against that interface gets the ConstraintLayout root
 * through getRoot.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot; its type matches the cast bind applies to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null, because the constructor runs only after bind has
   * found every id.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout chineseBg;

  @NonNull
  public final ImageView chinesePic;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final ConstraintLayout contextBg;

  @NonNull
  public final ConstraintLayout englishBg;

  @NonNull
  public final ImageView englishPic;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ConstraintLayout koreanBg;

  @NonNull
  public final ImageView koreanPic;

  @NonNull
  public final TextView koreanText;

  @NonNull
  public final ConstraintLayout languageBg;

  /**
   * Declared as plain View, like languageBtn, so only View methods are available on it without a
   * cast. Any widget type under this id passes bind.
   */
  @NonNull
  public final View languageBgClick;

  @NonNull
  public final View languageBtn;

  @NonNull
  public final ConstraintLayout languageGroup;

  @NonNull
  public final ImageView languagePic;

  @NonNull
  public final TextView languageText;

  /**
   * Bound from the id login_Btn, so a missing-view message shows that id rather than this field
   * name.
   */
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView logo;

  /**
   * Bound from password_et; its counterpart usernameEt comes from username_et.
   */
  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ConstraintLayout rememberPwdGroup;

  @NonNull
  public final ConstraintLayout taiwanBg;

  @NonNull
  public final ImageView taiwanPic;

  @NonNull
  public final TextView taiwanText;

  @NonNull
  public final Button trialBtn;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final ConstraintLayout vietnameseBg;

  @NonNull
  public final ImageView vietnamesePic;

  @NonNull
  public final TextView vietnameseText;

  /**
   * Private, so bind is the only caller, and it passes arguments in this exact order. Types repeat
   * heavily (nine ConstraintLayout, seven ImageView, six TextView, and pairs of View, Button and
   * EditText). Swapping for example usernameEt and passwordEt would still compile but would send
   * typed text to the wrong field.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout chineseBg, @NonNull ImageView chinesePic,
      @NonNull TextView chineseText, @NonNull ConstraintLayout contextBg,
      @NonNull ConstraintLayout englishBg, @NonNull ImageView englishPic,
      @NonNull TextView englishText, @NonNull ConstraintLayout koreanBg,
      @NonNull ImageView koreanPic, @NonNull TextView koreanText,
      @NonNull ConstraintLayout languageBg, @NonNull View languageBgClick,
      @NonNull View languageBtn, @NonNull ConstraintLayout languageGroup,
      @NonNull ImageView languagePic, @NonNull TextView languageText, @NonNull Button loginBtn,
      @NonNull ImageView logo, @NonNull EditText passwordEt,
      @NonNull ConstraintLayout rememberPwdGroup, @NonNull ConstraintLayout taiwanBg,
      @NonNull ImageView taiwanPic, @NonNull TextView taiwanText, @NonNull Button trialBtn,
      @NonNull EditText usernameEt, @NonNull ConstraintLayout vietnameseBg,
      @NonNull ImageView vietnamesePic, @NonNull TextView vietnameseText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.chineseBg = chineseBg;
    this.chinesePic = chinesePic;
    this.chineseText = chineseText;
    this.contextBg = contextBg;
    this.englishBg = englishBg;
    this.englishPic = englishPic;
    this.englishText = englishText;
    this.koreanBg = koreanBg;
    this.koreanPic = koreanPic;
    this.koreanText = koreanText;
    this.languageBg = languageBg;
    this.languageBgClick = languageBgClick;
    this.languageBtn = languageBtn;
    this.languageGroup = languageGroup;
    this.languagePic = languagePic;
    this.languageText = languageText;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.passwordEt = passwordEt;
    this.rememberPwdGroup = rememberPwdGroup;
    this.taiwanBg = taiwanBg;
    this.taiwanPic = taiwanPic;
    this.taiwanText = taiwanText;
    this.trialBtn = trialBtn;
    this.usernameEt = usernameEt;
    this.vietnameseBg = vietnameseBg;
    this.vietnamesePic = vietnamesePic;
    this.vietnameseText = vietnameseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and the result is not attached, so the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true returns parent rather than the
    // new root that bind must search from. parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Only this branch touches parent, so it may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a ConstraintLayout containing all twenty-nine ids, not just
   * one made by inflate.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the id
    // that was not found.
    missingId: {
      id = R.id.checkbox;
      // If the view under an id has a different class than the local variable, the assignment
      // throws ClassCastException here rather than reaching the missing-view message.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.chineseBg;
      ConstraintLayout chineseBg = ViewBindings.findChildViewById(rootView, id);
      if (chineseBg == null) {
        break missingId;
      }

      id = R.id.chinesePic;
      ImageView chinesePic = ViewBindings.findChildViewById(rootView, id);
      if (chinesePic == null) {
        break missingId;
      }

      id = R.id.chineseText;
      TextView chineseText = ViewBindings.findChildViewById(rootView, id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.contextBg;
      ConstraintLayout contextBg = ViewBindings.findChildViewById(rootView, id);
      if (contextBg == null) {
        break missingId;
      }

      id = R.id.englishBg;
      ConstraintLayout englishBg = ViewBindings.findChildViewById(rootView, id);
      if (englishBg == null) {
        break missingId;
      }

      id = R.id.englishPic;
      ImageView englishPic = ViewBindings.findChildViewById(rootView, id);
      if (englishPic == null) {
        break missingId;
      }

      id = R.id.englishText;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.koreanBg;
      ConstraintLayout koreanBg = ViewBindings.findChildViewById(rootView, id);
      if (koreanBg == null) {
        break missingId;
      }

      id = R.id.koreanPic;
      ImageView koreanPic = ViewBindings.findChildViewById(rootView, id);
      if (koreanPic == null) {
        break missingId;
      }

      id = R.id.koreanText;
      TextView koreanText = ViewBindings.findChildViewById(rootView, id);
      if (koreanText == null) {
        break missingId;
      }

      id = R.id.languageBg;
      ConstraintLayout languageBg = ViewBindings.findChildViewById(rootView, id);
      if (languageBg == null) {
        break missingId;
      }

      id = R.id.languageBgClick;
      View languageBgClick = ViewBindings.findChildViewById(rootView, id);
      if (languageBgClick == null) {
        break missingId;
      }

      id = R.id.languageBtn;
      View languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.languageGroup;
      ConstraintLayout languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.languagePic;
      ImageView languagePic = ViewBindings.findChildViewById(rootView, id);
      if (languagePic == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // The id spelling differs from the field name, so errors report login_Btn.
      id = R.id.login_Btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.rememberPwdGroup;
      ConstraintLayout rememberPwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rememberPwdGroup == null) {
        break missingId;
      }

      id = R.id.taiwanBg;
      ConstraintLayout taiwanBg = ViewBindings.findChildViewById(rootView, id);
      if (taiwanBg == null) {
        break missingId;
      }

      id = R.id.taiwanPic;
      ImageView taiwanPic = ViewBindings.findChildViewById(rootView, id);
      if (taiwanPic == null) {
        break missingId;
      }

      id = R.id.taiwanText;
      TextView taiwanText = ViewBindings.findChildViewById(rootView, id);
      if (taiwanText == null) {
        break missingId;
      }

      id = R.id.trialBtn;
      Button trialBtn = ViewBindings.findChildViewById(rootView, id);
      if (trialBtn == null) {
        break missingId;
      }

      // Bound from username_et, which is the name an error message would show.
      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.vietnameseBg;
      ConstraintLayout vietnameseBg = ViewBindings.findChildViewById(rootView, id);
      if (vietnameseBg == null) {
        break missingId;
      }

      id = R.id.vietnamesePic;
      ImageView vietnamesePic = ViewBindings.findChildViewById(rootView, id);
      if (vietnamesePic == null) {
        break missingId;
      }

      id = R.id.vietnameseText;
      TextView vietnameseText = ViewBindings.findChildViewById(rootView, id);
      if (vietnameseText == null) {
        break missingId;
      }

      // Argument order follows field declaration order; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, checkbox, chineseBg, chinesePic,
          chineseText, contextBg, englishBg, englishPic, englishText, koreanBg, koreanPic,
          koreanText, languageBg, languageBgClick, languageBtn, languageGroup, languagePic,
          languageText, loginBtn, logo, passwordEt, rememberPwdGroup, taiwanBg, taiwanPic,
          taiwanText, trialBtn, usernameEt, vietnameseBg, vietnamesePic, vietnameseText);
    }
    // Turns the numeric id into its full resource name, ending in id/ and the XML id. Only the
    // first missing id in lookup order is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
