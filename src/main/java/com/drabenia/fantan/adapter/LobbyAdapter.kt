/*
 * Shows the game desks in a RecyclerView list. Each row draws a desk's road, title and timer, and
 * it can expand to offer the bet limits from Constants.LimitArr. Two pieces of adapter state drive
 * rebinding: selectedIndex marks the single expanded row, and selectedIndexList holds a 0/1
 * display state per position that is passed to updateRoad. Picking a limit writes the desk and the
 * limit into Constants. doApi then fetches that limit's details and, on success, posts an EventBus
 * event that switches to GameState.Game.
 */
package com.drabenia.fantan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.drabenia.fantan.R
import com.drabenia.fantan.api.ApiModel
import com.drabenia.fantan.data.BussEventCode
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.Desk
import com.drabenia.fantan.databinding.TableItemBinding
import com.drabenia.fantan.dialog.Loading
import com.drabenia.fantan.fragment.GameState
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.utils.ResponseUtils
import com.drabenia.fantan.view.IntentServiceResult
import com.drabenia.fantan.view.LimitItme
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class LobbyAdapter(context: Context, data: List<Desk>) :
    RecyclerView.Adapter<LobbyAdapter.MyViewHolder>() {

    private val mdata = mutableListOf<Desk>()
    private var mContext: Context? = null
    /**
     * Holds one 0/1 entry per position. setData grows it with zeros but never shrinks or clears
     * it, so a position keeps its toggle across data refreshes.
     */
    val selectedIndexList = mutableListOf<Int>()
    /**
     * A value of -1 means no row is expanded, so at most one row shows its limit list at a time.
     */
    var selectedIndex = -1
    var isFirstLoad = true

    init {
        mContext = context
        mdata.addAll(data)
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder built for one
     * position is never rebound to another.
     */
    override fun getItemViewType(position: Int): Int = position

    class MyViewHolder(itemBinding: TableItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: TableItemBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val curItem = mdata[position]
        // While the list is empty, as it is before the first setData, every row is drawn with
        // state 0.
        val state = if (selectedIndexList.size > 0) selectedIndexList[position] else 0
        curItem.result?.let { holder.binding.item.updateRoad(it, state) }
        holder.binding.item.setDestTittle(curItem.gameType, curItem.id)
        holder.binding.item.setDestTimer(curItem.currentTime)
        holder.binding.item.setOnClickListener {
            // Tapping the expanded row collapses it back to -1. Tapping any other row moves the
            // expansion there, and the full rebind redraws both rows.
            selectedIndex = if (selectedIndex == position) -1 else position
            notifyDataSetChanged()
        }
        holder.binding.danShuangBtn.setOnClickListener {
            toggleSelected(position)
            // The label flips between R.string.dan_shuang and R.string.dianshu by comparing the
            // current text. This is separate from the 0/1 value that toggleSelected stores.
            if (holder.binding.danShuangBtn.text.toString() == mContext!!.getString(R.string.dan_shuang)) {
                holder.binding.danShuangBtn.text = mContext!!.getString(R.string.dianshu)
            } else {
                holder.binding.danShuangBtn.text = mContext!!.getString(R.string.dan_shuang)
            }
        }
        if (position == selectedIndex) {
            holder.binding.tableXh.setVisibility(View.VISIBLE)
            // The list is cleared first because a rebind of the same holder would otherwise append
            // a second set of limit items.
            holder.binding.xhList.removeAllViews()

            for (i in Constants.LimitArr!!.indices) {
                val itme = LimitItme(mContext!!)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                holder.binding.xhList.addView(itme, params)
                itme.setOnClickListener {
                    selectedIndex = -1
                    Constants.currentDesk = curItem
                    // These fields must be set before doApi, because it reads currentDesk and
                    // activelimitId to build the request.
                    Constants.activelimitId = Constants.LimitArr!![i]!!.id
                    Constants.minlimit = Constants.LimitArr!![i]!!.min
                    Constants.maxlimit = Constants.LimitArr!![i]!!.max

                    doApi()
                    Loading.loadingShow(mContext!!)

                    // Retrofit on Android delivers callbacks on the main thread, so these
                    // assignments finish before the response handler runs. Xian is 1-based: the
                    // first limit gives 1.
                    Constants.road = 0
                    Constants.Xian = i + 1
                }
                itme.setValue(Constants.LimitArr!![i]!!.min,Constants.LimitArr!![i]!!.max)
            }
        } else {
            holder.binding.tableXh.setVisibility(View.GONE)
        }
    }

    /**
     * Flips the state at this position between 0 and 1 and rebinds only that row. It does nothing
     * while the list is empty.
     */
    private fun toggleSelected(position: Int) {
        if (selectedIndexList.size > 0) {
            if (selectedIndexList[position] == 0) {
                selectedIndexList[position] = 1
            } else {
                selectedIndexList[position] = 0
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Reads the desk and the limit id from Constants, so it depends on a limit click having filled
     * them first.
     */
    fun doApi() {
        val call = ApiModel.getUserService()?.getLimit(
            Constants.skey,
            Constants.DESK_LIMIT,
            Constants.currentDesk!!.id,
            Constants.activelimitId,
            Constants.currentLang
        )
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val results: String
                if (response.isSuccessful) {
                    Loading.remove(mContext!!)
                    // The body is gzip-compressed text. The five values are read from it by key,
                    // and the four limits must be integer strings for toInt.
                    results = GZIP.unCompress(response.body()!!.bytes())!!
                    val notice = ResponseUtils.GetValueByKey(results, "notice")
                    val DUpXian = ResponseUtils.GetValueByKey(results, "DUpXian")
                    val DDownXian = ResponseUtils.GetValueByKey(results, "DDownXian")
                    val HUpXian = ResponseUtils.GetValueByKey(results, "HUpXian")
                    val HDownXian = ResponseUtils.GetValueByKey(results, "HDownXian")
                    Constants.noticeGame = notice
                    Constants.PairMax = DUpXian.toInt()
                    Constants.PairMin = DDownXian.toInt()
                    Constants.TieMax = HUpXian.toInt()
                    Constants.TieMin = HDownXian.toInt()
                    EventBus.getDefault()
                        .post(IntentServiceResult(BussEventCode.SwitchState, GameState.Game))
                } else onFailure(call, HttpException(response))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Loading.remove(mContext!!)
                Toast.makeText(mContext, mContext!!.getString(R.string.internetWrong), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun getItemCount(): Int = mdata.size

    fun setData(data: List<Desk>?) {
        mdata.clear()
        mdata.addAll(data!!)
        // For example, a list of size 3 with 5 desks gets two zeros and reaches size 5. With 2
        // desks, nothing is added.
        if (isFirstLoad || selectedIndexList.size < data.size) {
            selectedIndexList.addAll(List(data.size - selectedIndexList.size) { 0 })
            isFirstLoad = false
        }
        notifyDataSetChanged()
    }


}
