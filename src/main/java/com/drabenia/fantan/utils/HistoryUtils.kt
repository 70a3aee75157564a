/*
 * Splits a '#'-separated response into HistoryInfo records. It skips the first two segments and
 * reads six string fields by key from each remaining segment.
 */
package com.drabenia.fantan.utils

import com.drabenia.fantan.data.HistoryInfo

class HistoryUtils {
    companion object {
        fun parse(str: String): MutableList<HistoryInfo> {

            val days = mutableListOf<HistoryInfo>()
            // Example: "a#b#c#d" yields entries from c and d. With fewer than three segments the
            // loop never runs and an empty list is returned.
            var segments = str.split("#")
            // the first two segments carry no history entries
            for (i in 2 until segments.size) {

                val objStr = segments[i]
                val item = HistoryInfo().apply {
                    count = ResponseUtils.GetValueByKey(objStr, "count")
                    sumPointed = ResponseUtils.GetValueByKey(objStr, "sumPointed")
                    sumOrderPoint = ResponseUtils.GetValueByKey(objStr, "sumOrderPoint")
                    sumxmOrderd = ResponseUtils.GetValueByKey(objStr, "sumxmOrderd")
                    selfxmOrderd = ResponseUtils.GetValueByKey(objStr, "selfxmOrderd")
                    mday = ResponseUtils.GetValueByKey(objStr, "mday")

                }
                days.add(item)
            }
            return days
        }
    }
}
