/*
 * A compound view that shows one table's result history. updateRoad stores the road string and
 * parses it with DataRoadMap. It passes beads to the bead road and bigs to the big road, then
 * tallies the raw codes into the count labels. The desk title and timer calls go straight to their
 * views. mdata is lateinit, so it must not be read before the first updateRoad.
 */
package com.drabenia.fantan.road

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenia.fantan.R
import com.drabenia.fantan.databinding.RoadChangeTableBinding
import com.drabenia.fantan.roadmap.DataRoadMap

class RoadChangeTable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = RoadChangeTableBinding.bind(inflate(context, R.layout.road_change_table, this))
    val mcontext = context
    lateinit var mdata:String

    fun updateRoad(roadData:String) {
        mdata = roadData
        val dataRoadMap=DataRoadMap(roadData)
        binding.beadRoad.setData(dataRoadMap.beads)
        binding.bigRoad.setData(dataRoadMap.bigs )
        setCounts(roadData)
    }

    fun setDestTittle(gameType: Int, deskId: Int) {
        // gameType is not used, so the title is always the fantan1 string followed by the desk
        // number. For example, desk 7 appends "7".
        binding.tableDeskTitile.text = mcontext.getString(R.string.fantan1) + deskId
    }

    fun setDestTimer(timer:Int){
        binding.timer.settimer(timer)
    }

    fun stopTimer(){
        binding.timer.stoptimer()
    }

    // Road data is a '#'-terminated list of result codes; the trailing empty entry is dropped
    private fun setCounts(data:String) {

        val bets = data.split("#").dropLast(1)
        // Both codes under one leading digit count toward that number. For example, "10#31#50#"
        // gives num1=1, num3=1, tie=1 and a shoe of 3.
        val num1 = bets.count { it == "10" || it =="11"}
        val num2 = bets.count { it == "20" || it =="21"}
        val num3 = bets.count { it == "30" || it =="31"}
        val num4 = bets.count { it == "40" || it =="41"}
        val tie = bets.count { it == "50" }
        // Ties add to neither danshu nor duishu, but they are still included in the shoe total.
        val duishu = num2 + num4
        val danshu =  num1+num3
        binding.number1Value.text  = num1.toString()
        binding.number2Value.text  = num2.toString()
        binding.number3Value.text  = num3.toString()
        binding.number4Value.text  = num4.toString()
        binding.tieValue.text = tie.toString()
        binding.danshu.text = mcontext.getString(R.string.dan_) + danshu
        binding.shaungshu.text = mcontext.getString(R.string.shaung_) + duishu
        binding.shoes.text = mcontext.getString(R.string.shoe_) + bets.size
    }
}
