/*
 * Runs a dialog that lists history entries. onCreate keeps the host activity. onCreateView
 * inflates the binding and strips the window's title and background. onViewCreated fills the
 * RecyclerView from the list held in Constants, then requests fresh data and shows the Loading
 * spinner. The Retrofit callback decompresses and parses the reply, writes it back into Constants
 * and hands it to the adapter, so Constants is the store shared between openings of this dialog.
 * Either callback path removes the spinner.
 */
package com.drabenia.fantan.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenia.fantan.R
import com.drabenia.fantan.adapter.HistorySecAdapter
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.DialogHistorySecBinding
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.utils.AuditSecondUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

 /**
  * Shows the audit history list. It opens with the cached Constants.getAuditSecond() list, then
  * replaces it with fresh server data once the request returns.
  */
 class HistorySec : DialogFragment () {
    var mAdapter : HistorySecAdapter? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Captured in onCreate and used later by the adapter, the spinner and the Toast in the network
     * callback; the !! uses assume onCreate ran while an activity was attached.
     */
    private var mcontext : Context? = null
    var binding : DialogHistorySecBinding? = null 
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        mcontext = activity
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogHistorySecBinding.inflate(inflater, container, false)
        // Both window calls happen here, before the dialog receives its content view, because
        // requestFeature is only accepted before content is set.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        // The adapter starts from whatever list Constants currently holds, so a reopened dialog
        // shows the previous result at once.
        mAdapter = HistorySecAdapter(mcontext!!, Constants.getAuditSecond())
        binding!!.recyclerView.setAdapter(mAdapter)
        // The request is only enqueued here, so the spinner shown on the next line is up before
        // the callback can remove it, since Retrofit delivers that callback later on the main
        // thread.
        doApi()
        Loading.loadingShow(mcontext!!)
        binding?.closeBtn?.setOnClickListener { dismiss() }
    }
    override fun dismiss() {
        super.dismiss()
        // mAdapter is only set in onViewCreated, so dismissing before the view exists makes this
        // !! throw.
        mAdapter!!.Clear()
    }
    fun doApi(){
        // The username, day and language are read from Constants when the call is built, so values
        // set before the dialog opens choose which history is fetched.
        ApiModel.getUserService()!!.HistorySecound("SERVER_KEY_PLACEHOLDER", Constants.HISTORYSECOND,
                Constants.username, Constants.currentHistorysday, Constants.currentLang).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The spinner is removed here on success; the failure branch removes it in
                    // onFailure instead.
                    Loading.remove(mcontext!!)
                    // The body is gzip-compressed text, which is decompressed and then parsed by
                    // AuditSecondUtils.parse.
                    val body: ResponseBody = response.body()!!
                    //decompress bytes
                    val unCompressedData: String? = GZIP.unCompress(body.bytes())
                    val his = AuditSecondUtils.parse(unCompressedData!!)
                    // The parsed list is stored first and then read back, so the adapter and the
                    // next opening of this dialog use the same cached list.
                    Constants.setAuditSecond(his)
                    mAdapter!!.SetData(Constants.getAuditSecond())
                } else onFailure(call, HttpException(response))
            }
            // Transport errors, and an unsuccessful HTTP status through onResponse. The dialog may
            // be closed by now, so the text comes from the activity.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Toast.makeText(mcontext, mcontext!!.getString(R.string.internetWrong), Toast.LENGTH_SHORT).show()
                Loading.remove(mcontext!!)
            }
        })
    }
    /**
     * Hides the status and navigation bars in sticky immersive mode, so a swipe reveals them only
     * briefly; onResume reapplies it each time the dialog returns to the foreground.
     */
    private fun hideVirtualButtons() {
        dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
    override fun onResume() {
        super.onResume()
        hideVirtualButtons()
    }
}
