/*
 * Countdown view. settimer with zero or more seconds stores the value and starts a CountDownTimer
 * if none exists. A negative value cancels the timer and blanks the text. Each one-second tick
 * shows the whole seconds left: green above 20, amber from 11 to 20, red at 10 or less. Only one
 * timer exists at a time, so a new value sent while a timer exists waits in ti until stoptimer or
 * a negative value clears it.
 */
package com.drabenia.fantan.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenia.fantan.R

class Timer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var timertext: TextView

    var startgame: Boolean = false
    var ti: Int = 0
    var ti2: Int = 0
    var timer: CountDownTimer? = null

    var isDose: Boolean = true
    var txtGameStart = "游戏中"

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.timer, this)
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.Timer, 0, 0)
        array.recycle()
        timertext = findViewById(R.id.ti)
    }

    fun settimer(time: Int) {
        if (time >= 0) {
            ti = time
            if (timer == null) times()
        } else {
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            timertext.text = ""
        }
    }

    fun times() {
        if (timer != null) return
        // ti seconds are converted to milliseconds and tick every second, so ti 30 gives a 30000
        // ms countdown. The shown seconds are truncated by integer division.
        timer = object : CountDownTimer((ti * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timertext.text = "" + millisUntilFinished / 1000
                ti2 = (millisUntilFinished / 1000).toInt()
                if (ti2 > 20) timertext.setTextColor(0xFF00CC00.toInt())
                else if (ti2 <= 10) {
                    timertext.setTextColor(Color.RED)
                } else if (ti2 <= 20) {
                    timertext.setTextColor(0xFFEBB352.toInt())
                }
            }

            // The last shown number stays on screen, and timer stays non-null, so settimer starts
            // nothing new until the timer is cleared.
            override fun onFinish() {}
        }
        timer!!.start()
    }

    fun setTextsize(size: Int) {
        timertext.textSize = size.toFloat()
    }

    fun stoptimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    fun getTimer_2() {
    }
}
