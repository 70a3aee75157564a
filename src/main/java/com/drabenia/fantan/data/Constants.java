/*
 * Holds the app's process-wide state as static members: fixed integer codes, the server base
 * address, chip value sets, image resource tables, session and user values, and three shared
 * lists. Every member is static, so any code that assigns a field or calls a setter changes what
 * all other readers see. The desk list and the two history lists are private single list objects.
 * Their setters replace the contents in place, and their getters hand out those same live objects.
 */
package com.drabenia.fantan.data;

import com.drabenia.fantan.R;
import com.drabenia.fantan.fragment.GameState;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final int ALL_DESK = 2;
    public static final int BET = 36;
    public static final int CARD = 30;
    /**
     * The game server's address; the system property "fantan.api" points it elsewhere (the start
     * command and the tests set it to the local stand-in).
     */
    public static final String DefaultApi = System.getProperty("fantan.api", "http://game-api.example/");
    public static final String DefaultApiFull = DefaultApi + "httpapi.ashx?";
    public static final int DESK_LIMIT = 9;

    public static final int HISTORY = 13;
    public static final int HISTORYSECOND = 15;

    public static final int LOGIN = 1;
    public static final int LOGOUT = 17;
    public static final int CHANGEPWD = 12;

    public static final int SINGLE_DESK = 3;
    public static final int TRIAL_ACCOUNT = 11;

    public static final int VERSION_UPDATE = 16;
    /**
     * Not initialized here, so it stays null until some code assigns an array.
     */
    public static UserLimitInfo[] LimitArr;
// chip value in gametable
    public static final int[] chipsValue = {20, 50, 100, 500, 1000, 2000, 5000, 10000, 20000, 50000};

    /**
     * The three alternative chip sets below each hold seven ascending values, while chipsValue
     * holds ten.
     */
    public static final int[] chipsValue2 = {100, 500, 1000, 2000, 5000, 10000, 50000};

    public static final int[] chipsValue3 = {1000, 2000, 5000, 10000, 50000, 100000, 150000};

    public static final int[] chipsValue4 = {5000, 10000, 50000, 100000, 150000, 200000, 250000};

    /**
     * Refers to the chipsValue array object itself, not a copy, so writing an element through
     * either name changes both; switching sets is done by assigning another array.
     */
    public static int[] currentChipsList = chipsValue;

    public static int currentChipsPic =-1;
    public static String currentLang="";
    public static int currentChips =-1;
    public static int roadType3 = 1;

    private static ArrayList<Desk> _desks = new ArrayList<Desk>();
    /**
     * Clears the shared list and copies the given elements into it, keeping the same list object
     * so references taken earlier from getDesk see the new contents. Passing getDesk() itself
     * empties it, and passing null fails in addAll after the list was already cleared.
     */
    public static void setDesks(List<Desk> list) {
        _desks.clear();
        _desks.addAll(list);
    }
    /**
     * Returns the live shared list, not a copy; adding to or removing from it changes what every
     * other caller sees.
     */
    public static List<Desk> getDesk() {
        return _desks;
    }

    public static GameState currentState = null;

    // app
    public static final String skey = "SKEY_PLACEHOLDER";
    public static final String version = "1.0.2.72113";

    /**
     * Twenty drawable IDs: entries 0 to 9 are female1 to female10 and entries 10 to 19 are male1
     * to male10, so an index must be below 20.
     */
    public static final int[] picture = {
            R.mipmap.female1,
            R.mipmap.female2,
            R.mipmap.female3,
            R.mipmap.female4,
            R.mipmap.female5,
            R.mipmap.female6,
            R.mipmap.female7,
            R.mipmap.female8,
            R.mipmap.female9,
            R.mipmap.female10,
            R.mipmap.male1,
            R.mipmap.male2,
            R.mipmap.male3,
            R.mipmap.male4,
            R.mipmap.male5,
            R.mipmap.male6,
            R.mipmap.male7,
            R.mipmap.male8,
            R.mipmap.male9,
            R.mipmap.male10
    };

    /**
     * Ten entries, the same count as chipsValue; entries 7 to 9 reuse chips1 to chips3.
     */
    public static final int[] chipspic = {
            R.mipmap.chips1,
            R.mipmap.chips2,
            R.mipmap.chips3,
            R.mipmap.chips4,
            R.mipmap.chips5,
            R.mipmap.chips6,
            R.mipmap.chips7,
            R.mipmap.chips1,
            R.mipmap.chips2,
            R.mipmap.chips3
    };

    public static int roadType = 0;
    public static int road = 0;

    public static String appUpdateUrl = null;


    public static String getVersion = null;
    public static String kfUrl = "https://support.example/chat";
    public static String noticeLobby = null;
    public static String sid = null;
    public static int UserPoint = 0;
    public static String username = null;
    public static String xmRate = null;
    public static String VIDEO = "VIDEO_KEY";
    public static String SOUND = "soundSwitch";
    public static String USERNAME = "USERNAME";
    public static String PASSWORD = "PASSWORD";
    public static String REMEMBER_PASSWORD = "REMEMBER_PASSWORD";
    public static String LANGUAGE_KEY = "LANGUAGE_KEY";
    public static int Xian = 0;
    public static int Lobbyamount = 0;
    public static Desk currentDesk = null;
    public static int GameTimer = 0;
    public static String noticeGame = null;
    public static boolean isShowBet = true;
    public static int activelimitId = -1;
    public static int minlimit = 0;
    public static int maxlimit = 0;
    public static int PairMax = 0;
    public static int PairMin = 0;
    public static int TieMax = 0;
    public static int TieMin = 0;
    public static boolean soundplay = true;
    public static boolean videoplay = true;
    public static boolean videoplaying = false;

    // history
    public static String currentHistorysday = null;
    private static ArrayList<HistoryInfo> _auditFirst = new ArrayList<HistoryInfo>();

    /**
     * Returns the live list that setAuditFirst refills, not a copy.
     */
    public static List<HistoryInfo> getAuditFirst() {
        return _auditFirst;
    }

    /**
     * Same in-place replacement as setDesks. The contents are cleared before copying, so passing
     * getAuditFirst() itself leaves the list empty.
     */
    public static void setAuditFirst(List<HistoryInfo> list) {
        Constants._auditFirst.clear();
        Constants._auditFirst.addAll(list);
    }
    private static ArrayList<HistorySecInfo> _auditSecond = new ArrayList<HistorySecInfo>();
    /**
     * Returns the live list that setAuditSecond refills; callers holding it see each replacement.
     */
    public static List<HistorySecInfo> getAuditSecond() {
        return _auditSecond;
    }

    /**
     * Same in-place replacement as setDesks. The contents are cleared before copying, so passing
     * getAuditSecond() itself leaves the list empty.
     */
    public static void setAuditSecond(List<HistorySecInfo> list) {
        Constants._auditSecond.clear();
        Constants._auditSecond.addAll(list);
    }
}
