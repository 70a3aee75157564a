/*
 * Runs a started-only Android service that polls the API on a Handler for the desk list of the
 * game type set through setapi. Each reply is inflated with GZIP and posted on the default
 * EventBus as an IntentServiceResult tagged DeskStr. A static isStoped flag, readable through
 * IsStoped, is cleared on start and set again in onDestroy, which also drops the pending poll.
 */
package com.drabenia.fantan.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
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

class DeskService: Service(){

    companion object {
        private var isStoped = true
        fun setapi(gametype: Int) {
            mGametype = gametype
        }

        /**
         * Defaults to 0 and is read on every tick, so a setapi call made while running changes the
         * next request.
         */
        private var mGametype: Int = 0
        fun IsStoped(): Boolean {
            return isStoped
        }
    }

    private var handler: Handler? = null

    override fun onCreate() {
        handler = Handler()
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder {
        // Binding throws, so the service can only be started and stopped.
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onDestroy() {
        isStoped = true
        // Passing null removes every pending tick of every loop, so none outlives its delay to
        // poll again.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isStoped = false
        // Polls the desk list every 3 seconds until the service is stopped
        val runnable:Runnable = object : Runnable{
            override fun run() {
                ApiModel.getUserService()!!.getAllDesk("YOUR_API_KEY",
                    Constants.ALL_DESK,
                    Constants.sid,
                    Constants.username,
                    mGametype.toString(),
                    Constants.currentLang).enqueue(object : Callback<ResponseBody> {
                    // Failures are dropped; the loop keeps running, so the next tick simply
                    // retries.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful){
                            val data = response.body()!!.bytes()
                            val result = GZIP.unCompress(data)

                            // unCompress returns null when inflation fails, so an undecodable body
                            // posts nothing.
                            if (result != null) {
                                EventBus.getDefault().post(
                                    IntentServiceResult(
                                    BussEventCode.DeskStr,
                                    result
                                ))
                            }

                        }
                    }

                })

                // onDestroy removes the pending tick, so no request goes out after it.
                if (isStoped){
                    return
                }
                handler!!.postDelayed(this,3000)
            }

        }
        // Each start call queues another loop on the same handler; a delay of 0 runs the first
        // tick on the handler's next pass rather than inline.
        handler!!.postDelayed(runnable,0)
        return super.onStartCommand(intent, flags, startId)
    }

}
