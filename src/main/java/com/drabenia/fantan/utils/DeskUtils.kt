/*
 * Parses a '$'-separated desk list: the last non-empty segment carries the user's balance, stored
 * in Constants.Lobbyamount, and each earlier segment becomes one Desk with its keyed fields.
 */
package com.drabenia.fantan.utils

import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.Desk

class DeskUtils {
    companion object {
        fun parse(str: String): MutableList<Desk> {
            var infos = ArrayList<Desk>()
            var arr = str.split("$")
            // Trailing empty pieces from a closing '$' are removed, so "a$b$" is handled like
            // "a$b", with "b" as the balance segment.
            arr = arr.dropLastWhile { it.isEmpty() }
            // The last segment carries the user's balance
            var item = ResponseUtils.GetValueByKey(arr[arr.size - 1],"UserPoint")

            if (item != ""){
                Constants.Lobbyamount = Integer.parseInt(ResponseUtils.GetValueByKey(arr[arr.size - 1],"UserPoint"))
            }
            for (i in 0 until arr.size - 1) {
                val info = Desk()
                info.id = Integer.parseInt( ResponseUtils.GetValueByKey(arr[i], "mdesk"))
                info.result= ResponseUtils.GetValueByKey(arr[i], "result")
                var betTime = ResponseUtils.GetValueByKey(arr[i], "xztime")
                var gameType = ResponseUtils.GetValueByKey(arr[i], "gameType")
                // With no gameType, both xztime and gameType keep the Desk defaults; otherwise
                // parseInt throws NumberFormatException on non-numeric text, uncaught here.
                if (gameType != "") {
                    info.currentTime = Integer.parseInt(betTime)
                    info.gameType = Integer.parseInt(gameType)
                }
                info.gameId = ResponseUtils.GetValueByKey(arr[i], "GameID")
                info.xue = ResponseUtils.GetValueByKey(arr[i], "xue")
                info.ju = ResponseUtils.GetValueByKey(arr[i], "ju")
                infos.add(info)
            }

            return infos
        }
    }
}
