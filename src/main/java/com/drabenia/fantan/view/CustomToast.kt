/*
 * Shows custom-layout toasts one at a time from a queue. Each next toast is chained through a
 * delayed Handler callback sized to the previous toast's length. isToastShowing makes sure only
 * the first caller starts the chain.
 */
package com.drabenia.fantan.view

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import com.drabenia.fantan.R
import java.util.LinkedList
import java.util.Queue

object CustomToast {
    private var toastQueue: Queue<ToastData> = LinkedList()
    private var isToastShowing = false

    fun showToast(context: Context, message: String, duration: Int) {
        // Only messages still waiting are checked, and the one on screen has already been polled,
        // so it can be queued again.
        val alreadyQueued = toastQueue.any { it.message == message }
        if (alreadyQueued) return

        val toastData = ToastData(message, duration)
        toastQueue.add(toastData)

        if (!isToastShowing) {
            showNextToast(context)
        }
    }

    /**
     * The chain keeps using the context it started with, including for toasts that other callers
     * queue later.
     */
    private fun showNextToast(context: Context) {
        if (toastQueue.isNotEmpty()) {
            isToastShowing = true
            val nextToastData = toastQueue.poll()
            val inflater = LayoutInflater.from(context)
            val layout = inflater.inflate(R.layout.custom_toast_layout, null)

            val message: TextView = layout.findViewById(R.id.textView)
            message.text = nextToastData.message

            // Duration here is a Toast constant; the delay below is the time that length shows.
            val toast = Toast(context).apply {
                setGravity(Gravity.CENTER, 0, 0)
                duration = nextToastData.duration
                view = layout
            }

            layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.custom_toast_animation))

            // Handler() below binds to the calling thread's Looper, so showToast must first run on
            // a thread that has one.
            toast.show()

            // 일정 시간이 지난 후 다음 Toast를 확인하고 출력
            Handler().postDelayed({
                isToastShowing = false
                showNextToast(context)
            }, if (nextToastData.duration == Toast.LENGTH_LONG) 3500L else 2000L)
        }
    }

    private data class ToastData(val message: String, val duration: Int)
}
