/*
 * A compound view that shows a game's road with two toggles. The dan/shuang button flips a display
 * type between 0 and 1 and mirrors it into Constants.roadType and Constants.road. It then relabels
 * itself and redraws from the cached string. The full/simple button shows or hides the big road
 * and ks group. updateRoad sets the bead road's display mode, feeds DataRoadMap's beads and bigs
 * to the two road views and refreshes the count labels.
 */
package com.drabenia.fantan.road

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenia.fantan.R
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.databinding.RoadMapBinding
import com.drabenia.fantan.roadmap.DataRoadMap

class RoadGame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = RoadMapBinding.bind(inflate(context, R.layout.road_map, this))
    val mcontext = context
    var mdata = ""
    var isDanRoad = false
    var isAllRoad = true
    /**
     * This is the display mode passed to the bead road. It starts at 0 and flips in step with
     * isDanRoad, so it is 1 exactly when isDanRoad is true.
     */
    var type = 0

    init {
     binding.danshaungBtn.setOnClickListener {
         isDanRoad = !isDanRoad
         Constants.roadType = if(isDanRoad)1 else 0
         binding.danshaungText.text = if(isDanRoad) mcontext.getString(R.string.dianshu) else mcontext.getString(R.string.dan_shuang)
         type = if(type == 0)1 else 0
         Constants.road = type
         // Redraws with the cached data; before the first updateRoad that is the empty road.
         updateRoad(mdata,type)
     }

        binding.allRoadBtn.setOnClickListener {
            isAllRoad = !isAllRoad
            binding.allRoadText.text = if(isAllRoad) mcontext.getString(R.string.full) else mcontext.getString(R.string.simple)
            // While isAllRoad is true (labelled full), the big road and ks group are hidden.
            // Switching to simple shows them. Their visibility is only set on a tap, so until the
            // first tap it is whatever the layout gives.
            binding.bigRoad.visibility = if(isAllRoad) GONE else VISIBLE
            binding.ksGroup.visibility = if(isAllRoad) GONE else VISIBLE
        }
    }

    fun updateRoad(roadData:String,type: Int) {
        mdata = roadData
        val dataRoadMap=DataRoadMap(roadData)
        binding.beadRoad.setDisplay(type)
        binding.beadRoad.setData(dataRoadMap.beads)
        binding.bigRoad.setData(dataRoadMap.bigs )
        setCounts(roadData)
    }

    // Road data is a '#'-terminated list of result codes; the trailing empty entry is dropped
    private fun setCounts(data:String) {

        val bets = data.split("#").dropLast(1)
        // For example, "20#41#50#" gives num2=1, num4=1 and tie=1, so duishu is 2, danshu is 0 and
        // the shoe is 3.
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
