/*
 * Draws the same grid of six-row rings as RoadMap, but the user can drag it sideways. A
 * GestureDetector fed from onTouchEvent adds up horizontal drags in offsetX. onDraw moves the
 * canvas by that offset before drawCell paints the white background, the grid lines and the rings,
 * so the whole grid moves together. A light-gray line near the right edge is painted both before
 * and after the move. onMeasure can widen the view to a width worked out from attributes, and
 * updateData swaps in new '#'-separated items and redraws.
 */
package com.drabenia.fantan.roadmap

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.drabenia.fantan.R

class RoadMap2(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var mHeight = 0.0f
    private var mWidth = 0.0f
    /**
     * The sum of every drag's horizontal distance, in whole pixels: it rises when the finger moves
     * left and falls when it moves right.
     */
    private var offsetX: Int = 0  // 偏移量
    private var data: String = ""

    private var paint: Paint
    private var textPaint: Paint
    private var circlePaint: Paint

    private val mTypeArray: TypedArray
    private var list = 0
    private var mColNum = 0
    private var mColumnWidth = 0.0f
    private var setColManually = false

    private val gestureDetector: GestureDetector

    // 接口，用于通知数据变化
    private var dataChangeListener: DataChangeListener? = null

    init {
        mTypeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Roadmap, 0, 0)
        try {
            list = mTypeArray.getInteger(R.styleable.Roadmap_list, 0)
            mColNum = mTypeArray.getInteger(R.styleable.Roadmap_smallCol, 0)
            mColumnWidth = mTypeArray.getDimension(R.styleable.Roadmap_sColumnWidth, 10.0f)
            setColManually = mTypeArray.getBoolean(R.styleable.Roadmap_manual, false)
        } finally {
            mTypeArray.recycle()
        }
        paint = Paint()
        textPaint = Paint()
        circlePaint = Paint()

        // The inner listener class can read and change offsetX and call invalidate on this view.
        gestureDetector = GestureDetector(context, GestureListener())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()

        paint.color = Color.LTGRAY
        // This line is drawn before the cells, so their white background covers it while they sit
        // on it. The copy drawn after translate appears on top and moves with the cells.
        canvas.drawLine(mWidth - 20f, 0f, mWidth - 20f, mHeight, paint)

        // Translate canvas based on scroll offset: dragging left moves the cells left
        canvas.translate(-offsetX.toFloat(), 0f)

        // drawCell draws in the moved coordinates, so its background rectangle from 0 to mWidth
        // shifts by the offset as well.
        drawCell(canvas)

        canvas.drawLine(mWidth - 20f, 0f, mWidth - 20f, mHeight, paint)
    }

    private fun drawCell(canvas: Canvas) {
        paint.color = Color.WHITE
        textPaint.color = Color.WHITE
        textPaint.textSize = mHeight / 9

        textPaint.textAlign = Paint.Align.CENTER

        canvas.drawRect(0f, 0f, mWidth, mHeight, paint)

        paint.color = Color.GRAY
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 4f

        val intWidth = mWidth.toInt()
        val intHeight = mHeight.toInt()
        val d = (mHeight / 6).toInt()
        val r = d / 2
        var startX = 0
        var startY = 0
        // This one count drives both the horizontal and the vertical lines, e.g. width 1000 with
        // d=100 gives 11 passes, with lines at 0..1000 on both axes, and any past the height fall
        // outside the view.
        val rows = intWidth / d + 1

        for (i in 0 until rows) {
            startY = (i * d) // y-coordinate for the row
            canvas.drawLine(0f, startY.toFloat(), intWidth.toFloat(), startY.toFloat(), paint)

            startX = (i * d) // x-coordinate for the column
            canvas.drawLine(startX.toFloat(), 0f, startX.toFloat(), intHeight.toFloat(), paint)
        }


        val textItemArray = data.split("#")

        for ((i, item) in textItemArray.withIndex()) {

            val colorID = getCircleColor(item)
            // These centers are in moved coordinates, so on screen each ring sits offsetX pixels
            // further left.
            val circleCenterX = (i / 6 * d + r).toFloat()
            val circleCenterY = (i % 6 * d + r).toFloat()
            circlePaint.color = colorID

            canvas.drawCircle(circleCenterX, circleCenterY, (r * 0.85).toFloat(), circlePaint)
            textPaint.color = colorID
            val textHeight = textPaint.descent() - textPaint.ascent()
            val textOffset = (textHeight / 2) - textPaint.descent()
            canvas.drawText(item, circleCenterX, circleCenterY + textOffset, textPaint)
        }
    }

    private fun getCircleColor(item: String): Int {
        return when (item) {
            "1", "双" -> ContextCompat.getColor(context, R.color.red)
            "2" -> ContextCompat.getColor(context, R.color.brown)
            "3" -> Color.GREEN
            "4", "单" -> Color.BLUE
            else -> Color.GRAY
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (setColManually) {
            val desiredWidth = ((mColumnWidth / 4) * mColNum).toInt()
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // Takes the larger of the computed width and the size the parent offers, e.g. 300
            // against 250 gives 300.
            val finalWidth = if (desiredWidth > widthSize) desiredWidth else widthSize
            // The height is taken as the spec's size, whatever its mode.
            setMeasuredDimension(finalWidth, MeasureSpec.getSize(heightMeasureSpec))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // For a down event the detector returns what onDown returns, which is true, so the view
        // takes the gesture and gets the move events that feed onScroll.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.OnGestureListener {

        override fun onDown(event: MotionEvent): Boolean = true

        override fun onShowPress(event: MotionEvent) {}

        override fun onSingleTapUp(event: MotionEvent): Boolean = true

        /**
         * distanceX is the old x minus the new x, e.g. a move from x=300 to x=280 gives 20.
         * offsetX then rises by 20 and the canvas moves by -20, so the grid follows the finger.
         * toInt drops the fraction of each step, so a move of under one pixel adds nothing.
         */
        override fun onScroll(event1: MotionEvent, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // 横向滚动，Y轴保持不变
            val newOffsetX = offsetX + distanceX.toInt()

            // 更新偏移量并重绘
            offsetX = newOffsetX
            invalidate()
            return true
        }

        override fun onLongPress(event: MotionEvent) {}

        /**
         * A fling is consumed without touching offsetX, so the grid stops where the last scroll
         * left it.
         */
        override fun onFling(event1: MotionEvent, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = true
    }

    /**
     * offsetX is kept, so new data is drawn at the current scroll position.
     */
    fun updateData(newData: String) {
        data = newData
        dataChangeListener?.onDataChanged(newData)
        invalidate()
    }

    interface DataChangeListener {
        fun onDataChanged(newData: String)
    }
}
