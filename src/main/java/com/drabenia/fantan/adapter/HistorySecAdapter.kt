/*
 * Lists individual bets, one row per HistorySecInfo, copying the game id, desk, result, bet style,
 * amount, win or loss and bet time into text views. The video button is enabled only for rows with
 * a non-empty result. When tapped, it opens a new VideoPlayer dialog whose "videoId" argument is
 * the row's game id. SetData and Clear replace or empty the adapter's own list and rebind every
 * row.
 */
package com.drabenia.fantan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.drabenia.fantan.data.HistorySecInfo
import com.drabenia.fantan.databinding.HistorysecItemBinding
import com.drabenia.fantan.dialog.VideoPlayer

class HistorySecAdapter(context: Context, data: List<HistorySecInfo>?) :
    RecyclerView.Adapter<HistorySecAdapter.MyViewHolder>() {
    private val mdata: MutableList<HistorySecInfo> = ArrayList()
    var mcontext: Context
    val videoplay = VideoPlayer()


    init {
        // A null list throws a NullPointerException.
        mdata.addAll(data!!)
        mcontext = context

    }


    class MyViewHolder(itemBinding: HistorysecItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding: HistorysecItemBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: HistorysecItemBinding = HistorysecItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = mdata[position]

        holder.binding.Historygameid.text = data.gameid
        holder.binding.betdesk.text = data.gamedesk
        holder.binding.gameresult.text = data.gameresult
        holder.binding.betStyel.text = data.betstyle
        holder.binding.betamount.text = data.betamount
        holder.binding.orderpoint.text = data.winorlost
        holder.binding.bettime.text = data.betdate

        // No replay video exists for rounds without a result
        if (data.gameresult == null || data.gameresult == "") {
            holder.binding.videoBtn.isEnabled = false

        } else {
            holder.binding.videoBtn.isEnabled = true
        }

        holder.binding.videoBtn.setOnClickListener {

            // The adapter's context must be an AppCompatActivity, otherwise the cast throws a
            // ClassCastException; the dialog is shown through that activity's fragment manager
            // under the tag "videoplay".
            val fm = (mcontext as AppCompatActivity).supportFragmentManager
            // Each tap creates a fresh dialog, so it carries only that row's game id in its
            // arguments.
            val dlg = VideoPlayer()
            val args = Bundle()
            args.putString("videoId", data.gameid)
            dlg.arguments = args
            dlg.show(fm, "videoplay")
        }


    }

    override fun getItemCount(): Int {
        return mdata.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun SetData(data: List<HistorySecInfo>?) {
        this.mdata.clear()
        // A null list throws a NullPointerException after the old rows have already been cleared.
        mdata.addAll(data!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun Clear() {
        this.mdata.clear()
        notifyDataSetChanged()
    }

}
