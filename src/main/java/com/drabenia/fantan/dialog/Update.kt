/*
 * Shows a borderless, title-less dialog with two version lines, each built from a localized label
 * followed by a value read from Constants. A confirm tap is handed to whoever registered a
 * Listener through setListener. The window is made transparent and title-less while the view is
 * inflated, taps outside do not close it, and the system bars are hidden again on each resume.
 */
package com.drabenia.fantan.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.drabenia.fantan.R
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.DialogUpdateBinding

class Update : DialogFragment() {
    /**
     * Taken from the host activity in onCreate; while it is null, both labels fall back to empty
     * strings.
     */
    private var mcontext: Context? = null
    /**
     * Optional; confirm taps do nothing while it is unset, and a recreated fragment starts with it
     * null.
     */
    private var mListener: Listener? = null
    /**
     * Holds the inflated views from onCreateView until onDestroy clears it.
     */
    var binding: DialogUpdateBinding? = null

    interface Listener {
        fun confirm()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mcontext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUpdateBinding.inflate(inflater, container, false)
        // Window features must be requested before the dialog gets its content view, so this runs
        // while the view is still being inflated.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Label then value with no separator added, so label "New: " and value "2.0" give "New:
        // 2.0".
        binding?.LatestVersion?.text = (mcontext?.getString(R.string.newVer) ?: "") + Constants.getVersion
        binding?.CurrentVersion?.text = (mcontext?.getString(R.string.curVer) ?: "") + Constants.version
        binding?.confirmBtn?.setOnClickListener{
            // The dialog is not dismissed here; closing it is left to the listener.
            mListener?.confirm()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view references once the fragment is destroyed.
        binding = null
    }

    private fun hideVirtualButtons() {
        // The flags are combined with bitwise or; with IMMERSIVE_STICKY, bars shown by a swipe
        // hide again by themselves.
        dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN) // hide status bar
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume because the system can bring the bars back while the dialog is
        // paused.
        hideVirtualButtons()
    }

}
