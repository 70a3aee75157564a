/*
 * Shows short, long or custom-layout toasts through one shared Toast held by this singleton. init
 * must run first, because every Toast is built from the stored context, and the custom variants do
 * nothing while it is null. Each call reuses the existing Toast and replaces its text or view and
 * its duration, so a new message replaces the previous one instead of stacking.
 */
package com.drabenia.fantan.utils

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.Toast
import com.drabenia.fantan.R

object ToastUtils {
    /**
     * Created lazily by the first show call and kept for all later calls.
     */
    private var toast: Toast? = null
    /**
     * Whatever context is passed to init is held for the object's lifetime.
     */
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context
    }

    fun showShort(sequence: CharSequence) {
        // The first call builds the toast, and later calls only swap the text and duration on the
        // same instance.
        if (toast == null) {
            toast = Toast.makeText(context, sequence, Toast.LENGTH_SHORT)
        } else {
            toast?.setText(sequence)
            toast?.duration = Toast.LENGTH_SHORT
        }
        toast?.show()
    }

    fun showLong(sequence: CharSequence) {
        if (toast == null) {
            toast = Toast.makeText(context, sequence, Toast.LENGTH_LONG)
        } else {
            toast?.setText(sequence)
            toast?.duration = Toast.LENGTH_LONG
        }
        toast?.show()
    }

    fun showCustomView(sequence: CharSequence) {
        if (context == null) {
            return
        }
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root takes no layout params from a container, and a
        // fresh view is made on every call.
        val layout: View = inflater.inflate(R.layout.custom_toast_layout, null)
        val textView = layout.findViewById<TextView>(R.id.textView)
        textView.text = sequence

        if (toast == null) {             toast = Toast(context)
             toast?.duration = Toast.LENGTH_SHORT
             toast?.view = layout
             toast?.setGravity(Gravity.CENTER, 0, 0)
             toast?.setMargin(0f, 0f)
        } else {
             toast?.view = layout
             toast?.duration = Toast.LENGTH_SHORT
             toast?.setGravity(Gravity.CENTER, 0, 0)
             toast?.setMargin(0f, 0f)
        }
        // This is the full display height in pixels from system resources. Used as the starting Y
        // offset, it makes the view slide up from below the screen to its final place over 500 ms.
        val screenHeight: Int =
            Resources.getSystem().displayMetrics.heightPixels
        val animation: Animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.ABSOLUTE, screenHeight.toFloat(),
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f
        )
        animation.duration = 500
        layout.startAnimation(animation)

        toast?.show()
    }
    /**
     * Same as showCustomView except that the toast uses the long duration.
     */
    fun showCustomViewLong(sequence: CharSequence) {
        if (context == null) {
            return
        }
        val inflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(R.layout.custom_toast_layout, null)
        val textView = layout.findViewById<TextView>(R.id.textView)
        textView.text = sequence

        if (toast == null) {             toast = Toast(context)
            toast?.duration = Toast.LENGTH_LONG
            toast?.view = layout
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.setMargin(0f, 0f)
        } else {
            toast?.view = layout
            toast?.duration = Toast.LENGTH_LONG
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.setMargin(0f, 0f)
        }
        val screenHeight: Int =
            Resources.getSystem().displayMetrics.heightPixels
        val animation: Animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.ABSOLUTE, screenHeight.toFloat(),
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f
        )
        animation.duration = 500
        layout.startAnimation(animation)

        toast?.show()
    }
}
