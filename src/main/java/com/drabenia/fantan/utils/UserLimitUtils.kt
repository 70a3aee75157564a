/*
 * Parses a "$"-separated list of "id#min#max" records into UserLimitInfo objects, one per record.
 */
package com.drabenia.fantan.utils

import com.drabenia.fantan.data.UserLimitInfo

class UserLimitUtils {

    companion object {
        fun parse(str: String): Array<UserLimitInfo> {
            // A trailing "$" adds no empty record.
            val firstSplit = str.split("\\$".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val result = Array(firstSplit.size) { UserLimitInfo() }
            for (i in result.indices) {
                val secondSplit = firstSplit[i].split("\\#".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val limitInfo = UserLimitInfo()
                // Each record needs three integer fields, and fewer fields or non-numeric text
                // throw. For example, "1#10#100$2#5#50" gives ids 1 and 2 with their min and max
                // values.
                limitInfo.id = secondSplit[0].toInt()
                limitInfo.min = secondSplit[1].toInt()
                limitInfo.max = secondSplit[2].toInt()
                result[i] = limitInfo
            }
            return result
        }

    }
}
