/*
 * Gives typed access to every view in the right_menu layout so callers can skip repeated id
 * lookups. A caller either uses an inflate overload, which builds the tree from
 * R.layout.right_menu and passes its root to bind, or calls bind on a tree that already exists.
 * bind looks up each required id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Only when every lookup succeeds does it pass the views to
 * the private constructor, so each instance holds final, fully set fields.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing the concrete view
 * fields.
 */
public final class RightMenuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the exact view passed to bind, cast to ConstraintLayout
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind is the only path to
   * the constructor and it refuses to return when any lookup fails.
   */
  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ImageView arrowUp2;

  /**
   * chineseBg, chinesePic and chineseText form a ConstraintLayout, ImageView and TextView trio
   * sharing a prefix; english, korean, taiwan and vietnamese follow the same pattern.
   */
  @NonNull
  public final ConstraintLayout chineseBg;

  @NonNull
  public final ImageView chinesePic;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final ConstraintLayout englishBg;

  @NonNull
  public final ImageView englishPic;

  @NonNull
  public final TextView englishText;

  /**
   * The gameSet, history, language, logout, pwdChange, rule and service prefixes each pair a
   * ConstraintLayout ending in Btn with an Icon ImageView and a Tittle TextView; gameSetBg,
   * gameSetting, languageBg and languageGroup are extra ConstraintLayouts outside that pattern.
   */
  @NonNull
  public final ConstraintLayout gameSetBg;

  @NonNull
  public final ConstraintLayout gameSetBtn;

  @NonNull
  public final ImageView gameSetIcon;

  @NonNull
  public final TextView gameSetTittle;

  @NonNull
  public final ConstraintLayout gameSetting;

  @NonNull
  public final ConstraintLayout historyBtn;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView historyTittle;

  @NonNull
  public final ConstraintLayout koreanBg;

  @NonNull
  public final ImageView koreanPic;

  @NonNull
  public final TextView koreanText;

  @NonNull
  public final ConstraintLayout languageBg;

  @NonNull
  public final ConstraintLayout languageBtn;

  @NonNull
  public final ConstraintLayout languageGroup;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView languageTittle;

  @NonNull
  public final ConstraintLayout logoutBtn;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView logoutTittle;

  @NonNull
  public final ConstraintLayout pwdChangeBtn;

  @NonNull
  public final ImageView pwdChangeIcon;

  @NonNull
  public final TextView pwdChangeTittle;

  @NonNull
  public final ConstraintLayout ruleBtn;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final TextView ruleTittle;

  @NonNull
  public final ConstraintLayout serviceBtn;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceTittle;

  @NonNull
  public final ConstraintLayout sound;

  /**
   * soundSwitch and videoSwitch use the platform android.widget.Switch, so their state is read
   * with isChecked and changes are observed through setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final TextView soundText;

  @NonNull
  public final ConstraintLayout taiwanBg;

  @NonNull
  public final ImageView taiwanPic;

  @NonNull
  public final TextView taiwanText;

  @NonNull
  public final ConstraintLayout video;

  @NonNull
  public final Switch videoSwitch;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final ConstraintLayout vietnameseBg;

  @NonNull
  public final ImageView vietnamesePic;

  @NonNull
  public final TextView vietnameseText;

  /**
   * Private, so instances come only from bind; since many parameters share a type, the order here
   * must match the argument order at the call in bind.
   */
  private RightMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowUp,
      @NonNull ImageView arrowUp2, @NonNull ConstraintLayout chineseBg,
      @NonNull ImageView chinesePic, @NonNull TextView chineseText,
      @NonNull ConstraintLayout englishBg, @NonNull ImageView englishPic,
      @NonNull TextView englishText, @NonNull ConstraintLayout gameSetBg,
      @NonNull ConstraintLayout gameSetBtn, @NonNull ImageView gameSetIcon,
      @NonNull TextView gameSetTittle, @NonNull ConstraintLayout gameSetting,
      @NonNull ConstraintLayout historyBtn, @NonNull ImageView historyIcon,
      @NonNull TextView historyTittle, @NonNull ConstraintLayout koreanBg,
      @NonNull ImageView koreanPic, @NonNull TextView koreanText,
      @NonNull ConstraintLayout languageBg, @NonNull ConstraintLayout languageBtn,
      @NonNull ConstraintLayout languageGroup, @NonNull ImageView languageIcon,
      @NonNull TextView languageTittle, @NonNull ConstraintLayout logoutBtn,
      @NonNull ImageView logoutIcon, @NonNull TextView logoutTittle,
      @NonNull ConstraintLayout pwdChangeBtn, @NonNull ImageView pwdChangeIcon,
      @NonNull TextView pwdChangeTittle, @NonNull ConstraintLayout ruleBtn,
      @NonNull ImageView ruleIcon, @NonNull TextView ruleTittle,
      @NonNull ConstraintLayout serviceBtn, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceTittle, @NonNull ConstraintLayout sound,
      @NonNull Switch soundSwitch, @NonNull TextView soundText,
      @NonNull ConstraintLayout taiwanBg, @NonNull ImageView taiwanPic,
      @NonNull TextView taiwanText, @NonNull ConstraintLayout video, @NonNull Switch videoSwitch,
      @NonNull TextView videoText, @NonNull ConstraintLayout vietnameseBg,
      @NonNull ImageView vietnamesePic, @NonNull TextView vietnameseText) {
    // Plain stores with no checks; the non-null guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.arrowUp2 = arrowUp2;
    this.chineseBg = chineseBg;
    this.chinesePic = chinesePic;
    this.chineseText = chineseText;
    this.englishBg = englishBg;
    this.englishPic = englishPic;
    this.englishText = englishText;
    this.gameSetBg = gameSetBg;
    this.gameSetBtn = gameSetBtn;
    this.gameSetIcon = gameSetIcon;
    this.gameSetTittle = gameSetTittle;
    this.gameSetting = gameSetting;
    this.historyBtn = historyBtn;
    this.historyIcon = historyIcon;
    this.historyTittle = historyTittle;
    this.koreanBg = koreanBg;
    this.koreanPic = koreanPic;
    this.koreanText = koreanText;
    this.languageBg = languageBg;
    this.languageBtn = languageBtn;
    this.languageGroup = languageGroup;
    this.languageIcon = languageIcon;
    this.languageTittle = languageTittle;
    this.logoutBtn = logoutBtn;
    this.logoutIcon = logoutIcon;
    this.logoutTittle = logoutTittle;
    this.pwdChangeBtn = pwdChangeBtn;
    this.pwdChangeIcon = pwdChangeIcon;
    this.pwdChangeTittle = pwdChangeTittle;
    this.ruleBtn = ruleBtn;
    this.ruleIcon = ruleIcon;
    this.ruleTittle = ruleTittle;
    this.serviceBtn = serviceBtn;
    this.serviceIcon = serviceIcon;
    this.serviceTittle = serviceTittle;
    this.sound = sound;
    this.soundSwitch = soundSwitch;
    this.soundText = soundText;
    this.taiwanBg = taiwanBg;
    this.taiwanPic = taiwanPic;
    this.taiwanText = taiwanText;
    this.video = video;
    this.videoSwitch = videoSwitch;
    this.videoText = videoText;
    this.vietnameseBg = vietnameseBg;
    this.vietnamesePic = vietnamesePic;
    this.vietnameseText = vietnameseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance bind received, so after inflate with attachToParent true it already has
    // a parent and must not be added again; addView throws IllegalStateException for a view that
    // has one.
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is built without layout params from any container
   * and the caller attaches it.
   */
  @NonNull
  public static RightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * non-null parent and false, the root is built with that parent's layout params but left
   * unattached.
   */
  @NonNull
  public static RightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so inflate
    // returns the layout's own root rather than parent, which is what bind needs, while parent can
    // still supply layout params.
    View root = inflater.inflate(R.layout.right_menu, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, reaches the same end state as inflating with attachToRoot
      // true while root keeps pointing at the layout's root.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree that contains the right_menu ids, not only one from inflate; the root itself
   * must be a ConstraintLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static RightMenuBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the labeled block so the
    // error path below still knows which lookup failed.
    int id;
    // Labeled block used as a one-way exit: each failed lookup breaks out to the error path, and
    // the only normal exit is the return at its end, so reaching the code after the block always
    // means a view was missing.
    missingId: {
      // id is assigned before every lookup, which is what lets the error message name the exact
      // view; a lookup added without this assignment would report the previous id instead.
      id = R.id.arrowUp;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id; its result is cast to the variable's type, so a view of another class with this id
      // fails with ClassCastException instead of reaching the null check.
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        // The break skips every remaining lookup, so only the first missing id in this order is
        // reported; if arrowUp2 and soundText were both absent, the message would name arrowUp2.
        break missingId;
      }

      id = R.id.arrowUp2;
      ImageView arrowUp2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp2 == null) {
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

      id = R.id.gameSetBg;
      ConstraintLayout gameSetBg = ViewBindings.findChildViewById(rootView, id);
      if (gameSetBg == null) {
        break missingId;
      }

      id = R.id.gameSetBtn;
      ConstraintLayout gameSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameSetBtn == null) {
        break missingId;
      }

      id = R.id.gameSetIcon;
      ImageView gameSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameSetIcon == null) {
        break missingId;
      }

      id = R.id.gameSetTittle;
      TextView gameSetTittle = ViewBindings.findChildViewById(rootView, id);
      if (gameSetTittle == null) {
        break missingId;
      }

      id = R.id.gameSetting;
      ConstraintLayout gameSetting = ViewBindings.findChildViewById(rootView, id);
      if (gameSetting == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      ConstraintLayout historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.historyTittle;
      TextView historyTittle = ViewBindings.findChildViewById(rootView, id);
      if (historyTittle == null) {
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

      id = R.id.languageBtn;
      ConstraintLayout languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.languageGroup;
      ConstraintLayout languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.languageTittle;
      TextView languageTittle = ViewBindings.findChildViewById(rootView, id);
      if (languageTittle == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      ConstraintLayout logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutTittle;
      TextView logoutTittle = ViewBindings.findChildViewById(rootView, id);
      if (logoutTittle == null) {
        break missingId;
      }

      id = R.id.pwdChangeBtn;
      ConstraintLayout pwdChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeBtn == null) {
        break missingId;
      }

      id = R.id.pwdChangeIcon;
      ImageView pwdChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeIcon == null) {
        break missingId;
      }

      id = R.id.pwdChangeTittle;
      TextView pwdChangeTittle = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeTittle == null) {
        break missingId;
      }

      id = R.id.ruleBtn;
      ConstraintLayout ruleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ruleBtn == null) {
        break missingId;
      }

      id = R.id.ruleIcon;
      ImageView ruleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.ruleTittle;
      TextView ruleTittle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTittle == null) {
        break missingId;
      }

      id = R.id.serviceBtn;
      ConstraintLayout serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceTittle;
      TextView serviceTittle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTittle == null) {
        break missingId;
      }

      id = R.id.sound;
      ConstraintLayout sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      Switch soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.soundText;
      TextView soundText = ViewBindings.findChildViewById(rootView, id);
      if (soundText == null) {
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

      id = R.id.video;
      ConstraintLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoSwitch;
      Switch videoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoSwitch == null) {
        break missingId;
      }

      id = R.id.videoText;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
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

      // Last lookup; reaching the return below means every id resolved.
      id = R.id.vietnameseText;
      TextView vietnameseText = ViewBindings.findChildViewById(rootView, id);
      if (vietnameseText == null) {
        break missingId;
      }

      // Arguments are positional, and swapping two of the same type would still compile but bind
      // the wrong views.
      return new RightMenuBinding((ConstraintLayout) rootView, arrowUp, arrowUp2, chineseBg,
          chinesePic, chineseText, englishBg, englishPic, englishText, gameSetBg, gameSetBtn,
          gameSetIcon, gameSetTittle, gameSetting, historyBtn, historyIcon, historyTittle, koreanBg,
          koreanPic, koreanText, languageBg, languageBtn, languageGroup, languageIcon, languageTittle,
          logoutBtn, logoutIcon, logoutTittle, pwdChangeBtn, pwdChangeIcon, pwdChangeTittle, ruleBtn,
          ruleIcon, ruleTittle, serviceBtn, serviceIcon, serviceTittle, sound, soundSwitch,
          soundText, taiwanBg, taiwanPic, taiwanText, video, videoSwitch, videoText, vietnameseBg,
          vietnamesePic, vietnameseText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, so a
    // missing arrowUp2 yields the package name followed by ":id/arrowUp2".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is "Missing required view with
    // ID: " plus that name, so callers wanting to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
