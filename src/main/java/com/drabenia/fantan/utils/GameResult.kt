/*
 * Turns one '&'-separated key=value response string into a GameResult and keeps the raw text
 * alongside the parsed fields. Parse walks every segment, matches it by key prefix and overwrites
 * the matching field, so a repeated key leaves its last value. Segments that match no prefix are
 * ignored, and their fields keep the constructor defaults.
 */
package com.drabenia.fantan.utils

import android.util.Log

data class GameResult(

    var result : Int = 0, //0: ok, -1: error
    var state: Int = 0,
    var isNewShoe: Boolean = false,
    var rawValue: String? = null,
    var won: Int = 0,
    var oldwin : String? = null,
    var whowin: String? = null,
    var zdwin: String? = null,
    var xdwin: String? = null,
    var winarea : String? = null

) {
    companion object {

        const val END_OF_ROUND = 4
        /**
         * Each matched segment must contain '=', and the state_id and won values must be integers,
         * or split()[1] or toInt() throws. Example: "result=ok&state_id=4&won=-1" gives result 0,
         * state 4 and won 0.
         */
        fun Parse(data: String): GameResult {
            Log.i("data", data)
            val result = GameResult()
            result.rawValue = data
            val dataFormat = data.split("&")
            for (splitData in dataFormat) {
                if (splitData.startsWith("result")) {
                    if (splitData.split("=")[1] == "ok") {
                        result.result = 0
                    } else {
                        result.result = -1
                    }
                }else if (splitData.startsWith("state_id")){
                    var stateId = splitData.split("=")[1].toInt()
                    result.state = stateId
                }else if (splitData.startsWith("show")){
                    // isNewShoe is true only when the value is exactly "0".
                    result.isNewShoe = splitData.split("=")[1] == "0"
                }else if (splitData.startsWith("won")){
                    // -1 and -2 are reported as 0
                    var won = splitData.split("=")[1].toInt()
                    if (won == -2 || won == -1) {
                        won = 0
                    }
                    result.won = won
                }else if (splitData.startsWith("whowin")){
                    result.whowin = splitData.split("=")[1]
                }
                else if (splitData.startsWith("winarea")){
                    result.winarea = splitData.split("=")[1]
                }
            }
            return result
        }
    }


}
