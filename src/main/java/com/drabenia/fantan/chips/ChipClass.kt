/*
 * A compound view that inflates the chip_class layout into itself and shows a chip image with a
 * value label. Callers set the image, value and size after construction, and can read back the
 * displayed text.
 */
package com.drabenia.fantan.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drabenia.fantan.R
import com.drabenia.fantan.utils.ChipNumber

class ChipClass @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var chipspic: ImageView
    lateinit var chipsvalue: TextView

    init {

        // Inflating with this as parent attaches the layout's views to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.chip_class, this)

         chipspic = findViewById(R.id.chip)
         chipsvalue = findViewById(R.id.chipsText)

    }

    fun setChipspic(pic: Int) {
        chipspic.setImageResource(pic)

    }

    fun setChipsvalue(value: Int) {
        // The label holds ChipNumber's formatted text, so getChipsvalue returns that string rather
        // than the raw integer.
        chipsvalue.text = ChipNumber.toNumber(value)

    }

    fun setseize(size: Int) {
        val params = LinearLayout.LayoutParams(size, size)
        chipspic.layoutParams = params

        // The text size is fixed at 9 whatever size is passed.
        chipsvalue.textSize = 9F
    }

    fun getChipsvalue(): String {
        return chipsvalue.text.toString()
    }
}
