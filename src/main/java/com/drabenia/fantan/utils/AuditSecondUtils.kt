/*
 * Splits a '#'-separated response into history records, reading seven keyed fields of each segment
 * into a HistorySecInfo through ResponseUtils.GetValueByKey.
 */
package com.drabenia.fantan.utils

import com.drabenia.fantan.data.HistorySecInfo

class AuditSecondUtils {
    companion object {
        fun parse(str: String): MutableList<HistorySecInfo> {
            var infos = ArrayList<HistorySecInfo>()
            val arr = str.split("#")
            // Starting at 1 skips the text before the first '#', so "x#a#b" yields two records and
            // input with no '#' yields an empty list.
            for (i in 1 until arr.size) {
                val info = HistorySecInfo()
                info.gameid = ResponseUtils.GetValueByKey(arr[i], "gameid")
                info.gamedesk = ResponseUtils.GetValueByKey(arr[i], "desk")
                info.gameresult = ResponseUtils.GetValueByKey(arr[i], "jieguo")
                info.betstyle = ResponseUtils.GetValueByKey(arr[i], "touzhu")
                info.betamount = ResponseUtils.GetValueByKey(arr[i], "pointed")
                info.winorlost = ResponseUtils.GetValueByKey(arr[i], "orderpoint")
                info.betdate = ResponseUtils.GetValueByKey(arr[i], "betTime")
                infos.add(info)
            }

            return infos
        }
    }
}
