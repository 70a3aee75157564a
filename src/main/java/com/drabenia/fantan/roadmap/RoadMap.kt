/*
 * Draws a grid of square cells that fills the view, and puts one colored ring with a text label in
 * it for each '#'-separated item of the data string. Items fill each column of six cells from top
 * to bottom, then move one column to the right. The attributes read once in init decide whether
 * onMeasure works out the width itself. updateData stores the string and asks for a redraw, and
 * onDraw works out the cell size again from the measured height on every pass.
 */
package com.drabenia.fantan.roadmap

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.drabenia.fantan.R

class RoadMap(mcontext: Context, attrs: AttributeSet?) : View(mcontext, attrs) {

    private var mHeight = 0.0f
    private var mWidth = 0.0f
    private var data: String = ""

    private var paint: Paint
    private var textPaint: Paint
    private var circlePaint: Paint

    private val mTypeArray: TypedArray
    private var list = 0
    private var mColNum = 0
    private var mColumnWidth = 0.0f
    private var setColManually = false

    // 接口，用于通知数据变化
    private var dataChangeListener: DataChangeListener? = null

    init {
        // With manual set, the width comes from the column count and column width (default 10).
        mTypeArray = mcontext.theme.obtainStyledAttributes(attrs, R.styleable.Roadmap, 0, 0)
        // The finally block recycles the TypedArray even if reading an attribute throws, so every
        // value is copied into fields before that.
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
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()

        paint.color = Color.WHITE
        textPaint.color = Color.WHITE
        // With the cell side at one sixth of the height, this makes the text two thirds of a cell
        // tall.
        textPaint.textSize = mHeight / 9

        textPaint.textAlign = Paint.Align.CENTER

        canvas.drawRect(0f, 0f, mWidth, mHeight, paint)

        paint.color = Color.GRAY
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 4f

        val intWidth = mWidth.toInt()
        val intHeight = mHeight.toInt()
        // Six cells fit in the height, e.g. height 600 gives d=100 and r=50, so there are 7
        // horizontal lines at y=0..600 and, for width 1000, 11 vertical lines at x=0..1000.
        val d = (mHeight / 6).toInt()
        val r = d / 2
        var startX = 0
        var startY = 0
        val rows = intHeight / d + 1
        val columns = intWidth / d + 1

        for (i in 0 until rows) {
            startY = (i * d) // y-coordinate for the row
            canvas.drawLine(0f, startY.toFloat(), intWidth.toFloat(), startY.toFloat(), paint)
        }

        for (i in 0 until columns) {
            startX = (i * d) // x-coordinate for the column
            canvas.drawLine(startX.toFloat(), 0f, startX.toFloat(), intHeight.toFloat(), paint)
        }

        // Kotlin's split on an empty string gives one empty item, so a gray ring with no text is
        // still drawn in the first cell.
        val textItemArray = data.split("#")

        for ((i, item) in textItemArray.withIndex()) {

            val colorID = getCircleColor(item)
            // Index i goes to column i/6 and row i%6, e.g. i=7 with d=100 gives center (150, 150).
            val circleCenterX = (i / 6 * d + r).toFloat()
            val circleCenterY = (i % 6 * d + r).toFloat()
            circlePaint.color = colorID

            // At 85% of the half cell, the ring leaves a gap inside the grid lines.
            canvas.drawCircle(circleCenterX, circleCenterY, (r * 0.85).toFloat(), circlePaint)
            textPaint.color = colorID
            val textHeight = textPaint.descent() - textPaint.ascent()
            // Moves the baseline so the text box is centered on the ring, e.g. ascent -50 and
            // descent 14 give an offset of 32-14=18.
            val textOffset = (textHeight / 2) - textPaint.descent()
            canvas.drawText(item, circleCenterX, circleCenterY + textOffset, textPaint)
        }
    }

    private fun getCircleColor(item: String): Int {
        // Matching is on the exact string, so items with spaces around them fall through to gray.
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
            // E.g. sColumnWidth 40 and smallCol 30 give 40/4*30 = 300 px.
            val desiredWidth = ((mColumnWidth / 4) * mColNum).toInt()
            setMeasuredDimension(desiredWidth, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * invalidate makes onDraw split the new string and lay out all items again from index 0.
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
