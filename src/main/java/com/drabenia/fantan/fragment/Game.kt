/*
 * Runs one betting table screen: a bet panel with confirm and cancel buttons, a chip picker, a
 * roadmap, table limits, a video player and two sliding panels for the settings menu and for
 * changing tables. While the fragment is resumed it is registered on EventBus. GameStr events
 * carry desk text, which is parsed into a Desk and passed to setData. When setData sees a round's
 * countdown at zero with no stored result, it starts a poll on handler that calls cardApi every 2
 * seconds. cardApi stores the finished result under the game ID, then plays the win animation,
 * sound and toast, and hides the panel 5 seconds later. currentGameID, currentResult, needRefresh,
 * firstload and resultRunnable are shared by setData, the poll and cardApi; onPause and
 * onChangeTable reset them.
 */
package com.drabenia.fantan.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.drabenia.fantan.R
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.Desk
import com.drabenia.fantan.databinding.FragmentGameBinding
import com.drabenia.fantan.dialog.Avatar
import com.drabenia.fantan.dialog.Loading
import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.utils.GameResult
import com.drabenia.fantan.utils.GameServiceUtils
import com.drabenia.fantan.utils.ToastUtils
import com.drabenia.fantan.view.IntentServiceResult
import com.drabenia.fantan.view.Sound

import java.util.Hashtable

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Game : Fragment() {
    lateinit var viewBinding: FragmentGameBinding
    /**
     * True while the bet panel is shown, so the hide button's next click hides it; showBet sets it
     * to true and hideBet to false.
     */
    var isHide = true
    /**
     * Maps a game ID to the raw result text; an entry marks that round as resolved, and no code
     * here ever removes entries.
     */
    private val currentResult = Hashtable<String, String>()
    private val handler = Handler()
    val avatar = Avatar()
    /**
     * Set by TimerStart and cleared by hideBet; TimerStop only hides the panel when it is true.
     */
    var isShowBet = true
    var videoline = 1
    var isVideoShow = true
    private var currentGameResult: GameResult? = null
    private var currentGameID: String? = null
    lateinit var mcontext: Context
    /**
     * Null until the first setData call, which assigns it before any poll can read it with !!.
     */
    private var needRefresh: Boolean? = null
    /**
     * Pixel distances for sliding the change-table panel and the right menu; the menu uses the
     * negative value to slide left.
     */
    private var movesize = 0
    private var menuMoveSize = 0
    /**
     * Runs the delayed hideBet after a result on the main thread, separate from the poll handler
     * so each can be cancelled on its own.
     */
    val handlerResult = Handler(Looper.getMainLooper())
    /**
     * The poll runnable currently scheduled on handler, kept so it can be removed.
     */
    private var resultRunnable: Runnable? = null
    private var result: Runnable? = null
    /**
     * Network failures of the result request; it builds up across polls and returns to zero when a
     * result is stored.
     */
    private var failTimes = 0
    /**
     * Lets the chip intro animation run only once for each fragment instance.
     */
    private var firsttime = 0
    /**
     * Poll latch: 0 lets setData start a poll, and 1 means one has already started for this round.
     */
    private var firstload = 0
    // Whether the video line 3 button may start its stream
    var canStartLine3 = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentGameBinding.inflate(inflater, container, false)
        val contentView = viewBinding.root
        mcontext = requireContext()
        movesize = resources.getDimension(R.dimen.dp_440).toInt()
        menuMoveSize = resources.getDimension(R.dimen.dp_135).toInt()
        isVideoShow = SharedHelper.getSharedBoolean(Constants.VIDEO)

        // Toggles the four bet views; Constants.isShowBet receives the visibility they have after
        // the click.
        viewBinding.hideBtn.setOnClickListener {
            val show = if (isHide) GONE else VISIBLE
            viewBinding.hideBtn.text =
                if (isHide) mcontext.getString(R.string.show) else mcontext.getString(R.string.hide)
            viewBinding.bet.visibility = show
            viewBinding.chipsBg.visibility = show
            viewBinding.confirmBtn.visibility = show
            viewBinding.cancelBtn.visibility = show
            Constants.isShowBet = !isHide
            isHide = !isHide
        }
        // Both buttons stay disabled until a ConfirmBtn event, and confirm, cancel and TimerStop
        // disable them again.
        setEnableBtn(false)
        viewBinding.cancelBtn.setOnClickListener {
            viewBinding.bet.cancelBet()
            setEnableBtn(false)
        }
        viewBinding.confirmBtn.setOnClickListener {
            viewBinding.bet.confirmClick()
            setEnableBtn(false)
        }
        viewBinding.backBtn.setOnClickListener {
            EventBus.getDefault()
                .post(IntentServiceResult(BussEventCode.SwitchState, GameState.Lobby))
            // Returning to the lobby resets the chip picture selection to -1.
            Constants.currentChipsPic = -1
        }
        viewBinding.videoLineBtn.setOnClickListener {
            viewBinding.playerView.stopVideo()
            val videoLine = if (videoline == 1) {
                videoline = 2
                mcontext.getString(R.string.front)
            } else {
                videoline = 1
                mcontext.getString(R.string.upside)
            }
            viewBinding.videoLineText.text = videoLine
            viewBinding.playerView.startPlay(Constants.currentDesk!!.id, videoline)
            canStartLine3 = true
        }
        var avatarindex = SharedHelper.getSharedInt("avatarIndex")
        // A stored -1 falls back to picture index 0 so the array lookup stays in range.
        if (avatarindex == -1) {
            avatarindex = 0
        }
        viewBinding.userAvatar.setImageResource(Constants.picture[avatarindex])
        viewBinding.userAvatar.setOnClickListener {
            val fm = (context as AppCompatActivity).supportFragmentManager
            // The listener is set again on each click and shows the picked picture index on the
            // avatar view.
            avatar.setListener(object : Avatar.Listener {
                override fun confirm(index: Int) {
                    viewBinding.userAvatar.setImageResource(Constants.picture[index])
                }
            })
            avatar.show(fm, "avatar")
        }

        viewBinding.setting.setOnClickListener {
            menuSwitch(true, -menuMoveSize)
        }
        viewBinding.menuBg.setOnClickListener {
            menuSwitch(false, 0)
        }

        viewBinding.changeDeskBtn.setOnClickListener {
            changeDeskSwitch(true, movesize)
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.OnOpenChangeDesk, ""))
        }
        viewBinding.VideoBtnQj.setOnClickListener {
            if (!canStartLine3) {
                return@setOnClickListener
            }
            viewBinding.playerView.stopVideo()
            viewBinding.playerView.startPlay(Constants.currentDesk!!.id, 3)
            canStartLine3 = false
        }
        viewBinding.change.setOnClickListener {
            changeDeskSwitch(false, 0)
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.OnCloseChangeDesk, ""))
        }
        // The panel starts hidden until a TimerStart event or a stored result shows it.
        hideBet()
        return contentView
    }

    /**
     * Opening makes the views visible before sliding them by size. Closing slides back to 0 and
     * hides them only in the end action, so they stay visible during the 500 ms slide-out.
     */
    fun changeDeskSwitch(showorhide: Boolean, size: Int) {
        if (showorhide) {
            viewBinding.change.visibility = View.VISIBLE
            viewBinding.changeTable.visibility = View.VISIBLE
            viewBinding.changeTable.animate().translationX(size.toFloat()).setDuration(500L)
                .start()
        } else {
            viewBinding.changeTable.animate().translationX(0f).setDuration(500L).withEndAction {
                viewBinding.change.visibility = View.GONE
                viewBinding.changeTable.visibility = View.GONE
            }.start()
        }
    }

    /**
     * Delivered on the main thread, and only while registered between onResume and onPause; each
     * branch handles one event code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleEvent(eventMessage: IntentServiceResult) {
        if (eventMessage.getmResult() == BussEventCode.GameStr) {
            val ret = eventMessage.getmString()
            Log.i("singlegame", ret)
            if (ret.isNotEmpty()) {
                Loading.remove(mcontext)
                // This reply text shows the auto-logout message and posts LogOut instead of
                // updating the desk.
                if (ret == "err=2") {
                    val msg = getString(R.string.autologout)
                    ToastUtils.showCustomView(msg)
                    EventBus.getDefault().post(IntentServiceResult(BussEventCode.LogOut, ""))
                } else {
                    // Everything from "&postionId" onward is dropped before parsing; for example
                    // "a&postionId=5" becomes "a".
                    val finalRet = ret.split("&postionId")[0]
                    val desk = GameServiceUtils.Parse(finalRet)
                    // Notice and points go into Constants first, because setData reads UserPoint
                    // to fill the amount.
                    Constants.noticeGame = GameServiceUtils.getNotice(finalRet)
                    Constants.UserPoint = GameServiceUtils.getPoint(finalRet)
                    setData(desk)
                    viewBinding.bet.setViewValue(desk)
                    Loading.remove(mcontext)
                }
            }
        } else if (eventMessage.getmResult() == BussEventCode.TimerStart) {
            // Betting opens and the panel shows; 6 seconds later the poll latch is opened again
            // for the new round.
            isShowBet = true
            viewBinding.bet.betOpen(true)
            Handler().postDelayed({
                firstload = 0
            }, 6000)
            showBet()
        } else if (eventMessage.getmResult() == BussEventCode.TimerStop) {
            // The panel is hidden only if it was shown this round. Unconfirmed bets are always
            // cancelled and betting is always closed.
            if (isShowBet) {
                viewBinding.hideBtn.text = mcontext.getString(R.string.show)
                viewBinding.bet.visibility = GONE
                viewBinding.chipsBg.visibility = GONE
                viewBinding.confirmBtn.visibility = GONE
                viewBinding.cancelBtn.visibility = GONE
                isHide = false
                isShowBet = false

            }
            viewBinding.bet.cancelBet()
            viewBinding.bet.betOpen(false)
            setEnableBtn(false)
        } else if (eventMessage.getmResult() == BussEventCode.HideSetting) {
            menuSwitch(false, 0)
        } else if (eventMessage.getmResult() == BussEventCode.VideoSwitch) {
            // If the flag is true the video plays and the bg cover is hidden; otherwise the video
            // stops and the cover is shown.
            if (eventMessage.getIsDeskServiceTure()) {
                playVideo()
                viewBinding.bg.visibility = GONE
            } else {
                setVideoStop()
                viewBinding.bg.visibility = VISIBLE
            }
        } else if (eventMessage.getmResult() == BussEventCode.OnSetCusTomChips) {
            viewBinding.chipsView.setCurChipsvalue(eventMessage.retrieveCustomChipsValue())
            // The first custom chip value also shows the hxdh animation for 6 seconds.
            if (firsttime == 0) {
                firsttime = 1
                viewBinding.hxdh.visibility = VISIBLE
                viewBinding.hxdh.startAnimation()
                Handler().postDelayed({
                    viewBinding.hxdh.visibility = GONE
                }, 6000)
            }


        } else if (eventMessage.getmResult() == BussEventCode.HideSelected) {
            viewBinding.chipsView.hideSelected()
        } else if (eventMessage.getmResult() == BussEventCode.ConfirmBtn) {
            setEnableBtn(true)
        }
    }

    private fun setEnableBtn(isEnabled: Boolean) {
        viewBinding.confirmBtn.isEnabled = isEnabled
        viewBinding.cancelBtn.isEnabled = isEnabled
    }

    private fun setData(desk: Desk) {
        Loading.remove(mcontext)
        // The roadmap, name, points and total bet refresh on every desk update; a null result or
        // gameId throws here.
        viewBinding.roadmap.updateRoad(desk.result!!, Constants.road)
        viewBinding.userName.text = Constants.username
        viewBinding.amount.text = Constants.UserPoint.toString()
        viewBinding.bet.setAllBet(desk.allBet.toInt(), desk.gameId!!)
        // settimer is true only between onResume and onPause, so a paused screen does not restart
        // the countdown.
        if (settimer) {
            viewBinding.timer.setGameTimer(desk.currentTime)
        }
        // A new game ID is taken only when none is tracked or the tracked round is already
        // resolved. If "A" has a stored result and the desk reports "B", tracking moves to "B"
        // with needRefresh false. If "A" is still unresolved it stays tracked, so the poll keeps
        // asking for A.
        if ((currentGameID == null || currentResult[currentGameID!!] != null) && currentGameID !== desk.gameId) {
            currentGameID = desk.gameId
            needRefresh = false
        }

        // A round needs its result once the countdown reaches zero and nothing is stored for it.
        // firstload acts as a latch so this starts only one poller per round. TimerStart clears
        // the latch 6 seconds later; onChangeTable and onPause clear it at once.
        if (desk.currentTime <= 0 && currentResult[currentGameID] == null) {
            needRefresh = true
            if (firstload == 0) {
                doCardApi()
                // Paired with the true posts made when a result is stored, on a table change and
                // on resume.
                EventBus.getDefault().post(IntentServiceResult(BussEventCode.SwitchGameService, false))
            }
        }
        viewBinding.personLimit.text = "个人限:" + desk.plimit
        viewBinding.deskLimit.text = "全台限:" + desk.alimit
        viewBinding.danMin.text = desk.sums
        viewBinding.danMax.text = desk.allsums
        viewBinding.shuangMin.text = desk.sumd
        viewBinding.shuangMax.text = desk.allsumd
        viewBinding.limit1Min.text = desk.sum1
        viewBinding.limit1Max.text = desk.allsum1
        viewBinding.limit2Min.text = desk.sum2
        viewBinding.limit2Max.text = desk.allsum2
        viewBinding.limit3Min.text = desk.sum3
        viewBinding.limit3Max.text = desk.allsum3
        viewBinding.limit4Min.text = desk.sum4
        viewBinding.limit4Max.text = desk.allsum4
    }

    // Polls the round result every 2 seconds until it has been received
    private fun doCardApi() {
        resultRunnable?.let { handler.removeCallbacks(it) }
        resultRunnable = object : Runnable {
            override fun run() {
                if (needRefresh!! && currentGameID != null && currentResult[currentGameID] == null) {
                    cardApi()
                }
                // The poll always reschedules itself, even when the check above skips the request.
                // It only stops when removeCallbacks is called after a result is taken, after more
                // than 3 failures, on a table change, on pause or when a newer poll starts.
                handler.postDelayed(this, 2000)
            }
        }
        // The first run has no delay; the latch then closes so later desk updates start no more
        // polls.
        handler.postDelayed(resultRunnable!!, 0)
        firstload = 1
    }

    fun cardApi() {
        // Asks the Card endpoint for the tracked game ID with the username and language. The reply
        // body is GZIP-compressed and is expanded to text before use.
        ApiModel.getUserService()?.Card("API_TOKEN_PLACEHOLDER", Constants.CARD, currentGameID!!, Constants.username, Constants.currentLang)
            ?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val bodyString = GZIP.unCompress(response.body()!!.bytes())
                        Log.i("gameresult", bodyString!!)
                        // A body identical to the last parsed one is ignored, so repeated replies
                        // for a round that has not ended are not parsed again.
                        if (currentGameResult != null && currentGameResult!!.rawValue == bodyString) {
                            return
                        }
                        // A response that arrives after the round's result is already stored, or
                        // after onPause cleared the game ID, is dropped. Several requests can be in
                        // flight at once, because a new one starts every 2 seconds regardless of
                        // replies.
                        if (currentGameID == null || currentResult[currentGameID] != null) {
                            return
                        }
                        currentGameResult = GameResult.Parse(bodyString)
                        // The result is stored only when the state is END_OF_ROUND and isNewShoe
                        // is set; any other state leaves the poll running.
                        if (currentGameResult!!.state == GameResult.END_OF_ROUND && currentGameResult!!.isNewShoe) {
                            currentResult[currentGameID!!] = currentGameResult!!.rawValue!!
                            needRefresh = false
                            // Storing the entry stops the poll, resets the failure count and shows
                            // the panel so the win area animation is visible.
                            EventBus.getDefault().post(IntentServiceResult(BussEventCode.SwitchGameService, true))
                            handler.removeCallbacks(resultRunnable!!)
                            failTimes = 0
                            showBet()
                            viewBinding.bet.setAnimPlay(currentGameResult!!.winarea!!)
                            if (SharedHelper.getSharedBoolean(Constants.SOUND)) {
                                // whowin values "1" to "4" each pick a sound when sound is
                                // enabled; any other value plays nothing.
                                when (currentGameResult?.whowin) {
                                    "1" -> {
                                        Sound.playsound(mcontext, R.raw.fantan1)
                                    }

                                    "2" -> {
                                        Sound.playsound(mcontext, R.raw.fantan2)
                                    }

                                    "3" -> {
                                        Sound.playsound(mcontext, R.raw.fantan3)
                                    }

                                    "4" -> {
                                        Sound.playsound(mcontext, R.raw.fantan4)
                                    }
                                }
                            }
                            // A positive won gives "+N" with the win text. A negative one gives
                            // "-" with its absolute value, so -30 shows "-30" with the lost text.
                            // Zero shows no toast.
                            if (currentGameResult == null || currentGameResult?.won != 0) {
                                var myStr = if (currentGameResult?.won!! > 0)
                                    "+" + currentGameResult!!.won + mcontext.getString(R.string.win)
                                else
                                    "-" + Math.abs(currentGameResult!!.won) + mcontext.getString(R.string.lost)
                                ToastUtils.showCustomViewLong(myStr)
                            }
                            // The panel hides again 5 seconds after the result; onChangeTable
                            // cancels this pending hide.
                            result = Runnable {
                                hideBet()
                            }
                            handlerResult.postDelayed(result!!, 5000)
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Only transport failures count here, since a response that is not successful
                    // does nothing. The first three failures are ignored, and the fourth posts
                    // LogOut, stops the poll and shows a toast.
                    failTimes++;
                    if (failTimes > 3) {
                        EventBus.getDefault().post(IntentServiceResult(BussEventCode.LogOut, ""))
                        handler.removeCallbacks(resultRunnable!!)
                        Toast.makeText(mcontext, getString(R.string.internetWrong), Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    fun setChangeDeskData() {
        viewBinding.changeTable.ReloadData()
    }

    /**
     * Clears the tracked round and stops the timer and bets before setData, so the new desk's game
     * ID is taken and the latch is open.
     */
    fun onChangeTable() {
        currentGameID = null
        viewBinding.timer.stoptimer()
        viewBinding.bet.cancel()
        viewBinding.bet.cleanValue()

        EventBus.getDefault().post(IntentServiceResult(BussEventCode.SwitchGameService, true))
        firstload = 0
        if (Constants.currentDesk != null) {
            setData(Constants.currentDesk!!)
        }
        viewBinding.chipsView.hideSelected()
        viewBinding.bet.stopAnim()
        // Cancels any pending poll and the delayed hide, then hides the panel at once.
        resultRunnable?.let { handler.removeCallbacks(it) }
        result?.let { handlerResult.removeCallbacks(it) }
        hideBet()
        canStartLine3 = true
    }

    /**
     * Clears both flags, so a later TimerStop skips its own hide.
     */
    fun hideBet() {
        viewBinding.hideBtn.text = mcontext.getString(R.string.show)
        viewBinding.bet.visibility = GONE
        viewBinding.chipsBg.visibility = GONE
        viewBinding.confirmBtn.visibility = GONE
        viewBinding.cancelBtn.visibility = GONE
        isHide = false
        isShowBet = false
    }

    /**
     * Leaves isShowBet unchanged; only TimerStart sets it.
     */
    fun showBet() {
        viewBinding.hideBtn.text = mcontext.getString(R.string.hide)
        viewBinding.bet.visibility = VISIBLE
        viewBinding.chipsBg.visibility = VISIBLE
        viewBinding.confirmBtn.visibility = VISIBLE
        viewBinding.cancelBtn.visibility = VISIBLE
        isHide = true
    }

    private var settimer = false
    override fun onResume() {
        super.onResume()
        // Lets setData drive the countdown timer while the fragment is resumed.
        settimer = true
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(IntentServiceResult(BussEventCode.SwitchGameService, true))
        if (isVideoShow) {
            // Needs Constants.currentDesk to be set, because its id selects the stream.
            viewBinding.playerView.startPlay(Constants.currentDesk!!.id, videoline)
        } else {
            viewBinding.playerView.stopVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.timer.stoptimer()
        settimer = false
        // Cleared so that, after resuming, the first desk update sets the game ID afresh and, with
        // the latch open, starts the result poll again if the round still needs it.
        currentGameID = null
        resultRunnable?.let { handler.removeCallbacks(it) }
        firstload = 0
        Sound.stopsound()
        // A recreation caused by a configuration change skips the SwitchGameService false post;
        // any other pause sends it.
        if (activity == null || !requireActivity().isChangingConfigurations) {
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.SwitchGameService, false))
        }
        // No events are handled while paused, so desk updates and timer events are missed until
        // onResume registers again.
        EventBus.getDefault().unregister(this)
        Constants.roadType = 0
        viewBinding.playerView.stopVideo()
    }

    /**
     * Unlike startplayervideo, this starts playback without checking the saved video preference.
     */
    fun playVideo() {
        viewBinding.playerView.startPlay(Constants.currentDesk!!.id, videoline)
    }

    fun setVideoStop() {
        viewBinding.playerView.stopVideo()
    }

    fun startplayervideo() {
        if (isVideoShow) {
            viewBinding.playerView.startPlay(Constants.currentDesk!!.id, videoline)
        }
        canStartLine3 = true
    }

    /**
     * Works like changeDeskSwitch for the right menu, and also calls setSwitch on the menu each
     * time it opens.
     */
    fun menuSwitch(showorhide: Boolean, size: Int) {
        if (showorhide) {
            viewBinding.menuBg.visibility = View.VISIBLE
            viewBinding.rightMenu.visibility = View.VISIBLE
            viewBinding.rightMenu.setSwitch()
            viewBinding.rightMenu.animate().translationX(size.toFloat()).setDuration(500L)
                .start()
        } else {
            viewBinding.rightMenu.animate().translationX(0f).setDuration(500L).withEndAction {
                viewBinding.menuBg.visibility = View.GONE
                viewBinding.rightMenu.visibility = View.GONE
            }.start()
        }
    }
}
