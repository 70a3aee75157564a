/*
 * An overlay view holding one image that spins with the anim_rotate animation. The animation is
 * loaded once at construction and reused on every startround call.
 */
package com.drabenia.fantan.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drabenia.fantan.R

class ChipSelected @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var imageView: ImageView
    lateinit var anim: Animation
    init {

        LayoutInflater.from(context).inflate(R.layout.chip_selected, this)
         imageView = findViewById(R.id.round)
        anim = AnimationUtils.loadAnimation(context, R.anim.anim_rotate)
        // fillAfter keeps the image at the animation's end state once it finishes, instead of
        // snapping back.
        anim.fillAfter=true

    }

    fun startround(){
        imageView.startAnimation(anim)
    }
}
