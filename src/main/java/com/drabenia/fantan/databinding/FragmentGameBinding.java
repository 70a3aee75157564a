/*
 * Holds typed, final references to the views of the R.layout.fragment_game tree, so callers reach
 * each view without repeated lookups. Callers get an instance through either inflate overload or
 * straight through bind; both inflate overloads end in bind. bind looks up every required id under
 * the given root in a fixed order and passes the results to the private constructor. It stops at
 * the first id it cannot find and throws a NullPointerException naming that id, so an instance
 * exists only when every view is present. getRoot hands back the root that bind cast to
 * ConstraintLayout, so the layout's root element must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;
import com.drabenia.fantan.bet.Bet;
import com.drabenia.fantan.chips.ChipsView;
import com.drabenia.fantan.road.RoadGame;
import com.drabenia.fantan.view.ChangeTable;
import com.drabenia.fantan.view.Hxdh;
import com.drabenia.fantan.view.RightMenu;
import com.drabenia.fantan.view.TimerRoundGame;
import com.drabenia.fantan.view.VideoStream;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the View
   * it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group1 to Group4 are four separate ConstraintLayout containers, each found by its own id; none
   * depends on another being found first.
   */
  @NonNull
  public final ConstraintLayout Group1;

  @NonNull
  public final ConstraintLayout Group2;

  @NonNull
  public final ConstraintLayout Group3;

  @NonNull
  public final ConstraintLayout Group4;

  @NonNull
  public final ConstraintLayout VideoBtnQj;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as the custom Bet class, so the view with id bet in the layout must be a Bet or a
   * subclass; bind fails with a ClassCastException otherwise.
   */
  @NonNull
  public final Bet bet;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Typed only as View, so any view class carrying the id change satisfies bind; callers must cast
   * it themselves if they need more than the View API.
   */
  @NonNull
  public final View change;

  @NonNull
  public final TextView changeDeskBtn;

  @NonNull
  public final ChangeTable changeTable;

  @NonNull
  public final ConstraintLayout chipsBg;

  @NonNull
  public final ChipsView chipsView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * dan is one of several repeated blocks: a TextView label, a ConstraintLayout content container,
   * a group, and Max/Min TextViews. shuang and limit1 to limit4 follow the same pattern, though
   * the limit blocks have no group of their own.
   */
  @NonNull
  public final TextView dan;

  @NonNull
  public final ConstraintLayout danContent;

  @NonNull
  public final ConstraintLayout danGroup;

  @NonNull
  public final TextView danMax;

  @NonNull
  public final TextView danMin;

  @NonNull
  public final TextView deskLimit;

  @NonNull
  public final TextView hideBtn;

  @NonNull
  public final Hxdh hxdh;

  /**
   * limit1 to limit4 each come with a Content container and Max/Min TextViews. All sixteen views
   * are required, so dropping one from the layout makes bind throw.
   */
  @NonNull
  public final TextView limit1;

  @NonNull
  public final ConstraintLayout limit1Content;

  @NonNull
  public final TextView limit1Max;

  @NonNull
  public final TextView limit1Min;

  @NonNull
  public final TextView limit2;

  @NonNull
  public final ConstraintLayout limit2Content;

  @NonNull
  public final TextView limit2Max;

  @NonNull
  public final TextView limit2Min;

  @NonNull
  public final TextView limit3;

  @NonNull
  public final ConstraintLayout limit3Content;

  @NonNull
  public final TextView limit3Max;

  @NonNull
  public final TextView limit3Min;

  @NonNull
  public final TextView limit4;

  @NonNull
  public final ConstraintLayout limit4Content;

  @NonNull
  public final TextView limit4Max;

  @NonNull
  public final TextView limit4Min;

  /**
   * Single container for the limit blocks, looked up by its own id like every other field. The
   * code does not check that it actually contains the limit views.
   */
  @NonNull
  public final ConstraintLayout limitGroup;

  /**
   * Like change, menuBg is typed as plain View, so its layout element can be of any view class.
   */
  @NonNull
  public final View menuBg;

  @NonNull
  public final ImageView money;

  @NonNull
  public final TextView personLimit;

  @NonNull
  public final VideoStream playerView;

  @NonNull
  public final TextView reBetBtn;

  @NonNull
  public final RightMenu rightMenu;

  @NonNull
  public final RoadGame roadmap;

  @NonNull
  public final ImageView setting;

  /**
   * The field name matches the resource id R.id.shaungContent used in bind. Renaming the id in the
   * layout means renaming it in bind as well, or R.id.shaungContent stops resolving.
   */
  @NonNull
  public final ConstraintLayout shaungContent;

  @NonNull
  public final TextView shuang;

  @NonNull
  public final ConstraintLayout shuangGroup;

  @NonNull
  public final TextView shuangMax;

  @NonNull
  public final TextView shuangMin;

  /**
   * timer, rightMenu, roadmap, playerView, hxdh, changeTable and chipsView are custom view
   * classes. Each must match its declared type exactly or through a subclass, or the assignment in
   * bind throws.
   */
  @NonNull
  public final TimerRoundGame timer;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout userNameGroup;

  @NonNull
  public final ConstraintLayout videoLineBtn;

  @NonNull
  public final TextView videoLineText;

  @NonNull
  public final ImageView videoicon;

  @NonNull
  public final ImageView videoiconQj;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument
   * against null. The parameter order must match the argument list at the single call in bind.
   * Swapping two arguments of the same type would compile but attach the wrong views to the
   * fields.
   */
  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout Group1,
      @NonNull ConstraintLayout Group2, @NonNull ConstraintLayout Group3,
      @NonNull ConstraintLayout Group4, @NonNull ConstraintLayout VideoBtnQj,
      @NonNull TextView amount, @NonNull ImageView backBtn, @NonNull Bet bet, @NonNull ImageView bg,
      @NonNull TextView cancelBtn, @NonNull View change, @NonNull TextView changeDeskBtn,
      @NonNull ChangeTable changeTable, @NonNull ConstraintLayout chipsBg,
      @NonNull ChipsView chipsView, @NonNull TextView confirmBtn, @NonNull TextView dan,
      @NonNull ConstraintLayout danContent, @NonNull ConstraintLayout danGroup,
      @NonNull TextView danMax, @NonNull TextView danMin, @NonNull TextView deskLimit,
      @NonNull TextView hideBtn, @NonNull Hxdh hxdh, @NonNull TextView limit1,
      @NonNull ConstraintLayout limit1Content, @NonNull TextView limit1Max,
      @NonNull TextView limit1Min, @NonNull TextView limit2,
      @NonNull ConstraintLayout limit2Content, @NonNull TextView limit2Max,
      @NonNull TextView limit2Min, @NonNull TextView limit3,
      @NonNull ConstraintLayout limit3Content, @NonNull TextView limit3Max,
      @NonNull TextView limit3Min, @NonNull TextView limit4,
      @NonNull ConstraintLayout limit4Content, @NonNull TextView limit4Max,
      @NonNull TextView limit4Min, @NonNull ConstraintLayout limitGroup, @NonNull View menuBg,
      @NonNull ImageView money, @NonNull TextView personLimit, @NonNull VideoStream playerView,
      @NonNull TextView reBetBtn, @NonNull RightMenu rightMenu, @NonNull RoadGame roadmap,
      @NonNull ImageView setting, @NonNull ConstraintLayout shaungContent, @NonNull TextView shuang,
      @NonNull ConstraintLayout shuangGroup, @NonNull TextView shuangMax,
      @NonNull TextView shuangMin, @NonNull TimerRoundGame timer, @NonNull ImageView userAvatar,
      @NonNull TextView userName, @NonNull ConstraintLayout userNameGroup,
      @NonNull ConstraintLayout videoLineBtn, @NonNull TextView videoLineText,
      @NonNull ImageView videoicon, @NonNull ImageView videoiconQj) {
    // Plain one-to-one assignments. No view is modified, listened to or copied here; the binding
    // only stores references into the tree.
    this.rootView = rootView;
    this.Group1 = Group1;
    this.Group2 = Group2;
    this.Group3 = Group3;
    this.Group4 = Group4;
    this.VideoBtnQj = VideoBtnQj;
    this.amount = amount;
    this.backBtn = backBtn;
    this.bet = bet;
    this.bg = bg;
    this.cancelBtn = cancelBtn;
    this.change = change;
    this.changeDeskBtn = changeDeskBtn;
    this.changeTable = changeTable;
    this.chipsBg = chipsBg;
    this.chipsView = chipsView;
    this.confirmBtn = confirmBtn;
    this.dan = dan;
    this.danContent = danContent;
    this.danGroup = danGroup;
    this.danMax = danMax;
    this.danMin = danMin;
    this.deskLimit = deskLimit;
    this.hideBtn = hideBtn;
    this.hxdh = hxdh;
    this.limit1 = limit1;
    this.limit1Content = limit1Content;
    this.limit1Max = limit1Max;
    this.limit1Min = limit1Min;
    this.limit2 = limit2;
    this.limit2Content = limit2Content;
    this.limit2Max = limit2Max;
    this.limit2Min = limit2Min;
    this.limit3 = limit3;
    this.limit3Content = limit3Content;
    this.limit3Max = limit3Max;
    this.limit3Min = limit3Min;
    this.limit4 = limit4;
    this.limit4Content = limit4Content;
    this.limit4Max = limit4Max;
    this.limit4Min = limit4Min;
    this.limitGroup = limitGroup;
    this.menuBg = menuBg;
    this.money = money;
    this.personLimit = personLimit;
    this.playerView = playerView;
    this.reBetBtn = reBetBtn;
    this.rightMenu = rightMenu;
    this.roadmap = roadmap;
    this.setting = setting;
    this.shaungContent = shaungContent;
    this.shuang = shuang;
    this.shuangGroup = shuangGroup;
    this.shuangMax = shuangMax;
    this.shuangMin = shuangMin;
    this.timer = timer;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNameGroup = userNameGroup;
    this.videoLineBtn = videoLineBtn;
    this.videoLineText = videoLineText;
    this.videoicon = videoicon;
    this.videoiconQj = videoiconQj;
  }

  /**
   * Always returns the same ConstraintLayout passed to the constructor, which is the root that was
   * inflated or bound, not a child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters are therefore not
   * generated against any parent, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout parameters even
   * though attaching is deferred. attachToParent decides only whether the root is then added to
   * parent.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root itself; attaching happens
    // below. That way bind always receives the layout's root rather than the parent, which inflate
    // would return if it attached.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly. Inflating with a null parent and true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree as well as a fresh one. Each lookup goes through
   * ViewBindings.findChildViewById on rootView, and the cast to ConstraintLayout is applied to
   * rootView only when the constructor is called, after all lookups succeed.
   */
  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block has exactly two ways out: the return at its end, reached only when every
    // lookup found a view, or a break. Code after the block therefore runs only on a missing view,
    // with id holding the id that failed.
    missingId: {
      // Lookups run in field order, and id is overwritten before each one. If amount and bet were
      // both absent, the message would name amount, since it is checked before bet.
      id = R.id.Group1;
      ConstraintLayout Group1 = ViewBindings.findChildViewById(rootView, id);
      if (Group1 == null) {
        break missingId;
      }

      id = R.id.Group2;
      ConstraintLayout Group2 = ViewBindings.findChildViewById(rootView, id);
      if (Group2 == null) {
        break missingId;
      }

      id = R.id.Group3;
      ConstraintLayout Group3 = ViewBindings.findChildViewById(rootView, id);
      if (Group3 == null) {
        break missingId;
      }

      id = R.id.Group4;
      ConstraintLayout Group4 = ViewBindings.findChildViewById(rootView, id);
      if (Group4 == null) {
        break missingId;
      }

      id = R.id.VideoBtnQj;
      ConstraintLayout VideoBtnQj = ViewBindings.findChildViewById(rootView, id);
      if (VideoBtnQj == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bet;
      // findChildViewById is generic, so the declared type on the left sets the expected class. A
      // view with this id but the wrong class causes a ClassCastException, not a break to the
      // missing-id path.
      Bet bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.change;
      // A null check is the only requirement for change, since View accepts every view class.
      View change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changeDeskBtn;
      TextView changeDeskBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeDeskBtn == null) {
        break missingId;
      }

      id = R.id.changeTable;
      ChangeTable changeTable = ViewBindings.findChildViewById(rootView, id);
      if (changeTable == null) {
        break missingId;
      }

      id = R.id.chipsBg;
      ConstraintLayout chipsBg = ViewBindings.findChildViewById(rootView, id);
      if (chipsBg == null) {
        break missingId;
      }

      id = R.id.chipsView;
      ChipsView chipsView = ViewBindings.findChildViewById(rootView, id);
      if (chipsView == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dan;
      TextView dan = ViewBindings.findChildViewById(rootView, id);
      if (dan == null) {
        break missingId;
      }

      id = R.id.danContent;
      ConstraintLayout danContent = ViewBindings.findChildViewById(rootView, id);
      if (danContent == null) {
        break missingId;
      }

      id = R.id.danGroup;
      ConstraintLayout danGroup = ViewBindings.findChildViewById(rootView, id);
      if (danGroup == null) {
        break missingId;
      }

      id = R.id.danMax;
      TextView danMax = ViewBindings.findChildViewById(rootView, id);
      if (danMax == null) {
        break missingId;
      }

      id = R.id.danMin;
      TextView danMin = ViewBindings.findChildViewById(rootView, id);
      if (danMin == null) {
        break missingId;
      }

      id = R.id.deskLimit;
      TextView deskLimit = ViewBindings.findChildViewById(rootView, id);
      if (deskLimit == null) {
        break missingId;
      }

      id = R.id.hideBtn;
      TextView hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      // Same lookup and null check as its neighbours; the type Hxdh is required by the assignment.
      id = R.id.hxdh;
      Hxdh hxdh = ViewBindings.findChildViewById(rootView, id);
      if (hxdh == null) {
        break missingId;
      }

      id = R.id.limit1;
      TextView limit1 = ViewBindings.findChildViewById(rootView, id);
      if (limit1 == null) {
        break missingId;
      }

      id = R.id.limit1Content;
      ConstraintLayout limit1Content = ViewBindings.findChildViewById(rootView, id);
      if (limit1Content == null) {
        break missingId;
      }

      id = R.id.limit1Max;
      TextView limit1Max = ViewBindings.findChildViewById(rootView, id);
      if (limit1Max == null) {
        break missingId;
      }

      id = R.id.limit1Min;
      TextView limit1Min = ViewBindings.findChildViewById(rootView, id);
      if (limit1Min == null) {
        break missingId;
      }

      id = R.id.limit2;
      TextView limit2 = ViewBindings.findChildViewById(rootView, id);
      if (limit2 == null) {
        break missingId;
      }

      id = R.id.limit2Content;
      ConstraintLayout limit2Content = ViewBindings.findChildViewById(rootView, id);
      if (limit2Content == null) {
        break missingId;
      }

      id = R.id.limit2Max;
      TextView limit2Max = ViewBindings.findChildViewById(rootView, id);
      if (limit2Max == null) {
        break missingId;
      }

      id = R.id.limit2Min;
      TextView limit2Min = ViewBindings.findChildViewById(rootView, id);
      if (limit2Min == null) {
        break missingId;
      }

      id = R.id.limit3;
      TextView limit3 = ViewBindings.findChildViewById(rootView, id);
      if (limit3 == null) {
        break missingId;
      }

      id = R.id.limit3Content;
      ConstraintLayout limit3Content = ViewBindings.findChildViewById(rootView, id);
      if (limit3Content == null) {
        break missingId;
      }

      id = R.id.limit3Max;
      TextView limit3Max = ViewBindings.findChildViewById(rootView, id);
      if (limit3Max == null) {
        break missingId;
      }

      id = R.id.limit3Min;
      TextView limit3Min = ViewBindings.findChildViewById(rootView, id);
      if (limit3Min == null) {
        break missingId;
      }

      id = R.id.limit4;
      TextView limit4 = ViewBindings.findChildViewById(rootView, id);
      if (limit4 == null) {
        break missingId;
      }

      id = R.id.limit4Content;
      ConstraintLayout limit4Content = ViewBindings.findChildViewById(rootView, id);
      if (limit4Content == null) {
        break missingId;
      }

      id = R.id.limit4Max;
      TextView limit4Max = ViewBindings.findChildViewById(rootView, id);
      if (limit4Max == null) {
        break missingId;
      }

      id = R.id.limit4Min;
      TextView limit4Min = ViewBindings.findChildViewById(rootView, id);
      if (limit4Min == null) {
        break missingId;
      }

      // limitGroup is looked up after all four limit blocks, so if it is the only view missing,
      // every earlier lookup has already run before the break.
      id = R.id.limitGroup;
      ConstraintLayout limitGroup = ViewBindings.findChildViewById(rootView, id);
      if (limitGroup == null) {
        break missingId;
      }

      id = R.id.menuBg;
      View menuBg = ViewBindings.findChildViewById(rootView, id);
      if (menuBg == null) {
        break missingId;
      }

      id = R.id.money;
      ImageView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.personLimit;
      TextView personLimit = ViewBindings.findChildViewById(rootView, id);
      if (personLimit == null) {
        break missingId;
      }

      // playerView must be a VideoStream; the check below catches only absence, not a wrong class.
      id = R.id.playerView;
      VideoStream playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.reBetBtn;
      TextView reBetBtn = ViewBindings.findChildViewById(rootView, id);
      if (reBetBtn == null) {
        break missingId;
      }

      id = R.id.rightMenu;
      RightMenu rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.roadmap;
      RoadGame roadmap = ViewBindings.findChildViewById(rootView, id);
      if (roadmap == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shaungContent;
      ConstraintLayout shaungContent = ViewBindings.findChildViewById(rootView, id);
      if (shaungContent == null) {
        break missingId;
      }

      id = R.id.shuang;
      TextView shuang = ViewBindings.findChildViewById(rootView, id);
      if (shuang == null) {
        break missingId;
      }

      id = R.id.shuangGroup;
      ConstraintLayout shuangGroup = ViewBindings.findChildViewById(rootView, id);
      if (shuangGroup == null) {
        break missingId;
      }

      id = R.id.shuangMax;
      TextView shuangMax = ViewBindings.findChildViewById(rootView, id);
      if (shuangMax == null) {
        break missingId;
      }

      id = R.id.shuangMin;
      TextView shuangMin = ViewBindings.findChildViewById(rootView, id);
      if (shuangMin == null) {
        break missingId;
      }

      // timer follows the same rule: it must be present and be a TimerRoundGame.
      id = R.id.timer;
      TimerRoundGame timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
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

      id = R.id.userNameGroup;
      ConstraintLayout userNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (userNameGroup == null) {
        break missingId;
      }

      id = R.id.videoLineBtn;
      ConstraintLayout videoLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoLineBtn == null) {
        break missingId;
      }

      id = R.id.videoLineText;
      TextView videoLineText = ViewBindings.findChildViewById(rootView, id);
      if (videoLineText == null) {
        break missingId;
      }

      id = R.id.videoicon;
      ImageView videoicon = ViewBindings.findChildViewById(rootView, id);
      if (videoicon == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all sixty-two child ids were found, and control
      // falls through to the constructor call.
      id = R.id.videoiconQj;
      ImageView videoiconQj = ViewBindings.findChildViewById(rootView, id);
      if (videoiconQj == null) {
        break missingId;
      }

      // The cast of rootView happens here, after every child was found. A root of another view
      // class that contains all the ids still fails, with a ClassCastException instead of the
      // missing-view message.
      return new FragmentGameBinding((ConstraintLayout) rootView, Group1, Group2, Group3, Group4,
          VideoBtnQj, amount, backBtn, bet, bg, cancelBtn, change, changeDeskBtn, changeTable,
          chipsBg, chipsView, confirmBtn, dan, danContent, danGroup, danMax, danMin, deskLimit,
          hideBtn, hxdh, limit1, limit1Content, limit1Max, limit1Min, limit2, limit2Content,
          limit2Max, limit2Min, limit3, limit3Content, limit3Max, limit3Min, limit4, limit4Content,
          limit4Max, limit4Min, limitGroup, menuBg, money, personLimit, playerView, reBetBtn,
          rightMenu, roadmap, setting, shaungContent, shuang, shuangGroup, shuangMax, shuangMin,
          timer, userAvatar, userName, userNameGroup, videoLineBtn, videoLineText, videoicon,
          videoiconQj);
    }
    // Reached only by a break, so id is the first id that failed. getResourceName returns the full
    // package:type/entry form, such as com.drabenia.fantan:id/timer when timer alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by that resource
    // name. No partial binding is returned, and rootView is not changed by bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
