/*
 * Shows a horizontal list of chips through ChipAdapter, next to a current-chip button. The click
 * listener times taps to tell a single tap from a double tap and posts message 1 or 2 to the
 * handler. With curvaleu at 0, a single tap opens the CustomizeChip dialog; otherwise it shows the
 * spinning selection overlay and writes the chip into Constants. A double tap opens the dialog
 * only when a value is set, and every handled message calls chipAdapter.hide().
 */
package com.drabenia.fantan.chips

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.drabenia.fantan.adapter.ChipAdapter
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.ChipsBinding
import com.drabenia.fantan.dialog.CustomizeChip

class ChipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    var chipAdapter: ChipAdapter
    lateinit var binding: ChipsBinding
    lateinit var layoutManager: LinearLayoutManager
    var mLastTime: Long = 0
    var mCurTime: Long = 0
    var curvaleu = 0
    val cusChips = CustomizeChip()
    lateinit var mcontext: Context


    // message 1: single tap on the current chip, message 2: double tap
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The cast fails unless this view sits in an AppCompatActivity.
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            when (msg.what) {
                1 -> {
                    if (curvaleu == 0) {
                        cusChips.show(supportFragmentManager, "Chips")

                    } else {
                        binding.cuschipsselected.visibility = VISIBLE
                        binding.cuschipsselected.startround()
                        Constants.currentChips =curvaleu
                        Constants.currentChipsPic = 0
                    }

                }
                2 -> {
                    if (curvaleu != 0) {
                        cusChips.show(supportFragmentManager, "Chips")
                    }
                }
            }
            chipAdapter.hide()
        }
    }


    init {
        binding = ChipsBinding.inflate(LayoutInflater.from(context), this, true)


        mcontext = context
        layoutManager = LinearLayoutManager(mcontext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        chipAdapter = ChipAdapter(mcontext)

        binding.chipsRecyclerView.adapter= chipAdapter
        binding.chipsRecyclerView.layoutManager = layoutManager
        binding.chipsRecyclerView.setHasFixedSize(true)

        binding.curChips.setOnClickListener {
            mLastTime = mCurTime
            mCurTime = System.currentTimeMillis()
            // For example, taps at 1000 ms and 1200 ms differ by 200, which counts as a double
            // tap. A first tap finds mLastTime at 0, so it falls to the single branch.
            if (mCurTime - mLastTime < 300) {
                //连击
                mCurTime = 0
                mLastTime = 0
                // This cancels the single tap queued by the first click, so only the double-tap
                // action runs.
                handler.removeMessages(1)
                handler.sendEmptyMessage(2)
            } else {
                // The 310 ms delay outlasts the 300 ms window, so a second tap can still cancel
                // this message before it fires.
                handler.sendEmptyMessageDelayed(1, 310)
            }
        }
    }



    fun setChipsValue(value: IntArray){
        chipAdapter.setChipsValue(value)
    }


    /**
     * Setting a value also selects the custom chip, writing Constants and starting the overlay's
     * spin.
     */
    fun setCurChipsvalue(value: Int) {
        binding.curText.text = "$value"
        curvaleu = value
        Constants.currentChips = value
        binding.cuschipsselected.visibility = VISIBLE
        binding.cuschipsselected.startround()
        Constants.currentChipsPic = 0
    }

    fun hidechips(){
        chipAdapter.hide()
    }
    fun hideSelected(){
        binding.cuschipsselected.visibility = INVISIBLE

    }
}
