/*
 * Draws a circular betting countdown. Calling setGameTimer with a positive number of seconds
 * starts two CountDownTimers: one ticks every 10 ms to store the remaining time in ti and ti2 and
 * redraw, and the other ticks every second to beep in the last ten seconds. onDraw reads those
 * shared fields to draw a shrinking arc and the seconds left, turning orange at 20 seconds and red
 * at 10. Calling setGameTimer with zero or less cancels both timers, posts a stop event on
 * EventBus and redraws the closed-betting face with the chip image. Whether timer is null decides
 * which face onDraw paints.
 */
package com.drabenia.fantan.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import com.drabenia.fantan.R
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.helper.SharedHelper

import org.greenrobot.eventbus.EventBus

class TimerRoundGame(private val mcontext: Context, attr: AttributeSet?) : View(mcontext, attr) {
    /**
     * Recycled at the end of init, so it must not be read afterwards.
     */
    private val typedArray: TypedArray
    /**
     * Non-null means a countdown is running. Its onFinish does nothing, so after it expires the
     * last frame stays until setGameTimer(0) or stoptimer clears it.
     */
    var timer: CountDownTimer? = null
    var soundtimer: CountDownTimer? = null
    /**
     * Set true when a countdown starts so the next non-positive setGameTimer plays the stop sound
     * once. It is cleared only inside the sound-enabled branch.
     */
    var isStop: Boolean

    // 中心圆大小
    var roundsize: Float = 0f
    // 画笔宽度
    var strokewidth: Int = 0
    // 字体大小
    var textsize: Float = 0f
    // 总时间
    var ti: Int = 0
    /**
     * Whole seconds left, rounded down by integer division. It picks the colour band and the
     * number shown, while ti holds hundredths of a second during the countdown.
     */
    var ti2: Int = 0
    // 外边圈间距
    var bgspacing: Int = 0
    // 显示底圈
    var bgshow: Boolean = false
    // 底圈半径
    var bgdiameter: Float = 0f
    var overtextsize: Float = 0f

    var startgame = false

    var isDose = true

    /**
     * Shown under the chip image whenever no countdown is running.
     */
    var txtGameStart: String = mcontext.getString(R.string.overBet)
    /**
     * Label drawn under the seconds while the countdown runs.
     */
    var bet: String = mcontext.getString(R.string.canBet)

    init {

        typedArray = context.theme.obtainStyledAttributes(attr, R.styleable.TimerRound, 0, 0)
        try {
            // 倒计时
            ti = typedArray.getInt(R.styleable.TimerRound_roundtime, 0)
            // 圆大小
            roundsize = typedArray.getDimension(R.styleable.TimerRound_roundSize, 0f)
            // 画笔宽度
            strokewidth = typedArray.getInt(R.styleable.TimerRound_StrokeWidth, 0)
            // 字体大小
            textsize = typedArray.getDimension(R.styleable.TimerRound_android_textSize, 0f)

            // 显示底圈
            bgshow = typedArray.getBoolean(R.styleable.TimerRound_bgShow, true)
            // 外边圈间距
            bgspacing = typedArray.getInt(R.styleable.TimerRound_bgSpacing, 2)

            overtextsize = typedArray.getDimension(R.styleable.TimerRound_roundoverTextsize, 5f)
        } finally {
            // Done in finally so the array is released even if a read throws.
            typedArray.recycle()
        }
        isStop = false

    }


    protected override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Used as both the centre coordinate and the radius of the background disc. bgspacing / 2
        // is integer division, so roundsize 100 with bgspacing 3 gives 50 + 1 = 51.
        bgdiameter = roundsize / 2 + bgspacing / 2
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokewidth.toFloat()
        paint.isAntiAlias = true
        paint.color = Color.GREEN
        val mRectF = RectF(bgspacing.toFloat(), bgspacing.toFloat(), roundsize, roundsize)

        val bgpaint = Paint()
        bgpaint.style = Paint.Style.STROKE
        bgpaint.strokeWidth = strokewidth.toFloat()
        bgpaint.color = Color.parseColor("#30FFFFFF")
        // The outline is inset by bgspacing, so with radius 51 and spacing 2 it is drawn at radius
        // 49.
        canvas?.drawCircle(bgdiameter, bgdiameter, bgdiameter - bgspacing,
                bgpaint)
        val bgshowpaint = Paint()
        bgshowpaint.style = Paint.Style.FILL
        bgshowpaint.color = Color.parseColor("#70000000")
        bgshowpaint.isAntiAlias = true
        val timerpaint = Paint()
        timerpaint.style = Paint.Style.FILL
        timerpaint.color = Color.GREEN
        timerpaint.textSize = (roundsize * .58).toFloat()
        timerpaint.isAntiAlias = true
        timerpaint.textAlign = Paint.Align.CENTER
        val timerpaint1 = Paint()
        timerpaint1.style = Paint.Style.FILL
        timerpaint1.color = Color.GREEN
        timerpaint1.textSize = (roundsize * .15).toFloat()
        timerpaint1.isAntiAlias = true
        timerpaint1.textAlign = Paint.Align.CENTER

        val mRectText = RectF(bgspacing.toFloat(), bgspacing.toFloat(), roundsize, roundsize)

        val fontMetrics = timerpaint.fontMetrics
        // Distance from the vertical centre of the text box to its baseline, so the digits sit
        // centred on a y coordinate.
        val offset = ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        // The number sits 10% of roundsize above centre and the label 10% below; roundsize 100
        // puts them 10 px either side.
        val textcentY = (mRectText.centerY() + offset - roundsize * .1).toFloat()
        val betcentY = (mRectText.centerY() + offset + roundsize * .1).toFloat()
        // ti is in hundredths here, so each second sweeps 7.2 degrees and 50 s fills the ring; 30
        // s left gives 3000 × 0.072 = 216 degrees. Before the first tick ti still holds seconds.
        val sweepAngle = ti * .072
        val timer_chips = BitmapFactory.decodeResource(context.resources, R.mipmap.timerchips)
        //记倒计时时转盘筹码图片

        val sRectF = Rect((-roundsize * 0.35).toInt(), (-roundsize * 0.25).toInt(), (roundsize * 0.75).toInt(), (roundsize * 0.75).toInt()) //记倒计时时转盘筹码图片截取框（左上角，右下角），以左上角为（0,0）
        val dRectF = Rect(0, 0, (roundsize * 1.2).toInt(), roundsize.toInt()) //记倒计时时转盘筹码图片在Canvas画的位置(左上角，右下角)，以屏幕左上角为原点
        if (bgshow) {
            canvas?.drawCircle(bgdiameter, bgdiameter, bgdiameter, bgshowpaint)
        }
        if (timer != null) {
            // Bands are above 20 green, 11–20 orange and 10 or less red. The red test runs before
            // the 20 test so it wins, and the last else-if is then always true.
            if (ti2 > 20) {
                // 倒计时大于20秒
                canvas?.drawArc(mRectF, -90f, (-sweepAngle).toFloat(), false, paint)
                canvas?.drawText(ti2.toString(), mRectText.centerX(), textcentY, timerpaint)
                canvas?.drawText(bet, mRectText.centerX(), betcentY, timerpaint1)
            } else if (ti2 <= 10) {
                // 开始警告倒数十秒
                paint.color = Color.RED
                timerpaint.color = Color.RED
                timerpaint1.color = Color.RED
                canvas?.drawArc(mRectF, -90f, (-sweepAngle).toFloat(), false, paint)
                canvas?.drawText(ti2.toString(), mRectText.centerX(), textcentY, timerpaint)
                canvas?.drawText(bet, mRectText.centerX(), betcentY, timerpaint1)
            } else if (ti2 <= 20) {
                // 到最后的倒数20秒变色，提醒下注时间剩余
                paint.color = 0xFFE3950E.toInt()
                timerpaint.color = 0xFFE3950E.toInt()
                timerpaint1.color = 0xFFE3950E.toInt()
                canvas?.drawArc(mRectF, -90f, (-sweepAngle).toFloat(), false, paint)
                canvas?.drawText(ti2.toString(), mRectText.centerX(), textcentY, timerpaint)
                canvas?.drawText(bet, mRectText.centerX(), betcentY, timerpaint1)
            }
        } else {
            // 开始游戏的 不能下注了
            val overRectText = RectF(overtextsize, overtextsize, roundsize, roundsize)

            val textfont = timerpaint.fontMetrics
            val centerY = textfont.bottom + textfont.top / 2 - textfont.bottom
            val centerYs = mRectText.centerY()

            paint.color = 0xFFE3950E.toInt()
            timerpaint1.color = 0xFFE3950E.toInt()

            // A full 360-degree ring marks that betting has closed.
            canvas?.drawArc(mRectF, 0f, 360f, false, paint)
            canvas?.drawText("", mRectText.centerX(), textcentY, timerpaint)
            canvas?.drawText(txtGameStart, mRectText.centerX(), betcentY, timerpaint1)
            canvas?.drawBitmap(timer_chips, sRectF, dRectF, paint)
        }
    }

    fun setGameTimer(time: Int) {
        if (time > 0) {
            ti = time
            // Only the first positive call starts timers. Later calls just overwrite ti, which the
            // next 10 ms tick replaces.
            if (timer == null) {
                // The start sound plays only for countdowns longer than 20 seconds.
                if (time > 20 && SharedHelper.getSharedBoolean(Constants.SOUND))
                    Sound.playsound(context, R.raw.start_bet)
                times()
                isStop = true
                EventBus.getDefault().post(IntentServiceResult(BussEventCode.TimerStart, ""))
            }

        } else {
            // The soundtimer!! here relies on times() always creating both timers together.
            if (timer != null) {
                timer!!.cancel()
                timer = null
                soundtimer!!.cancel()
                soundtimer = null
            }
            // The stop sound plays only if a countdown was started since the last stop.
            if (isStop)
                if (SharedHelper.getSharedBoolean(Constants.SOUND)) {
                    Sound.playsound(context, R.raw.stop_bet)
                    isStop = false
                }
            // Posted on every non-positive call, even when no timer was running.
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.TimerStop, ""))
            invalidate() // 刷新View，重新执行onDraw
        }
    }

    private fun times() {

        if (timer != null)
            return

        // Ticks once a second; the timer != null check silences beeps once the countdown is
        // cancelled.
        soundtimer = object : CountDownTimer((ti * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // For example, 9500 ms left gives 9, which is below 10 and beeps.
                if (((millisUntilFinished / 1000).toInt()) < 10) {
                    // 每秒的声音
                    if (SharedHelper.getSharedBoolean(Constants.SOUND) && timer != null) {
                        Sound.playsound(context, R.raw.di2)
                    }
                }
            }

            override fun onFinish() {

            }

        }
        soundtimer!!.start()
        // The 10 ms interval drives the smooth arc; each tick updates both fields and redraws.
        timer = object : CountDownTimer((ti * 1000).toLong(), 10) {

            override fun onTick(millisUntilFinished: Long) {
                ti2 = (millisUntilFinished / 1000).toInt()
                // With 12345 ms left, ti2 becomes 12 and ti becomes 1234.
                ti = (millisUntilFinished / 10).toInt()
                invalidate() // 刷新页面
            }

            override fun onFinish() {

            }

        }
        timer!!.start()
    }

    /**
     * Unlike setGameTimer(0), this plays no sound, posts no event, does not redraw and leaves
     * isStop as it is.
     */
    fun stoptimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
            soundtimer!!.cancel()
            soundtimer = null
        }
    }
}
