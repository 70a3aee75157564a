/*
 * Collects the old password and a new one entered twice, checks them when confirm is tapped and
 * passes them to a Listener set through setListener. The checks run in a fixed order and stop at
 * the first problem, whose message goes into wornginfo. Only when all checks pass is the message
 * cleared and the listener called. The dialog does not dismiss itself on success, and mListener
 * must be set before confirm is tapped. Binding handling and system-bar hiding work as in Logout.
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
import com.drabenia.fantan.R
import com.drabenia.fantan.databinding.DialogPwdBinding
import androidx.fragment.app.DialogFragment

 class PasswordChange : DialogFragment () {
    var binding : DialogPwdBinding? = null 
    private var mListener: Listener? = null
    private var mcontext: Context? = null 
    
    /**
     * These hold the values read at the last confirm tap; each tap overwrites them, while typing
     * alone does not change them.
     */
    private var oldPwd = ""
    private var newPwd = ""
    private var newPwdRe = ""
    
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
      
        binding = DialogPwdBinding.inflate(inflater, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelBtn?.setOnClickListener {   dismiss()  }
        binding?.closeBtn?.setOnClickListener { dismiss() }
        binding?.confirmBtn?.setOnClickListener {  
            
                    oldPwd = binding!!.oldpwd.text.toString()
                    newPwd = binding!!.newpwd.text.toString()
                    newPwdRe = binding!!.newpwdre.text.toString()
                    
                    // Example: an empty old password gives the password message; an old password
                    // with a new one of "12345" (five characters) gives lenghtinvalid; a new
                    // "123456" with a repeat of "123465" gives notmatch. Whitespace counts toward
                    // the length, and the old password is never compared with the new one.
                    if(oldPwd.length == 0){
                        binding!!.wornginfo.setText(R.string.password)
                    }                 
                    else if(newPwd.length == 0){
                        binding!!.wornginfo.setText(R.string.password)
                    }
                    else if(newPwd.length < 6){
                        binding!!.wornginfo.setText(R.string.lenghtinvalid)
                    }
                    else if(newPwd != newPwdRe){
                        binding!!.wornginfo.setText(R.string.notmatch)
                    }                   
                    else{
                        binding!!.wornginfo.setText("")
                        // The arguments go in the order new, old, repeat, matching the Listener
                        // signature rather than the field order; swapping them would send the
                        // wrong value as the old password.
                        mListener!!.confirm(newPwd, oldPwd, newPwdRe) 
                    }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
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
        /**
         * The repeat is passed even though it already equals newpwd whenever this is called.
         */
        fun confirm(newpwd : String, oldpwd : String, pwdre : String) 
    }
}
