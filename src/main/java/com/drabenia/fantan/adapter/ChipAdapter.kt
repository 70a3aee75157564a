/*
 * Shows a row of chips, each drawn with the picture from Constants.chipspic and the value from
 * chipsvale at the same position, and highlights the chip whose value equals
 * Constants.currentChips. A tap records that value and its position in Constants, turns
 * highlighting on, rebinds all rows and posts HideSelected on the EventBus; hide() turns
 * highlighting off again. The row count always comes from Constants.chipsValue, so any array given
 * to setChipsValue needs at least that many entries.
 */
package com.drabenia.fantan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drabenia.fantan.R
import com.drabenia.fantan.chips.ChipClass
import com.drabenia.fantan.chips.ChipSelected
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.view.IntentServiceResult

import org.greenrobot.eventbus.EventBus

class ChipAdapter(mContext: Context) :
    RecyclerView.Adapter<ChipAdapter.MyViewHolder>() {

    private var mContext: Context
    /**
     * Starts as Constants.currentChipsList and may be null; the first bind then replaces it with
     * Constants.chipsValue.
     */
    private var chipsvale: IntArray? = Constants.currentChipsList
    /**
     * Gates the highlight: it stays false until a chip is tapped and becomes false again after
     * hide().
     */
    private var isshow: Boolean = false
    private val adapter: ChipAdapter = this

    init {
        this.mContext = mContext
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var chipClass: ChipClass
        var chipSelected: ChipSelected

        init {
            this.chipClass = itemView.findViewById(R.id.chipscalss)
            this.chipSelected = itemView.findViewById(R.id.selected)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        mContext = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.chip_item, parent, false)
        return MyViewHolder(view)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Fall back to the default chip values when none were supplied
        if (chipsvale == null) {
            chipsvale = Constants.chipsValue
        }


        holder.chipClass.setChipspic(Constants.chipspic[position])
        holder.chipClass.setChipsvalue(this.chipsvale!![position])

        holder.chipClass.setOnClickListener {
            isshow = true
            Constants.currentChips = this.chipsvale!![position]
            adapter.notifyDataSetChanged()
            Constants.currentChipsPic = position
            EventBus.getDefault().post(IntentServiceResult(BussEventCode.HideSelected, ""))
        }

        // Chips are matched by value, not by position, so with values such as 5, 10, 10, picking
        // either 10 highlights both of them.
        if (Constants.currentChips == this.chipsvale!![position]) {
            holder.chipSelected.visibility = View.VISIBLE
            holder.chipSelected.startround()
        } else {
            holder.chipSelected.visibility = View.INVISIBLE
        }
        if(!isshow) {
            holder.chipSelected.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return Constants.chipsValue.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setChipsValue(chipsvale: IntArray?) {
        this.chipsvale = chipsvale
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hide() {
        this.isshow = false
        notifyDataSetChanged()
    }


}
