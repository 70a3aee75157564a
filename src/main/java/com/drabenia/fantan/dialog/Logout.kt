/*
 * Asks the user to confirm logging out. Cancel and close both dismiss the dialog, while confirm
 * only calls the Listener and leaves dismissing and the logout itself to the caller. setListener
 * must be called before the confirm button is tapped, because the tap dereferences mListener with
 * !!. The binding is created in onCreateView and cleared in onDestroy, and onResume hides the
 * system bars again each time the dialog returns.
 */
package com.drabenia.fantan.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.drabenia.fantan.databinding.DialogLogoutBinding
import androidx.fragment.app.DialogFragment

 class Logout :  DialogFragment () {
    var binding : DialogLogoutBinding? = null 
    /**
     * Not saved with the fragment's state, so after the system recreates this dialog it stays null
     * until setListener is called again.
     */
    private var mListener: Listener? = null
    private var mcontext: Context? = null 
     
    fun setListener(listener: Listener){
        mListener = listener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        mcontext = activity
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogLogoutBinding.inflate(inflater, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelBtn?.setOnClickListener {   dismiss()  }
        binding?.closeBtn?.setOnClickListener { dismiss() }
        binding?.confirmBtn?.setOnClickListener {  
                        // The dialog stays open after this call; the listener decides whether to
                        // dismiss it.
                        mListener!!.confirm() 
                    
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the destroyed fragment no longer holds its views.
        binding = null
    }

    private fun hideVirtualButtons() {
        dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        hideVirtualButtons()
    }

    //interface
    interface Listener {
        fun confirm() 
    }


}
