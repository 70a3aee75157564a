package com.drabenia.fantan.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.drabenia.fantan.R
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.view.IntentServiceResult
import org.greenrobot.eventbus.EventBus

/**
 * Custom chip dialog: the value entered is posted as OnSetCusTomChips, which the game screen makes
 * the current chip. An empty or zero value closes nothing and posts nothing.
 */
class CustomizeChip : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_cus_chips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.chipsValue)
        view.findViewById<View>(R.id.cancelBtn).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.confirmBtn).setOnClickListener {
            val value = input.text.toString().toIntOrNull() ?: 0
            if (value > 0) {
                EventBus.getDefault().post(IntentServiceResult(BussEventCode.OnSetCusTomChips, value))
                input.text.clear()
                dismiss()
            }
        }
    }
}
