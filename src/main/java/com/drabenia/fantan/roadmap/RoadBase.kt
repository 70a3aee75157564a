/*
 * Base view for the road grids. onDraw fills the view white, sizes square cells to one sixth of
 * the height, stores the sizes that subclasses draw with, and paints the grid lines. The class
 * also maps result strings to circle colours. It can set its own width from the layout attributes
 * read in init.
 */
package com.drabenia.fantan.roadmap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.drabenia.fantan.R

open class RoadBase(mcontext: Context, attrs: AttributeSet?) : View(mcontext, attrs)
{
    protected var mColumnWidth = 0f
    protected var mColNum = 0
    private var list = 0
    var setColManually = false
    var isPrev = false
    private val mTypeArray: TypedArray
    private val paint: Paint
    var mLineWidth = 0f
    var mWidth = 0f
    var mHeight = 0f
    var mCWidth = 0f
    var mColCount = 0

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(Color.WHITE)
        var cellSize: Int
        var lineX = 0
        var lineY = 0
        mLineWidth = 1f
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()
        // Cells are square and there are six rows. A 360 px tall view gives 60 px cells, and a 650
        // px width then gives mColCount 10.
        mCWidth = mHeight / 6
        paint.color = Color.GRAY
        paint.strokeWidth = mLineWidth

        val width = mWidth.toInt()

        val height = mHeight.toInt()
        cellSize = (mHeight / 6).toInt()
        mColCount = (mWidth / mCWidth).toInt()
        // The grid uses the integer cell size. For example, 650 / 60 + 1 gives 11 vertical lines,
        // at x 0 through 600.
        val colNum = width / cellSize + 1
        var i = 0
        while (i < colNum) {
            canvas?.drawLine(
                lineX.toFloat(), 0f, lineX.toFloat(), height.toFloat(), paint
            )
            // At most seven horizontal lines are drawn, at y 0 through 6 cells, which bound the
            // six rows.
            if (i <= 6) canvas?.drawLine(
                0f, lineY.toFloat(), width.toFloat(), lineY.toFloat(), paint
            )
            lineX += cellSize
            lineY += cellSize
            i++
        }
    }

    /**
     * Unknown values fall back to gray. "2" and "3" share green, and "1" and "4" share red.
     */
    protected fun getCircleColor(value: String): Int {
        when (value) {
            "1" -> return ContextCompat.getColor(context, R.color.red)
            "2" -> return ContextCompat.getColor(context, R.color.green)
            "3" -> return ContextCompat.getColor(context, R.color.green)
            "4" -> return ContextCompat.getColor(context, R.color.red)
            "5" -> return ContextCompat.getColor(context, R.color.brown)
            "单" -> return ContextCompat.getColor(context, R.color.blue)
            "双" -> return ContextCompat.getColor(context, R.color.red)
        }
        return Color.GRAY
    }
    /**
     * This is the same mapping without the 单 and 双 keys.
     */
    protected fun getCircleColor2(value: String): Int {
        when (value) {
            "1" -> return ContextCompat.getColor(context, R.color.red)
            "2" -> return ContextCompat.getColor(context, R.color.green)
            "3" -> return ContextCompat.getColor(context, R.color.green)
            "4" -> return ContextCompat.getColor(context, R.color.red)
            "5" -> return ContextCompat.getColor(context, R.color.brown)
        }
        return Color.GRAY
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        if (setColManually) {
            // The width is mColumnWidth / 4 per column, so sColumnWidth 40 with smallCol 10 gives
            // 100 px.
            setMeasuredDimension((mColumnWidth / 4 * mColNum).toInt(),
                heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    init {

        // Reads the Roadmap attributes. The defaults are 0 columns, a column width of 10 and
        // manual sizing off.
        mTypeArray = mcontext.theme.obtainStyledAttributes(attrs, R.styleable.Roadmap, 0, 0)
        try {
            // The TypedArray is recycled in finally even if a read throws.
            list = mTypeArray.getInteger(R.styleable.Roadmap_list, 0)
            mColNum = mTypeArray.getInteger(R.styleable.Roadmap_smallCol, 0)
            mColumnWidth = mTypeArray.getDimension(R.styleable.Roadmap_sColumnWidth, 10f)
            setColManually = mTypeArray.getBoolean(R.styleable.Roadmap_manual, false)
        } finally {
            mTypeArray.recycle()
        }
        this.paint = Paint()
    }
}
