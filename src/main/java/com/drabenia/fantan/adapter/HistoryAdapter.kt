/*
 * Lists per-day history summaries, one row per HistoryInfo, with the day, the count and the stored
 * sum strings copied straight into text views. Two more fields are computed: xmf shows
 * selfxmOrderd, and xj shows selfxmOrderd plus sumOrderPoint, both formatted to at most three
 * decimals. The detail button stores the row's day in Constants.currentHistorysday and then
 * notifies the ActionListener.
 */
package com.drabenia.fantan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.HistoryInfo
import com.drabenia.fantan.databinding.HistoryItemBinding

import java.text.DecimalFormat

class HistoryAdapter(context: Context, data: List<HistoryInfo>?) :
    RecyclerView.Adapter<HistoryAdapter.MyViewHolder>() {
    private val mdata: MutableList<HistoryInfo> = ArrayList()
    var mcontext: Context
    private var listener: ActionListener? = null


    init {
        // A null list throws a NullPointerException here; the adapter keeps its own list, which
        // SetData refills.
        mdata.addAll(data!!)
        mcontext = context
    }


    class MyViewHolder(itemBinding: HistoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding: HistoryItemBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: HistoryItemBinding = HistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = mdata[position]
        // The pattern keeps up to three fraction digits and drops trailing zeros.
        val point = DecimalFormat("#.###")

        val orderPoint: Double = data.sumOrderPoint?.toDouble() ?: 0.0
        val xmfBet: Double = data.selfxmOrderd?.toDouble() ?: 0.0

        holder.binding.mday.text = data.mday
        holder.binding.counts.text = data.count
        holder.binding.sumPointed.text = data.sumPointed
        holder.binding.sumOrderPoint.text = data.sumOrderPoint
        holder.binding.xmfBet.text = data.sumxmOrderd
        holder.binding.xmf.text = point.format(xmfBet)
        // For example, sumOrderPoint "12.5" and selfxmOrderd "0.1234" give xmf "0.123" and xj
        // "12.623".
        holder.binding.xj.text = point.format(xmfBet+orderPoint)


        holder.binding.detailedBtn.setOnClickListener {
            // The day is set before the callback, so the listener can read which day was chosen.
            Constants.currentHistorysday = data.mday
            listener?.onButtonClick()
        }


    }

    override fun getItemCount(): Int {
        return mdata.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun SetData(data: List<HistoryInfo>?) {
        this.mdata.clear()
        mdata.addAll(data!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun Clear() {
        this.mdata.clear()
        notifyDataSetChanged()
    }

    interface ActionListener {
        fun onButtonClick()
    }

    fun setActionListener(actionListener: ActionListener) {
        this.listener = actionListener
    }


}
