/*
 * Shows a modal spinner dialog through the companion. loadingShow creates or reuses one shared
 * instance and shows it, and remove dismisses and cancels it but keeps the instance for reuse with
 * the same context. The animation is one Runnable on a Handler: every 100 ms it greys the
 * ImageViews inside loadround, tints one of them and advances a counter. init, onStart and onStop
 * post or remove that same Runnable. The back key is swallowed, so only remove closes the dialog.
 */
package com.drabenia.fantan.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenia.fantan.R
import com.drabenia.fantan.base.BaseDialog

class Loading private constructor( context : Context,  themeResId : Int)  : BaseDialog(context, themeResId) {
    /**
     * Created with the constructing thread's Looper, which runs every animation tick.
     */
    private val mHandler = Handler()
    private lateinit var loadround : ConstraintLayout
    private var childCount = 0 
    /**
     * Index of the child to tint next; it climbs from 0 to 8 and is reset on the tick after it
     * reaches 8.
     */
    private var loads = 0 
    private var runnable: Runnable? = null

    companion object {
        /**
         * One instance per context is reused; a call from another context (a recreated activity)
         * replaces it, since a dialog cannot show in a destroyed activity's window.
         */
        private var _instance: Loading? = null
        private var _context: Context? = null
        @JvmStatic
        fun loadingShow(context : Context) {
            if (_instance == null || _context !== context) {
                _instance?.dismiss()
                _instance = Loading(context, R.style.CommonDialog)
                _context = context
            }
            _instance?.show()
        }
        @JvmStatic
        fun remove(context: Context) {
            _instance?.dismiss()
            _instance?.cancel()
        }
    }

    init {
        setContentView(R.layout.loading)
        loadround = findViewById(R.id.loadround)
        // The animation starts at construction and reposts itself every 100 ms until the dialog
        // stops; onStart starts it again.
        mHandler.postDelayed(getRunnable(), 100)
    }

    override fun onStart() {
        super.onStart()
        val window = window
        val params = window!!.attributes
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
        // Removing first keeps a single repost chain, since init already posted the same Runnable
        // and a second chain would double the speed.
        mHandler.removeCallbacks(getRunnable())
        mHandler.postDelayed(getRunnable(), 100)
    }

    override fun onStop() {
        super.onStop()
        mHandler.removeCallbacks(getRunnable())
    }

    /**
     * Builds the Runnable once and returns the same object each time, which removeCallbacks needs
     * in order to match what was posted.
     */
    private fun getRunnable(): Runnable {
        if (runnable == null) {
            runnable = Runnable {
                // Example: after child 7 is tinted, loads is 8, so the next tick resets it to 0
                // and tints child 0 without greying the rest first; the layout needs at least
                // eight children, and every child must be an ImageView.
                if(loads > 7){
                    loads = 0
                }else{

                    childCount = loadround.getChildCount()

                    for (i in 0 until childCount) {
                        (loadround.getChildAt(i) as ImageView).setColorFilter(0xFF4C4C4C.toInt())
                    }
                }
                (loadround.getChildAt(loads) as ImageView).setColorFilter(0xFFE0D683.toInt())

                loads +=1
                mHandler.postDelayed(runnable!!, 100)
            }
        }
        return runnable!!
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns true only for back, consuming it; other keys return false without reaching the
        // default dialog handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }


}
