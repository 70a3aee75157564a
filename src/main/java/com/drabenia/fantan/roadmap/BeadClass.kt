/*
 * Draws the bead road on top of the grid that RoadBase paints. Each ItemBead in mData becomes a
 * filled circle in its cell, gets an inner circle when pair is 1, and has a white label drawn over
 * both. Columns are shifted so that the last bead's column lands in the rightmost visible column.
 * setData replaces the list and requests a redraw. setDisplay switches between the bead's own text
 * and a 单/双 label coloured by value.
 */
package com.drabenia.fantan.roadmap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drabenia.fantan.R
import com.drabenia.fantan.data.Constants

class BeadClass(mcontext: Context, attrs: AttributeSet?) : RoadBase(mcontext, attrs) {
    var mData: List<ItemBead> = ArrayList()
    private var circlePaint: Paint = Paint()
    private var pairPaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private var mBaseLineX = 0f
    private var mBaseLineY = 0f
    /**
     * Label mode. A value of 1 shows 单 or 双 in blue or red according to the bead's value. Any
     * other value shows the bead's type text in its own colour.
     */
    private var mDisplay = 0
    override fun onDraw(canvas: Canvas?) {
        // This call must run first, because RoadBase.onDraw sets mCWidth, mHeight and mColCount,
        // and drawItem reads all three.
        super.onDraw(canvas)
        drawItem(canvas)
    }

    private fun drawItem(canvas: Canvas?) {
        var row: Int
        var matchColMax: Boolean
        var temp: Int
        var tot: Int
        val xMargin = mCWidth / 2
        val yMargin = mCWidth / 2
        val size = mData.size
        textPaint.textSize = mHeight / 9
        textPaint.textAlign = Paint.Align.CENTER
        circlePaint.style = Paint.Style.FILL
        circlePaint.strokeWidth = 3f
        circlePaint.isAntiAlias = true
        pairPaint.style = Paint.Style.FILL
        pairPaint.color = ContextCompat.getColor(context, R.color.historymaincolor)
        textPaint.isAntiAlias = true

        if (size == 0) {
            return
        }

        // tot is the first column kept on screen. For example, mColCount 10 with the last bead at
        // x 14 gives tot 5, so x 5..14 map to columns 0..9. With the last bead at x 3, tot is -6,
        // nothing shifts and every bead is drawn.
        tot = mData[size - 1].x - (mColCount - 1)
        temp = tot

        mData.forEach {
            row = it.x
            matchColMax = false
            if (row >= tot) {
                if (temp > 0) {
                    row -= temp
                }
                // only beads that fit into the visible columns are drawn
                matchColMax = row <= mColCount - 1
            }
            var circleColor = getCircleColor(it.type)
            if (matchColMax) {
                val cellTopY = it.y * this.mCWidth
                val cellLeftX = row * this.mCWidth
                val fontMetrics = textPaint.fontMetricsInt

                // mBaseLineX is only recomputed for roadType 0; otherwise it keeps its last value,
                // or is computed once if the view is first drawn under another roadType.
                if (Constants.roadType == 0 || mBaseLineX == 0f) {
                    // This is the horizontal text offset from the cell's left edge. A 60 px cell
                    // with 20 px of text gives 40 / 1.3 ≈ 30.8.
                    mBaseLineX = (this.mCWidth - textPaint.measureText(it.type)) / 1.3f
                }
                mBaseLineY = this.mCWidth / 2 - (fontMetrics.bottom + fontMetrics.top) / 2f
                var text: String = it.type
                if (mDisplay == 1) {
                    circleColor = if (it.value == 0) {
                        Color.BLUE
                    } else {
                        Color.RED
                    }
                }
                textPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas?.drawCircle(cellLeftX + xMargin, cellTopY + yMargin, (this.mCWidth / 2 * .8).toFloat(), circlePaint.apply { color = circleColor })
                if (it.pair == 1 && canvas!= null) {
                    canvas.drawCircle(cellLeftX + xMargin, cellTopY + yMargin, (this.mCWidth / 2 * .6).toFloat(), pairPaint)
                }
                if (mDisplay == 1) {
                    text = if (it.value == 0) {
                        "单"
                    } else {
                        "双"
                    }
                }
                // The text "5" is drawn as 和 at mHeight / 10 instead of mHeight / 9. In label mode
                // 1 the text is never "5".
                if (text == "5") {
                    textPaint.textSize = mHeight / 10
                    text = "和"
                }else {
                    textPaint.textSize = mHeight / 9
                }
                canvas?.drawText(text, cellLeftX + mBaseLineX, cellTopY + mBaseLineY, textPaint)
            }
        }
    }

    fun setData(data: List<ItemBead>) {
        mData = data
        invalidate()
    }

    /**
     * This does not call invalidate, so the new mode only shows at the next redraw.
     */
    fun setDisplay(display: Int) {
        mDisplay=display
    }

}
