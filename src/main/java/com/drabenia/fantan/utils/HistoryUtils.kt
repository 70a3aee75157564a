package com.drabenia.fantan.utils

import com.drabenia.fantan.data.HistoryInfo

class HistoryUtils {
    companion object {
        fun parse(str: String): MutableList<HistoryInfo> {

            val sum = mutableListOf<HistoryInfo>()
            // With fewer than three "#" segments the loop never runs and an empty list is
            // returned.
            var jindule = str.split("#")
            // the first two segments carry no history entries
            for (i in 2 until jindule.size) {

                val objStr = jindule[i]
                // Each segment is parsed on its own, so a key absent from one segment leaves only
                // that entry's field unset.
                val item = HistoryInfo().apply {
                    count = ResponseUtils.GetValueByKey(objStr, "count")
                    sumPointed = ResponseUtils.GetValueByKey(objStr, "sumPointed")
                    sumOrderPoint = ResponseUtils.GetValueByKey(objStr, "sumOrderPoint")
                    sumxmOrderd = ResponseUtils.GetValueByKey(objStr, "sumxmOrderd")
                    selfxmOrderd = ResponseUtils.GetValueByKey(objStr, "selfxmOrderd")
                    mday = ResponseUtils.GetValueByKey(objStr, "mday")

                }
                sum.add(item)
            }
            return sum
        }
    }
}
