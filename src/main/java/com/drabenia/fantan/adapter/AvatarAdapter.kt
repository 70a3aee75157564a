/*
 * Shows one avatar image per entry of Constants.picture in a RecyclerView and marks the entry
 * whose index matches currentIndex, which starts as the selection passed to the constructor. A tap
 * stores the tapped position as currentIndex and passes both the new and the previous position to
 * the registered Listener. The adapter redraws nothing itself, so the marker only moves when rows
 * are bound again.
 */
package com.drabenia.fantan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.Desk
import com.drabenia.fantan.databinding.HeaderItemBinding

class AvatarAdapter(context: Context, seletedAvatar: Int) :
    RecyclerView.Adapter<AvatarAdapter.MyViewHolder>() {

    private var mContext: Context
    private var currentIndex: Int
    var selectedIndex = -1
    private var listener: Listener? = null

    init {
        mContext = context
        currentIndex = seletedAvatar
    }

    interface Listener {
        fun onItemClick(position: Int, index: Int)
    }

    class MyViewHolder(itemBinding: HeaderItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding: HeaderItemBinding = itemBinding
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses a
     * holder built for one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: HeaderItemBinding = HeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.headerItem.setImageResource(Constants.picture[position])
        holder.binding.selected.visibility = if (position == currentIndex) View.VISIBLE else View.GONE
        holder.binding.headerItem.setOnClickListener {
            // Report the newly chosen avatar together with the previous one
            val i: Int = currentIndex
            currentIndex = position
            listener?.onItemClick(position, i)
        }
    }

    override fun getItemCount(): Int {
        return Constants.picture.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Desk>?) {
        // Ignores the given list and rebinds every row from Constants.picture and currentIndex.
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }


}
