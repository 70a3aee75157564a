package com.drabenia.fantan.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.util.Log
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.view.IntentServiceResult
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Started service that polls the current desk and posts each decoded reply with code GameStr.
 */
class PlayService:Service() {

    private var handler: Handler? = null
    private lateinit var mcontext: Context

    companion object {
        private var isStoped = true
        fun IsStoped(): Boolean {
            return isStoped
        }
    }

    override fun onCreate() {
        handler= Handler();
        mcontext = application
        super.onCreate()
    }

    /**
     * As with the desk poll, repeated start calls add extra loops; stopping ends them all through
     * the one static flag and the handler's pending polls, which onDestroy removes.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isStoped = false
        // Polls the current desk every 3 seconds until the service is stopped
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // Constants.currentDesk must be set before the service starts, or this throws on
                // the handler thread.
                val apiTransaction = ApiModel.getUserService()?.getSingleDesk("YOUR_API_KEY",
                    Constants.SINGLE_DESK,
                    Constants.currentDesk!!.id,
                    Constants.sid,
                    Constants.username,
                    Constants.Xian,
                    Constants.currentLang
                )

                apiTransaction?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // An error status has no body to inflate; the next poll tries again.
                        if (!response.isSuccessful) return
                        val data = response.body()!!.bytes()
                        val result = GZIP.unCompress(data)

                        if (result != null) {
                            EventBus.getDefault().post(
                                IntentServiceResult(
                                    BussEventCode.GameStr,
                                    result
                                )
                            )
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                    }
                })

                // Checked after enqueue; onDestroy also removes the pending poll, so no request is
                // sent after the service stops.
                if (isStoped) {
                    return
                }
                handler!!.postDelayed(this, 3000)
            }

        }
        handler!!.postDelayed(runnable, 0)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder?{
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onDestroy() {
        // isStoped is shared by every instance through the companion, so destroying the service
        // stops all its loops.
        Log.i("singlegame","serviceClosed")
        isStoped = true
        handler!!.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
