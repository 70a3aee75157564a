/*
 * Draws the big road from ItemBig cells, on top of the grid that RoadBase paints. Each item gets a
 * coloured circle, an inner circle when pair is 1, and its value as white text. The value "5"
 * instead gets a green circle and the label 和. Columns are shifted so that the last item's column
 * sits in the rightmost visible one. setData replaces the list and requests a redraw.
 */
package com.drabenia.fantan.roadmap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drabenia.fantan.R
import com.drabenia.fantan.data.Constants

class BigClass(mcontext: Context, attrs: AttributeSet?) : RoadBase(mcontext, attrs) {
    var mData: List<ItemBig> = ArrayList()
    private var circlePaint: Paint = Paint()
    private val pairPaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private var mBaseLineX = 0f
    private var mBaseLineY = 0f

    override fun onDraw(canvas: Canvas?) {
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
        var circleColor2 :Int

        textPaint.textSize = mHeight / 9
        textPaint.textAlign = Paint.Align.CENTER
        circlePaint.style = Paint.Style.FILL
        circlePaint.strokeWidth = 3f
        circlePaint.isAntiAlias = true
        textPaint.isAntiAlias = true
        pairPaint.style = Paint.Style.FILL
        pairPaint.color = ContextCompat.getColor(context, R.color.historymaincolor)

        if (size == 0) {
            return
        }

        // tot is the last item's x minus (mColCount - 1). Items with a smaller x are skipped. When
        // tot is positive, the rest move left by tot, so with tot 3 an item at x 3 is drawn in
        // column 0.
        tot = mData[size - 1].x - (mColCount - 1)
        temp = tot

        mData.forEach {
            row = it.x
            matchColMax = false
            if (row >= tot) {
                matchColMax = true
                if (temp > 0) {
                    row -= temp
                }
            }
            // getCircleColor2 returns gray for any value other than "1" to "5".
            circleColor2 = getCircleColor2(it.value)
            textPaint.color = ContextCompat.getColor(context, R.color.white)
            if (matchColMax) {
                val cellTopY = it.y * this.mCWidth
                val cellLeftX = row * this.mCWidth
                val fontMetrics = textPaint.fontMetricsInt

                if (Constants.roadType == 0 || mBaseLineX == 0f) {
                    mBaseLineX = (this.mCWidth - textPaint.measureText(it.value)) / 1.3f
                }
                // This baseline centres the text vertically. With a 60 px cell, top -18 and bottom
                // 5, it is 30 + 6.5 = 36.5.
                mBaseLineY = this.mCWidth / 2 - (fontMetrics.bottom + fontMetrics.top) / 2f
                var text: String = it.value
                if(it.value == "5") {
                    textPaint.textSize = mHeight / 10
                    circlePaint.color = ContextCompat.getColor(context, R.color.green)
                    text="和"
                }else {
                    textPaint.textSize = mHeight / 9
                    circlePaint.color = circleColor2
                }
                canvas?.drawCircle(cellLeftX + xMargin, cellTopY + yMargin, (this.mCWidth / 2 * .8).toFloat(), circlePaint)

                // The inner circle is drawn after the outer circle and before the text, so the
                // label stays on top.
                if (it.pair == 1) {
                    if (canvas != null) {
                        canvas.drawCircle(cellLeftX + xMargin, cellTopY + yMargin, (this.mCWidth / 2 * .6).toFloat(), pairPaint)
                    }
                }


                canvas?.drawText(text, cellLeftX + mBaseLineX, cellTopY + mBaseLineY, textPaint)
            }
        }
    }

    fun setData(data: List<ItemBig>) {
        mData = data
        invalidate()
    }

}
