/*
 * Custom view that inflates the hx layout and can bob its hxgroub child up and back down in a
 * loop.
 */
package com.drabenia.fantan.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenia.fantan.R

class Hxdh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val hxGroup: ConstraintLayout
    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.hx, this)
        hxGroup = findViewById(R.id.hxgroub)
    }

    fun startAnimation() {
        // The child moves 20 pixels up and back within each 2-second cycle and repeats forever,
        // and each call starts another animator on the same view.
        val animator = ObjectAnimator.ofFloat(hxGroup, "translationY", 0f, -20f, 0f)
        animator.duration = 2000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = -1
        animator.start()
    }
}
