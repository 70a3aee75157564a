/*
 * Compound view that shows a minimum and maximum bet. Its init block inflates limit_item into
 * itself and binds it, so binding is always ready before setValue writes each number after its
 * localized label.
 */
package com.drabenia.fantan.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenia.fantan.R
import com.drabenia.fantan.databinding.LimitItemBinding

class LimitItme @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding : LimitItemBinding
    lateinit var mcontext:Context
    init {
        binding = LimitItemBinding.bind(inflate(context, R.layout.limit_item, this))
        mcontext = context
    }

    fun setValue(min: Int, max: Int) {
        // The label and the number are joined with no separator, so a label string "Max " with max
        // 500 gives "Max 500".
        binding.maxBet.text = mcontext.getString(R.string.max) + max
        binding.minBet.text = mcontext.getString(R.string.min) + min
    }
}
