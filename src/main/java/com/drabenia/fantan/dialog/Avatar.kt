package com.drabenia.fantan.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenia.fantan.R
import com.drabenia.fantan.adapter.AvatarAdapter
import com.drabenia.fantan.helper.SharedHelper

/**
 * Avatar picker: lists Constants.picture, stores the tapped index under "avatarIndex" and reports
 * it to the listener.
 */
class Avatar : DialogFragment() {
    private var mListener: Listener? = null

    interface Listener {
        fun confirm(index: Int)
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_avater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AvatarAdapter(requireContext(), SharedHelper.getSharedInt("avatarIndex"))
        adapter.setListener(object : AvatarAdapter.Listener {
            override fun onItemClick(position: Int, index: Int) {
                SharedHelper.setSharedInt("avatarIndex", position)
                mListener?.confirm(position)
                dismiss()
            }
        })
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = GridLayoutManager(context, 5)
        list.adapter = adapter
        view.findViewById<View>(R.id.closeBtn).setOnClickListener { dismiss() }
    }
}
