/*
 * Shows a dialog that lists history records fetched for a date range the user picks. onViewCreated
 * builds the list from entries already stored in Constants, limits two date pickers, and requests
 * today's range at once. Picking a date updates strStart or strOver, and doApi later sends them. A
 * successful reply is ungzipped, parsed, stored back in Constants and pushed into the adapter, so
 * the next time the dialog opens it starts from the last result. The loading overlay is removed in
 * either callback.
 */
package com.drabenia.fantan.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenia.fantan.R
import com.drabenia.fantan.adapter.HistoryAdapter
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.DialogHistoryBinding
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.utils.HistoryUtils
import java.util.Calendar
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The fields are filled in onCreate and onViewCreated, so the dialog needs its view before doApi,
 * dismiss or the pickers are used.
 */
class History : DialogFragment() {
    private lateinit var strStart: String
    private lateinit var strOver: String

    var mAdapter: HistoryAdapter? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    var binding: DialogHistoryBinding? = null
    private lateinit var calendarstart: Calendar
    private lateinit var calendarover: Calendar
    private var mcontext: Context? = null
    /**
     * One instance is shown again on each adapter button press rather than created each time.
     */
    val historySecDialog = HistorySec()
    var yearstart = 0
    var monthstart = 0
    var daystart = 0
    var yearover = 0
    var monthover = 0
    var dayover = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is kept as the context for the adapter, the loading overlay, toasts
        // and strings in the network callbacks.
        this.mcontext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHistoryBinding.inflate(inflater, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before the dialog sets its content, so the title bar
        // is removed here rather than after the view exists.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        // The list starts with whatever the last successful request stored in Constants, before
        // any new request returns.
        mAdapter = HistoryAdapter(mcontext!!, Constants.getAuditFirst())
        binding!!.recyclerView.setAdapter(mAdapter)
        mAdapter!!.setActionListener(object : HistoryAdapter.ActionListener {
            override fun onButtonClick() {
                historySecDialog.show(
                    (context as AppCompatActivity?)!!.supportFragmentManager, "HistoryDialog"
                )
            }
        })
        calendarstart = Calendar.getInstance()
        yearstart = calendarstart.get(Calendar.YEAR)
        monthstart = calendarstart.get(Calendar.MONTH)
        daystart = calendarstart.get(Calendar.DAY_OF_MONTH)
        calendarover = Calendar.getInstance()
        yearover = calendarover.get(Calendar.YEAR)
        monthover = calendarover.get(Calendar.MONTH)
        dayover = calendarover.get(Calendar.DAY_OF_MONTH)
        (binding!!.calendarstart.getChildAt(0) as ViewGroup).getChildAt(0).visibility = View.GONE
        (binding!!.calendarover.getChildAt(0) as ViewGroup).getChildAt(0).visibility = View.GONE
        //開始日期最多可往前選47天
        setDate()
        binding!!.starttime.setOnClickListener {
            binding!!.datepickerbg.visibility = View.VISIBLE
            binding!!.calendarstart.visibility = View.VISIBLE
        }
        binding!!.overtime.setOnClickListener {
            binding!!.datepickerbg.visibility = View.VISIBLE
            binding!!.calendarover.visibility = View.VISIBLE
        }
        if (binding != null && binding!!.closeBtn != null) {
            binding!!.closeBtn.setOnClickListener { dismiss() }
        }
        binding!!.datepickerbg.setOnClickListener{
            hidecalendar()
        }
        // The lambda parameters shadow the fields of the same names, so the fields are written
        // through this.
        binding!!.calendarstart.init(yearstart, monthstart, daystart) { picker, yearstart, monthstart, daystart -> //傳回選取的年月日
            this.yearstart = yearstart
            this.monthstart = monthstart
            this.daystart = daystart
            binding!!.calendarstart.visibility = View.GONE //這行是縮起的關鍵
            startcalendar(yearstart, monthstart, daystart)
        }
        binding!!.calendarover.init(yearover, monthover, dayover) { picker, yearover, monthover, dayover -> //傳回選取的年月日
            this.yearover = yearover
            this.monthover = monthover
            this.dayover = dayover
            binding!!.calendarover.visibility = View.GONE //這行是縮起的關鍵
            overcalendar(this.yearover, this.monthover, this.dayover)
        }
        // Calendar.MONTH is zero-based, so one is added; January with day 5 gives "year-1-5", with
        // no zero padding.
        strStart = yearstart.toString() + "-" + (monthstart + 1) + "-" + daystart
        strOver = yearstart.toString() + "-" + (monthstart + 1) + "-" + daystart
        binding!!.starttime.text = strStart
        binding!!.overtime.text = strOver
        // The first request covers today to today and is sent without the loading overlay.
        doApi()
        binding!!.searchBtn.setOnClickListener {
            doApi()
            // The loading overlay is shown after the call is enqueued; Retrofit calls back on the
            // main thread, so onResponse or onFailure removes it afterwards.
            Loading.loadingShow(mcontext!!)
        }
    }
    private fun hidecalendar(){
        binding!!.datepickerbg.visibility = View.GONE
        binding!!.calendarstart.visibility = View.GONE
        binding!!.calendarover.visibility = View.GONE
    }

    private fun setDate() {
        calendarstart.set(Calendar.YEAR, yearstart)
        calendarstart.set(Calendar.MONTH, monthstart)
        // Calendar instances are lenient by default, so a negative day rolls back into earlier
        // months: March 10 in a non-leap year becomes January 22.
        calendarstart.set(Calendar.DAY_OF_MONTH, daystart - 47)
        binding!!.calendarstart.minDate = calendarstart.timeInMillis
        // calendarover still holds the current time here, so the start picker cannot go past
        // today.
        binding!!.calendarstart.maxDate = calendarover.timeInMillis
        // These values were read from calendarover itself, so it keeps the same date.
        calendarover.set(Calendar.YEAR, yearover)
        calendarover.set(Calendar.MONTH, monthover)
        calendarover.set(Calendar.DAY_OF_MONTH, dayover)
        binding!!.calendarover.maxDate = calendarover.timeInMillis
        // The end picker's lower bound is the same 47-day limit as the start picker's, not the
        // chosen start date.
        binding!!.calendarover.minDate = calendarstart.timeInMillis
    }

    private fun startcalendar(year: Int, month: Int, day: Int) {
        // Only the stored string and label change; doApi reads strStart when the search button is
        // pressed.
        strStart = "$year-${month + 1}-$day"
        binding!!.starttime.text = strStart
        hidecalendar()
    }

    private fun overcalendar(year: Int, month: Int, day: Int) {
        strOver = "$year-${month + 1}-$day"
        binding!!.overtime.text = strOver
        hidecalendar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here instead of onDestroyView; callbacks from doApi arriving after this skip
        // the binding.
        binding = null
    }

    override fun dismiss() {
        super.dismiss()
        // The labels are reset to the last picked dates, and the adapter is emptied while the
        // stored result in Constants is kept.
        binding!!.overtime.text = strOver
        binding!!.starttime.text = strStart
        if (mAdapter != null) {
            mAdapter!!.Clear()
        }
    }

    fun doApi() {
        // Retrofit's enqueue runs the request off the main thread and delivers both callbacks on
        // the main thread.
        val mApiService = ApiModel.getUserService()!!
        // Parameters are the key, the history request code, the user, the start and end dates as
        // year-month-day with a one-based month, and the language.
        val call = mApiService.History(
            "API_KEY_PLACEHOLDER",
            Constants.HISTORY,
            Constants.username,
            strStart,
            strOver,
            Constants.currentLang
        )
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    // The overlay is removed before parsing, so it is gone even if the decompress
                    // or parse throws.
                    Loading.remove(mcontext!!)
                    val result = response.body()
                    // The body is read once and ungzipped into text; a null body or
                    // failed decompress throws here.
                    val historyText = GZIP.unCompress(result!!.bytes())!!
                    Log.i("history", historyText)
                    // Storing the parsed list in Constants lets the next onViewCreated start its
                    // adapter with it.
                    Constants.setAuditFirst(HistoryUtils.parse(historyText))
                    mAdapter!!.SetData(Constants.getAuditFirst())
                    Log.i("history", Constants.getAuditFirst().size.toString())
                    // An empty result shows the date-search hint in place of the list.
                    // The dialog may have been closed, and its binding cleared, by now.
                    if (mAdapter!!.itemCount > 0) {
                        binding?.noHistory?.text = ""
                    } else {
                        binding?.noHistory?.text = mcontext!!.getString(R.string.dateSearch)
                    }
                } else onFailure(call, HttpException(response))
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // The toast and overlay removal use the stored activity context, which stays set
                // after the binding is cleared.
                Toast.makeText(mcontext, mcontext!!.getString(R.string.internetWrong), Toast.LENGTH_SHORT).show()
                Loading.remove(mcontext!!)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume because the system can restore the bars while the dialog is in
        // the background.
        hideVirtualButtons()
    }

    private fun hideVirtualButtons() {
        // With the sticky immersive flag, a swipe shows the navigation and status bars only
        // briefly, and they hide again by themselves.
        dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
