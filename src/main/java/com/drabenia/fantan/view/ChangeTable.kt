/*
 * Custom view that lists the data from Constants.getDesk() in a vertical RecyclerView and
 * refreshes that list whenever the view becomes visible.
 */
package com.drabenia.fantan.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenia.fantan.R
import com.drabenia.fantan.adapter.ChangeAdapter
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.ChangeTableBinding

class ChangeTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr) {

    var binding: ChangeTableBinding? = null
    var mcontext: Context?

    var layoutManager: RecyclerView.LayoutManager? = null
    var mAdapter: ChangeAdapter? = null

    init {
        binding = ChangeTableBinding.bind(inflate(context, R.layout.change_table, this))
        mcontext = context

        // Adapter changes do not alter the RecyclerView's own size, so it can skip a relayout on
        // updates.
        binding!!.recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager
        // The adapter starts with whatever getDesk() returns at construction, and ReloadData later
        // replaces that data.
        val mydata = Constants.getDesk()
        mAdapter = ChangeAdapter(context, mydata)
        binding!!.recyclerView.adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()

    }

    /**
     * Called for visibility changes of this view or any ancestor, so showing a parent also
     * triggers a reload.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            ReloadData()
        }
    }

    fun ReloadData()
    {
        // Nothing reloads until Constants.currentDesk is set, so the adapter keeps its old data.
        if (Constants.currentDesk == null) return
        mAdapter?.let {
            it.setData(Constants.getDesk())
            it.notifyDataSetChanged()
        }
    }
}
