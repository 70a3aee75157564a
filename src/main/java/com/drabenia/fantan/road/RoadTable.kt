/*
 * A compound view for a table's road. updateRoad caches the string and sets the bead road's
 * display type. It then passes DataRoadMap's beads and bigs to the bead and big road views and
 * refreshes the count labels from the raw codes. The title text depends on the game type, and the
 * timer view receives the countdown value.
 */
package com.drabenia.fantan.road

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenia.fantan.R
import com.drabenia.fantan.databinding.RoadTableBinding
import com.drabenia.fantan.roadmap.DataRoadMap

class RoadTable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = RoadTableBinding.bind(inflate(context, R.layout.road_table, this))
    val mcontext = context
    lateinit var mdata:String
    var isDanRoad = false
    var isAllRoad = false

    fun updateRoad(roadData:String,type: Int) {
        mdata = roadData
        val dataRoadMap=DataRoadMap(roadData)
        binding.beadRoad.setDisplay(type)
        binding.beadRoad.setData(dataRoadMap.beads)
        binding.bigRoad.setData(dataRoadMap.bigs )
        setCounts(roadData)
    }

    fun setDestTittle(gameType: Int, deskId: Int) {
        // Game types 1 and 2 get fixed Chinese labels, and any other value falls back to the
        // fantan1 string. deskId is appended as is, so type 2 with desk 5 gives 龙虎5.
        when(gameType){
            1-> binding.tableDeskTitile.text = "百家乐"+deskId
            2-> binding.tableDeskTitile.text = "龙虎"+deskId
            else->binding.tableDeskTitile.text = mcontext.getString(R.string.fantan1) + deskId
        }

    }

    fun setDestTimer(timer:Int){
        binding.timer.settimer(timer)
    }

    // Road data is a '#'-terminated list of result codes; the trailing empty entry is dropped
    private fun setCounts(data:String) {

        // With an empty road, split yields one empty entry, which dropLast removes. Every count
        // and the shoe total then show 0.
        val bets = data.split("#").dropLast(1)
        val num1 = bets.count { it == "10" || it =="11"}
        val num2 = bets.count { it == "20" || it =="21"}
        val num3 = bets.count { it == "30" || it =="31"}
        val num4 = bets.count { it == "40" || it =="41"}
        val tie = bets.count { it == "50" }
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
