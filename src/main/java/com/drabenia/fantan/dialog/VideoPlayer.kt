/*
 * Plays an mp4 file inside a borderless, title-less dialog, building the file address from a
 * "videoId" string in the fragment arguments. The id is read in onStart, so playback starts each
 * time the dialog becomes visible, and nothing plays if the argument is missing. The close button
 * dismisses the dialog, and the system bars are hidden again on each resume.
 */
package com.drabenia.fantan.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.drabenia.fantan.databinding.VideoPlayerBinding

class VideoPlayer : DialogFragment() {
    /**
     * Taken from the host activity in onCreate.
     */
    private var mcontext: Context? = null
    /**
     * Non-null only between onCreateView and onDestroy; videoPlay dereferences it with !!, so
     * calling that outside this window throws.
     */
    var binding: VideoPlayerBinding? = null
    private var mListener: Listener? = null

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
        binding = VideoPlayerBinding.inflate(inflater, container, false)
        // Window features must be requested before the dialog gets its content view, so this runs
        // during inflation.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeBtn?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after the view exists, so the binding is set when videoPlay runs; a null
        // bundle or a missing key skips playback.
        arguments?.getString("videoId")?.let {
            videoPlay(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Appends ".mp4" to the id after the fixed base address, so id "abc" ends in "/abc.mp4";
     * playback starts right after the URI is set.
     */
    fun videoPlay(id: String) {
        binding!!.videoPlayer.setVideoURI(Uri.parse("http://video.example/" + "$id.mp4"))
        binding!!.videoPlayer.start()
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
        // Reapplied on every resume because the system can restore the bars while paused.
        hideVirtualButtons()
    }


}
