/*
 * Shows a board of 42 stake cells, gathers the stakes placed on them and sends them to the server
 * as one bet request. Stake updates arrive as EventBus events and are routed to the matching cell.
 * confirmClick copies each cell's value into fArray, and betApi turns fArray into a query string
 * and sends it with Retrofit. The gzipped reply goes to doData, which either confirms every cell
 * or cancels them all. fArray and the cells' own values are the shared state, and the EventBus
 * registration lasts from init until the view is detached.
 */
package com.drabenia.fantan.bet

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenia.fantan.R
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.Desk
import com.drabenia.fantan.databinding.BetBinding
import com.drabenia.fantan.dialog.Loading
import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.utils.ResponseUtils
import com.drabenia.fantan.utils.ToastUtils
import com.drabenia.fantan.view.IntentServiceResult
import com.drabenia.fantan.view.Sound
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class Bet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: BetBinding
    /**
     * mutableMapOf keeps insertion order, so iterating values walks f1 to f42 in order.
     * getConfrimValue relies on this to put cell f<n> at fArray[n-1], and setAnimPlay looks cells
     * up by these exact keys.
     */
    private val viewMap = mutableMapOf<String, View>()
    val mcontext = context
    var allow = 0
    /**
     * Stakes waiting to be sent, where index n-1 holds the amount for cell f<n>. It is zeroed in
     * init, in cancel and after a successful bet.
     */
    var fArray = IntArray(42)
    var newdesk = Desk()

    init {
        // Inflating with this as the root attaches the bet layout to this ConstraintLayout before
        // it is bound.
        binding = BetBinding.bind(inflate(context, R.layout.bet, this))
        // Registers so onHandleEvent receives stake events; onDetachedFromWindow undoes this.
        EventBus.getDefault().register(this)
        viewMap["f1"] = binding.f1
        viewMap["f2"] = binding.f2
        viewMap["f3"] = binding.f3
        viewMap["f4"] = binding.f4
        viewMap["f5"] = binding.f5
        viewMap["f6"] = binding.f6
        viewMap["f7"] = binding.f7
        viewMap["f8"] = binding.f8
        viewMap["f9"] = binding.f9
        viewMap["f10"] = binding.f10
        viewMap["f11"] = binding.f11
        viewMap["f12"] = binding.f12
        viewMap["f13"] = binding.f13
        viewMap["f14"] = binding.f14
        viewMap["f15"] = binding.f15
        viewMap["f16"] = binding.f16
        viewMap["f17"] = binding.f17
        viewMap["f18"] = binding.f18
        viewMap["f19"] = binding.f19
        viewMap["f20"] = binding.f20
        viewMap["f21"] = binding.f21
        viewMap["f22"] = binding.f22
        viewMap["f23"] = binding.f23
        viewMap["f24"] = binding.f24
        viewMap["f25"] = binding.f25
        viewMap["f26"] = binding.f26
        viewMap["f27"] = binding.f27
        viewMap["f28"] = binding.f28
        viewMap["f29"] = binding.f29
        viewMap["f30"] = binding.f30
        viewMap["f31"] = binding.f31
        viewMap["f32"] = binding.f32
        viewMap["f33"] = binding.f33
        viewMap["f34"] = binding.f34
        viewMap["f35"] = binding.f35
        viewMap["f36"] = binding.f36
        viewMap["f37"] = binding.f37
        viewMap["f38"] = binding.f38
        viewMap["f39"] = binding.f39
        viewMap["f40"] = binding.f40
        viewMap["f41"] = binding.f41
        viewMap["f42"] = binding.f42

        for (i in 0 until 42) {
            fArray[i] = 0
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so cell views can be changed directly
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleEvent(eventMessage: IntentServiceResult) {
        // Only Bet events are handled. A null or unmatched type changes no cell, and a null amount
        // throws at the first !!.
        if (eventMessage.getmResult() == BussEventCode.Bet) {
            var type: BetType? = eventMessage.getmType()
            var amount: Int? = eventMessage.getmResultValue()
            when (type) {
                BetType.F1 -> binding.f1.setbetvalue(amount!!)
                BetType.F2 -> binding.f2.setbetvalue(amount!!)
                BetType.F3 -> binding.f3.setbetvalue(amount!!)
                BetType.F4 -> binding.f4.setbetvalue(amount!!)
                BetType.F5 -> binding.f5.setbetvalue(amount!!)
                BetType.F6 -> binding.f6.setbetvalue(amount!!)
                BetType.F7 -> binding.f7.setbetvalue(amount!!)
                BetType.F8 -> binding.f8.setbetvalue(amount!!)
                BetType.F9 -> binding.f9.setbetvalue(amount!!)
                BetType.F10 -> binding.f10.setbetvalue(amount!!)
                BetType.F11 -> binding.f11.setbetvalue(amount!!)
                BetType.F12 -> binding.f12.setbetvalue(amount!!)
                BetType.F13 -> binding.f13.setbetvalue(amount!!)
                BetType.F14 -> binding.f14.setbetvalue(amount!!)
                BetType.F15 -> binding.f15.setbetvalue(amount!!)
                BetType.F16 -> binding.f16.setbetvalue(amount!!)
                BetType.F17 -> binding.f17.setbetvalue(amount!!)
                BetType.F18 -> binding.f18.setbetvalue(amount!!)
                BetType.F19 -> binding.f19.setbetvalue(amount!!)
                BetType.F20 -> binding.f20.setbetvalue(amount!!)
                BetType.F21 -> binding.f21.setbetvalue(amount!!)
                BetType.F22 -> binding.f22.setbetvalue(amount!!)
                BetType.F23 -> binding.f23.setbetvalue(amount!!)
                BetType.F24 -> binding.f24.setbetvalue(amount!!)
                BetType.F25 -> binding.f25.setbetvalue(amount!!)
                BetType.F26 -> binding.f26.setbetvalue(amount!!)
                BetType.F27 -> binding.f27.setbetvalue(amount!!)
                BetType.F28 -> binding.f28.setbetvalue(amount!!)
                BetType.F29 -> binding.f29.setbetvalue(amount!!)
                BetType.F30 -> binding.f30.setbetvalue(amount!!)
                BetType.F31 -> binding.f31.setbetvalue(amount!!)
                BetType.F32 -> binding.f32.setbetvalue(amount!!)
                BetType.F33 -> binding.f33.setbetvalue(amount!!)
                BetType.F34 -> binding.f34.setbetvalue(amount!!)
                BetType.F35 -> binding.f35.setbetvalue(amount!!)
                BetType.F36 -> binding.f36.setbetvalue(amount!!)
                BetType.F37 -> binding.f37.setbetvalue(amount!!)
                BetType.F38 -> binding.f38.setbetvalue(amount!!)
                BetType.F39 -> binding.f39.setbetvalue(amount!!)
                BetType.F40 -> binding.f40.setbetvalue(amount!!)
                BetType.F41 -> binding.f41.setbetvalue(amount!!)
                BetType.F42 -> binding.f42.setbetvalue(amount!!)
                else -> {}
            }
            // Any positive amount posts a ConfirmBtn event, even when no cell matched the type.
            // Zero or a negative amount posts nothing.
            if (amount!! > 0) {
                EventBus.getDefault().post(
                    IntentServiceResult(
                        BussEventCode.ConfirmBtn, ""
                    )
                )
            }
        }
    }

    /**
     * Cell values must be copied into fArray before betApi reads them. The reply callback runs
     * later, and it removes the loading dialog shown here.
     */
    fun confirmClick() {
        getConfrimValue()
        betApi()
        Loading.loadingShow(mcontext)
    }



    /**
     * Clears the pending stakes and then tells every cell to drop its bet. This runs on a network
     * failure and on a rejected bet.
     */
    fun cancel() {
        for (i in 0 until 42) {
            fArray[i] = 0
        }
        cancelBet()
    }

    fun cleanValue() {
        for (view in viewMap.values) {
            when (view) {
                is BetView -> view.cleanwebvalue()
            }
        }
    }

    private fun betApi() {
        // Each positive stake is sent as &f<position>=<amount>
        val item = StringBuilder()
        // Counts positions from 1. For example, with 50 at fArray[1], 20 at fArray[41] and zeros
        // elsewhere, the result is "&f2=50&f42=20".
        var number = 0
        for (cell in fArray) {
            number++
            if (cell > 0)
                item.append("&f$number=$cell")
        }
        var formBody = item.toString()
        var xian = "xian=${Constants.activelimitId}&"
        var username = "username=${Constants.username}&"
        var sessionid = "sessionID=${Constants.sid}&"
        // Throws if no desk is selected in Constants.currentDesk.
        var deskid = "desk=${Constants.currentDesk!!.id}&"
        var lang = "lang=${Constants.currentLang}"
        // Joins the API base, skey and act, then the xian, username, sessionID and desk parameters
        // (each ending in '&'), then the stake pairs.
        var data = "${Constants.DefaultApiFull}skey=${Constants.skey}&act=${Constants.BET}&$xian$username$sessionid$deskid$formBody"


        // enqueue runs the request off the calling thread; on Android, Retrofit delivers the
        // callbacks on the main thread.
        var call: Call<ResponseBody> = ApiModel.getUserService()!!.Bet2(data)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                // A response that is not 2xx is passed to onFailure as an HttpException, so it
                // gets the same toast, loading removal and cancel as a network error.
                if (response.isSuccessful) {
                    val res = response.body()
                    // The body is gunzipped before parsing; a null body or a null decompression
                    // result throws inside the callback.
                    var gZipResult = GZIP.unCompress(res!!.bytes())!!
                    Log.i("bet", gZipResult)
                    doData(gZipResult)

                    allow = 0
                    // The loading dialog is removed only after doData has handled the reply.
                    Loading.remove(mcontext)
                } else onFailure(call, HttpException(response))
            }

            // Runs for transport errors and for HTTP errors. The pending stakes and every cell's
            // bet are cleared.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                Toast.makeText(
                    mcontext, mcontext.getString(R.string.internetWrong), Toast.LENGTH_SHORT
                ).show()
                Loading.remove(mcontext)
                cancel()
            }
        })

    }

    /**
     * Reads the "result" value from the reply and splits it on '#'. The first element decides
     * between success and failure.
     */
    fun doData(str: String) {
        var result = ResponseUtils.GetValueByKey(str, "result")
        val array = result.split("#").toTypedArray()
        // On success, each cell confirms its bet, the success sound plays if sound is enabled, a
        // toast is shown and fArray is zeroed.
        if (array[0] == "xzok") {
            OnConfirm()
            if (SharedHelper.getSharedBoolean(Constants.SOUND)) {
                Sound.playsound(mcontext, R.raw.bet_success)
            }
            ToastUtils.showCustomView(mcontext.getString(R.string.successfulBet))
            for (i in 0 until 42) {
                fArray[i] = 0
            }
        } else {
            // A failure reply is expected to carry its message after the first '#'. Without a '#',
            // array[1] throws IndexOutOfBoundsException.
            ToastUtils.showCustomView(array[1])
            onTimerstop()
        }

    }

    /**
     * Enables or disables every BetView so stakes can only be placed while betting is open.
     */
    fun betOpen(isopen: Boolean) {
        for (view in viewMap.values) {
            when (view) {
                is BetView -> view.setViewEnabled(isopen)
            }
        }
    }

    /**
     * Keeps the desk and resets each cell f<n> from the desk's field of the same number.
     */
    fun setViewValue(desk: Desk) {
        newdesk = desk
        binding.f1.reset(newdesk.f1)
        binding.f2.reset(newdesk.f2)
        binding.f3.reset(newdesk.f3)
        binding.f4.reset(newdesk.f4)
        binding.f5.reset(newdesk.f5)
        binding.f6.reset(newdesk.f6)
        binding.f7.reset(newdesk.f7)
        binding.f8.reset(newdesk.f8)
        binding.f9.reset(newdesk.f9)
        binding.f10.reset(newdesk.f10)
        binding.f11.reset(newdesk.f11)
        binding.f12.reset(newdesk.f12)
        binding.f13.reset(newdesk.f13)
        binding.f14.reset(newdesk.f14)
        binding.f15.reset(newdesk.f15)
        binding.f16.reset(newdesk.f16)
        binding.f17.reset(newdesk.f17)
        binding.f18.reset(newdesk.f18)
        binding.f19.reset(newdesk.f19)
        binding.f20.reset(newdesk.f20)
        binding.f21.reset(newdesk.f21)
        binding.f22.reset(newdesk.f22)
        binding.f23.reset(newdesk.f23)
        binding.f24.reset(newdesk.f24)
        binding.f25.reset(newdesk.f25)
        binding.f26.reset(newdesk.f26)
        binding.f27.reset(newdesk.f27)
        binding.f28.reset(newdesk.f28)
        binding.f29.reset(newdesk.f29)
        binding.f30.reset(newdesk.f30)
        binding.f31.reset(newdesk.f31)
        binding.f32.reset(newdesk.f32)
        binding.f33.reset(newdesk.f33)
        binding.f34.reset(newdesk.f34)
        binding.f35.reset(newdesk.f35)
        binding.f36.reset(newdesk.f36)
        binding.f37.reset(newdesk.f37)
        binding.f38.reset(newdesk.f38)
        binding.f39.reset(newdesk.f39)
        binding.f40.reset(newdesk.f40)
        binding.f41.reset(newdesk.f41)
        binding.f42.reset(newdesk.f42)
    }

    /**
     * Clears the stakes and all cell bets through cancel.
     */
    private fun onTimerstop() {
        cancel()
    }

    /**
     * Tells each cell to confirm, that is, to accept its current stake as placed.
     */
    private fun OnConfirm() {
        for (view in viewMap.values) {
            when (view) {
                is BetView -> view.Confirm()
            }
        }
    }

    /**
     * ii advances for every map entry, BetView or not, so an index always equals that entry's
     * position in viewMap.
     */
    private fun getConfrimValue() {
        var ii = 0
        for (view in viewMap.values) {
            when (view) {
                is BetView -> fArray[ii] = view.betvalue
            }
            ii++
        }
    }

    /**
     * Cancels the bets on the cells only; unlike cancel, it leaves fArray as it is.
     */
    fun cancelBet() {
        for (view in viewMap.values) {
            when (view) {
                is BetView -> view.CancelBet()
            }
        }
    }

    /**
     * Stops the win animation on every cell.
     */
    fun stopAnim() {
        for (view in viewMap.values) {
            when (view) {
                is BetView -> view.stopWin()
            }
        }
    }

    /**
     * str is a comma-separated list of cell keys, such as "f3,f17", which plays the win animation
     * on f3 and f17. A key with spaces or one that does not exist finds no view and is skipped.
     */
    fun setAnimPlay(str: String) {

        val strarray = str.split(",").toTypedArray()
        for (i in strarray) {

            val res = viewMap[i]
            when (res) {
                is BetView -> res.playWin()
            }
        }

    }

    /**
     * Unregisters so the detached view no longer receives bet events.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills the total-stake, desk and game labels. It throws if Constants.currentDesk is null.
     */
    fun setAllBet(value: Int, gameId: String) {

        binding.allBet.text = "${mcontext.getString(R.string.allBet)}$value"
        binding.deskId.text = "${mcontext.getString(R.string.fantan1)}${Constants.currentDesk!!.id}"
        binding.shoe.text = "${mcontext.getString(R.string.id)}$gameId"
    }
}
