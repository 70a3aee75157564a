/*
 * Hosts the app's single screen and swaps the login, lobby and game fragments in one container,
 * driven by events posted on the default EventBus. onHandleEvent is the hub. State events call
 * setCurrentState and copy the state into Constants. Service events start or stop DeskService and
 * PlayService. Desk data is parsed into Constants before the game fragment is told to refresh. On
 * creation the activity applies the saved or system language, restores the fragment named in the
 * saved state, registers with the bus and shows a loading dialog that the version-check callback
 * removes.
 */
package com.drabenia.fantan

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.ActivityMainBinding
import com.drabenia.fantan.dialog.Loading
import com.drabenia.fantan.dialog.Update
import com.drabenia.fantan.fragment.Game
import com.drabenia.fantan.fragment.GameState
import com.drabenia.fantan.fragment.Lobby
import com.drabenia.fantan.fragment.Login
import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.services.DeskService
import com.drabenia.fantan.services.PlayService
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.utils.DeskUtils
import com.drabenia.fantan.utils.LanguageUtils
import com.drabenia.fantan.utils.ResponseUtils
import com.drabenia.fantan.view.IntentServiceResult
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class MainActivity : AppCompatActivity() {
    /**
     * Fragment tags used both as transaction tags in setCurrentState and as the saved value
     * onCreate maps back to a GameState, so each must stay unique and matched in both places.
     */
    var TAG_Login = "login"
    var TAG_Lobby = "lobby"
    var TAG_Game = "game"
    /**
     * deskService is built in onCreate, but playService only on the first start in
     * playServiceSwitch, so it stays null until the play service is first requested.
     */
    private var deskService: Intent? = null
    private var playService: Intent? = null
    /**
     * Updated only when setCurrentState commits a fragment; with no saved state, onCreate shows
     * its initial Login value.
     */
    var currentStat = GameState.Login
    lateinit var viewBinding: ActivityMainBinding

    lateinit var login: Login
    lateinit var lobby: Lobby
    /**
     * Nullable because it is assigned only once the game state is first shown; event handlers use
     * safe calls, so game events before that do nothing.
     */
    var game: Game? = null

    lateinit var fragmentManager: FragmentManager
    var handler: Handler? = null
    var runnable: Runnable? = null

    /**
     * A single instance, so the listener set after show() belongs to the dialog that is actually
     * on screen.
     */
    val dialogUpdate = Update()
    private var currentFragmentTag: String? = null
    /**
     * Records the tag of the fragment now in mainFrame, so after recreation (such as the
     * recreate() in the language branch) onCreate can show the same screen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainFrame)
        currentFragmentTag = currentFragment?.tag
        outState.putString("CURRENT_FRAGMENT_TAG", currentFragmentTag)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // A stored key takes priority; an empty stored value means none was chosen, so the system
        // default is used and must be non-null here.
        val languageKey = SharedHelper.getSharedString(Constants.LANGUAGE_KEY)
        val languageStr = LanguageUtils.getSystemDefaultLanguage()
        if (languageKey == "") {
                setLanguage(languageStr!!)
            }else{
                setLanguage(languageKey)
            }

        if (savedInstanceState != null) {
            currentFragmentTag = savedInstanceState.getString("CURRENT_FRAGMENT_TAG")
            // A saved tag matching none of the three leaves the container as the FragmentManager
            // restored it.
            when (currentFragmentTag) {
                TAG_Login ->  setCurrentState(GameState.Login)
                TAG_Lobby -> setCurrentState(GameState.Lobby)
                TAG_Game ->  setCurrentState(GameState.Game)
            }
        } else {
            setCurrentState(currentStat)
        }
        handler = Handler()
        deskService = Intent(this, DeskService::class.java)
        // Paired with unregister in onDestroy; events posted while registered reach onHandleEvent.
        EventBus.getDefault().register(this)
        Loading.loadingShow(this)
        checkUpdate()
    }

    /**
     * Reuses a fragment already registered under the state's tag, such as one restored after
     * recreation, instead of creating a new one. It stores the result in the matching field,
     * replaces the container and adds an unnamed back-stack entry. For example, switching to Lobby
     * while a Lobby tagged lobby exists commits that same instance.
     */
    private fun setCurrentState(state: GameState) {
        fragmentManager = supportFragmentManager

        val transaction = fragmentManager.beginTransaction()
        val nameString = when (state) {
            GameState.Login -> TAG_Login
            GameState.Lobby -> TAG_Lobby
            GameState.Game -> TAG_Game
        }

        var fragment = fragmentManager.findFragmentByTag(nameString)

        if (nameString == TAG_Login) {
            login = if (fragment is Login) {
                fragment
            } else {
                Login()
            }
            fragment = login
        } else if (nameString == TAG_Lobby) {
            lobby = if (fragment is Lobby) {
                fragment
            } else {
                Lobby()
            }
            fragment = lobby
        } else if (nameString == TAG_Game) {
            game = if (fragment is Game) {
                fragment
            } else {
                Game()
            }
            fragment = game
        }
        // One of the three branches always assigns fragment, so the commit runs for every state,
        // and currentStat changes only together with it.
        if (fragment != null) {
            currentStat = state
            transaction.replace(R.id.mainFrame, fragment, nameString)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Runs on the main thread because it touches fragments, dialogs and services. Result codes are
     * compared by identity, so senders must pass the same BussEventCode instances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleEvent(eventMessage: IntentServiceResult) {
        val mResult = eventMessage.getmResult()
        // Unlike a direct setCurrentState call, this path also records the state in
        // Constants.currentState.
        if (mResult === BussEventCode.SwitchState) {
            val mState = eventMessage.getmState()
            if (mState == GameState.Login) {
                setCurrentState(GameState.Login)
                Constants.currentState = GameState.Login
            } else if (mState == GameState.Lobby) {
                setCurrentState(GameState.Lobby)
                Constants.currentState = GameState.Lobby
            } else if (mState == GameState.Game) {
                setCurrentState(GameState.Game)
                Constants.currentState = GameState.Game
            }
        } else if (mResult === BussEventCode.SwitchDeskService) {
            deskServiceSwitch(eventMessage.isDeskServiceTure)
        } else if (mResult === BussEventCode.SwitchGameService) {
            playServiceSwitch(eventMessage.isDeskServiceTure)
        } else if (mResult === BussEventCode.OnOpenChangeDesk) {
            // The service is started and the loading dialog shown only when DeskService reports it
            // is stopped, so repeated opens do not start it again; the DeskStr branch removes the
            // dialog.
            if (DeskService.IsStoped()) {
                Loading.loadingShow(this)
                startService(deskService)
            }
        } else if (mResult === BussEventCode.OnCloseChangeDesk) {
            stopService(deskService)
        } else if (mResult === BussEventCode.DeskStr) {
            Loading.remove(this)
            val str = eventMessage.getmString()
            // The desk string is parsed, stored in Constants, and then the game fragment, if it
            // exists, rereads that data.
            var desks = DeskUtils.parse(str)
            Constants.setDesks(desks)
            game?.setChangeDeskData()
        } else if (mResult === BussEventCode.OnChangeDesk) {
            // The steps run in order: stop the current video, close the desk switcher, restart
            // playback, then switch the table, with the loading dialog shown last.
            game?.setVideoStop()
            game?.changeDeskSwitch(false, 0)
            game?.startplayervideo()
            game?.onChangeTable()
            Loading.loadingShow(this)
        } else if (mResult === BussEventCode.LogOut) {
            // Null checks skip services whose intents were never built; both services stop before
            // the return to login, and currentChips is reset to -1.
            if (deskService != null)
                stopService(deskService)
            if (playService != null)
                stopService(playService)
            setCurrentState(GameState.Login)
            Constants.currentState = GameState.Login
            Constants.currentChips = -1
        }  else if (mResult === BussEventCode.Language) {
            val language = eventMessage.getmString()
            // The raw code is persisted so setLanguage can build the Traditional Chinese locale,
            // while Constants.currentLang gets zh for it; tw stores tw and sets currentLang to zh.
            var languageCode = if(language == "tw")"zh" else language
            Constants.currentLang = languageCode
            SharedHelper.setSharedSting(Constants.LANGUAGE_KEY, language)
            setLanguage(language)
            // recreate() runs onCreate again, which reads the stored key and restores the visible
            // fragment through onSaveInstanceState.
            recreate()
        }
    }

    /**
     * Maps a language code to a Locale and writes it into the base context's resource
     * configuration, so later resource lookups in this activity use that language; unknown codes
     * fall back to the device default. Views already inflated are not reloaded, which is why the
     * language event recreates the activity.
     */
    private fun setLanguage(key: String) {
        val locale: Locale
        when (key) {
            "en" -> locale = Locale.ENGLISH
            "zh" -> locale = Locale.CHINESE
            "ko" -> locale = Locale.KOREA
            "tw" -> locale = Locale("zh", "TW")
            "vi" -> locale = Locale("vi")
            else -> locale = Locale.getDefault()
        }
        val resources = resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        val currentContext = createConfigurationContext(configuration)
        baseContext.resources.updateConfiguration(
            currentContext.resources.configuration,
            currentContext.resources.displayMetrics
        )
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
    /**
     * Starts the desk service only when it reports itself stopped; stopping is unconditional.
     */
    private fun deskServiceSwitch(isOpen: Boolean) {
        if (isOpen) {
            if (DeskService.IsStoped())
                startService(deskService)
        } else
            stopService(deskService)
    }

    /**
     * The intent is created lazily on the first start; a stop request before any start does
     * nothing because playService is still null.
     */
    private fun playServiceSwitch(isOpen: Boolean) {
        if (isOpen) {
            if (PlayService.IsStoped()) {
                if (playService == null)
                    playService = Intent(this, PlayService::class.java)
                startService(playService)
            }
        } else {
            if (playService != null)
                stopService(playService)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so the immersive full-screen flags are set again whenever the
        // activity returns to the foreground.
        hideBottomUIMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * If the API service or the call is null, nothing is enqueued and the loading dialog from
     * onCreate is not removed here.
     */
    private fun checkUpdate() {

        val service = ApiModel.getUserService()
        val call = service?.getCall("ts123!%40", Constants.VERSION_UPDATE, Constants.currentLang)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // Every outcome (success, HTTP error or network failure) removes the loading
                    // dialog.
                    Loading.remove(this@MainActivity)
                    try {
                        // The body is gzip-compressed text. A null body, a failed decompression or
                        // a missing key throws here and is caught below.
                        val string = GZIP.unCompress(response.body()!!.bytes())!!
                        Log.i("update", string)
                        val nowVer = ResponseUtils.GetValueByKey(string, "nowVer")
                        val url = ResponseUtils.GetValueByKey(string, "url")
                        // Offer the update whenever the server's version differs from this build
                        if (nowVer != Constants.version && !isDestroyed) {
                            Constants.appUpdateUrl = url
                            Constants.getVersion = nowVer
                            dialogUpdate.show(supportFragmentManager, "update")
                            // confirm opens the stored update URL with an ACTION_VIEW intent for
                            // any app that can handle it.
                            dialogUpdate.setListener(
                                    object : Update.Listener {
                                        override fun confirm() {
                                            val uri = Uri.parse("" + Constants.appUpdateUrl)
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            startActivity(intent)
                                        }
                                    }
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Loading.remove(this@MainActivity)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Loading.remove(this@MainActivity)
            }
        })
    }
    /**
     * Sets hide-navigation and immersive flags on the window attributes, then full-screen sticky
     * immersive flags on the decor view, hiding the status and navigation bars.
     */
    private fun hideBottomUIMenu() {
        val params = window.attributes
        params.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params

        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Consumes the back key by returning true without calling super; every other key returns
     * false, also without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
