/*
 * Converts a server response string into a Desk by looking up each field by key through
 * ResponseUtils.GetValueByKey, and offers two single-key lookups for the user's points and a
 * notice text. Parse fills the Desk in one apply block. It keeps most values as strings and
 * converts gameType, xztime, allbet and f1 to f42 to numbers. While parsing it also writes the
 * betting time to the shared Constants.GameTimer, so parsing has a side effect beyond the returned
 * Desk.
 */
package com.drabenia.fantan.utils

import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.Desk

class GameServiceUtils {
    companion object {
        fun Parse(data: String?): Desk {
            val desk = Desk().apply {
                // data!! throws NullPointerException for a null response before any field is set,
                // and the same holds in getPoint and getNotice.
                result = ResponseUtils.GetValueByKey(data!!, "result")
                // toInt() throws NumberFormatException when the looked-up value is not an integer
                // string, which aborts the whole parse; the same applies to every numeric field
                // below.
                gameType = ResponseUtils.GetValueByKey(data, "gameType").toInt()
                currentTime = ResponseUtils.GetValueByKey(data, "xztime").toInt().also {
                    Constants.GameTimer = it
                }
                gameId = ResponseUtils.GetValueByKey(data, "GameID")
                xue = ResponseUtils.GetValueByKey(data, "xue")
                // allbet is the only field parsed as Double, so a value such as "12.5" is accepted
                // here where toInt() would fail.
                allBet = ResponseUtils.GetValueByKey(data, "allbet").toDouble()
                ju = ResponseUtils.GetValueByKey(data, "ju")
                plimit = ResponseUtils.GetValueByKey(data, "plimit")
                alimit = ResponseUtils.GetValueByKey(data, "alimit")

                // The sum fields are copied as raw strings with no numeric check, so malformed
                // values pass through unchanged.
                sums = ResponseUtils.GetValueByKey(data, "sums")
                sumd = ResponseUtils.GetValueByKey(data, "sumd")
                sum1 = ResponseUtils.GetValueByKey(data, "sum1")
                sum2 = ResponseUtils.GetValueByKey(data, "sum2")
                sum3 = ResponseUtils.GetValueByKey(data, "sum3")
                sum4 = ResponseUtils.GetValueByKey(data, "sum4")

                // These are likewise stored unparsed.
                allsums = ResponseUtils.GetValueByKey(data, "allsums")
                allsumd = ResponseUtils.GetValueByKey(data, "allsumd")
                allsum1 = ResponseUtils.GetValueByKey(data, "allsum1")
                allsum2 = ResponseUtils.GetValueByKey(data, "allsum2")
                allsum3 = ResponseUtils.GetValueByKey(data, "allsum3")
                allsum4 = ResponseUtils.GetValueByKey(data, "allsum4")

                // f1 through f42 are read one key each and must all be integers. A single bad
                // value throws and discards the partly built Desk.
                f1 = ResponseUtils.GetValueByKey(data, "f1").toInt()
                f2 = ResponseUtils.GetValueByKey(data, "f2").toInt()
                f3 = ResponseUtils.GetValueByKey(data, "f3").toInt()
                f4 = ResponseUtils.GetValueByKey(data, "f4").toInt()
                f5 = ResponseUtils.GetValueByKey(data, "f5").toInt()
                f6 = ResponseUtils.GetValueByKey(data, "f6").toInt()
                f7 = ResponseUtils.GetValueByKey(data, "f7").toInt()
                f8 = ResponseUtils.GetValueByKey(data, "f8").toInt()
                f9 = ResponseUtils.GetValueByKey(data, "f9").toInt()
                f10 = ResponseUtils.GetValueByKey(data, "f10").toInt()
                f11 = ResponseUtils.GetValueByKey(data, "f11").toInt()
                f12 = ResponseUtils.GetValueByKey(data, "f12").toInt()
                f13 = ResponseUtils.GetValueByKey(data, "f13").toInt()
                f14 = ResponseUtils.GetValueByKey(data, "f14").toInt()
                f15 = ResponseUtils.GetValueByKey(data, "f15").toInt()
                f16 = ResponseUtils.GetValueByKey(data, "f16").toInt()
                f17 = ResponseUtils.GetValueByKey(data, "f17").toInt()
                f18 = ResponseUtils.GetValueByKey(data, "f18").toInt()
                f19 = ResponseUtils.GetValueByKey(data, "f19").toInt()
                f20 = ResponseUtils.GetValueByKey(data, "f20").toInt()
                f21 = ResponseUtils.GetValueByKey(data, "f21").toInt()
                f22 = ResponseUtils.GetValueByKey(data, "f22").toInt()
                f23 = ResponseUtils.GetValueByKey(data, "f23").toInt()
                f24 = ResponseUtils.GetValueByKey(data, "f24").toInt()
                f25 = ResponseUtils.GetValueByKey(data, "f25").toInt()
                f26 = ResponseUtils.GetValueByKey(data, "f26").toInt()
                f27 = ResponseUtils.GetValueByKey(data, "f27").toInt()
                f28 = ResponseUtils.GetValueByKey(data, "f28").toInt()
                f29 = ResponseUtils.GetValueByKey(data, "f29").toInt()
                f30 = ResponseUtils.GetValueByKey(data, "f30").toInt()
                f31 = ResponseUtils.GetValueByKey(data, "f31").toInt()
                f32 = ResponseUtils.GetValueByKey(data, "f32").toInt()
                f33 = ResponseUtils.GetValueByKey(data, "f33").toInt()
                f34 = ResponseUtils.GetValueByKey(data, "f34").toInt()
                f35 = ResponseUtils.GetValueByKey(data, "f35").toInt()
                f36 = ResponseUtils.GetValueByKey(data, "f36").toInt()
                f37 = ResponseUtils.GetValueByKey(data, "f37").toInt()
                f38 = ResponseUtils.GetValueByKey(data, "f38").toInt()
                f39 = ResponseUtils.GetValueByKey(data, "f39").toInt()
                f40 = ResponseUtils.GetValueByKey(data, "f40").toInt()
                f41 = ResponseUtils.GetValueByKey(data, "f41").toInt()
                f42 = ResponseUtils.GetValueByKey(data, "f42").toInt()
            }

            return desk;
        }

        /**
         * Reads only the UserPoint key and converts it to Int, throwing on null data or a
         * non-integer value.
         */
        fun getPoint(data: String?) : Int {
            return ResponseUtils.GetValueByKey(data!!, "UserPoint").toInt()
        }
        fun getNotice(data: String?): String? {
            return ResponseUtils.GetValueByKey(data!!, "gonggao")
        }
    }
}
