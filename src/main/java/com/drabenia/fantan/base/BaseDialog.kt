/*
 * Base for dialogs that appear with the system bars hidden: show() keeps the window unfocusable
 * while it appears, applies the immersive fullscreen flags, then lets it take focus again.
 */
package com.drabenia.fantan.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager

abstract class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    protected fun hideBottomUIMenu() {
        val decorView: View = getWindow()!!.getDecorView()
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun show() {
        // The flag is set before super.show() and cleared only after hideBottomUIMenu(), so the
        // bar flags are already in place when the window can first take focus.
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
        hideBottomUIMenu()
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
