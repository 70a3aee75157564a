/*
 * Lists desks in a RecyclerView; each row shows the desk's timer, its result road when there is
 * one, and a title built from game type and id. Tapping a row makes that desk
 * Constants.currentDesk, stops the row's timer, resets Constants.road to 0 and posts OnChangeDesk
 * on the EventBus. One clicked flag, shared by every row, lets only one such switch through until
 * some row is bound again.
 */
package com.drabenia.fantan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.Desk
import com.drabenia.fantan.databinding.ChangeTableItemBinding
import com.drabenia.fantan.view.IntentServiceResult

import org.greenrobot.eventbus.EventBus

class ChangeAdapter(context: Context, data: List<Desk>) :
    RecyclerView.Adapter<ChangeAdapter.MyViewHolder>() {

    /**
     * The adapter fills its own list from the caller's list, so later changes to that list do not
     * reach it; setData refills it.
     */
    private val cdata: MutableList<Desk> = ArrayList()
    var mcontext: Context
    private var desk: Desk?=null
    private var clicked = false


    init {
        cdata.addAll(data)
        mcontext = context
    }


    class MyViewHolder(itemBinding: ChangeTableItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding: ChangeTableItemBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: ChangeTableItemBinding = ChangeTableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        this.desk = cdata[position]
        holder.binding.item.setDestTimer(desk!!.currentTime)
        val result = desk!!.result
        if (result != null) {
            holder.binding.item.updateRoad(result)
        }
        holder.binding.item.setDestTittle(desk!!.gameType,desk!!.id)
        // Every bind re-arms the shared flag, so a row scrolling into view allows another switch.
        clicked = true
        holder.binding.item.setOnClickListener {
            // Only the first click switches the desk until the list is bound again
            if (clicked) {
                Constants.currentDesk = cdata[position]
                holder.binding.item.stopTimer()
                EventBus.getDefault().post(IntentServiceResult(BussEventCode.OnChangeDesk, ""))
                clicked = false
                Constants.road = 0
            }
        }

    }

    override fun getItemCount(): Int {
        return cdata.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(_data: List<Desk>?) {
        this.cdata.clear()
        // A null list throws a NullPointerException after the old rows have already been cleared.
        cdata.addAll(_data!!)
        notifyDataSetChanged()
    }
}
