/*
 * Formats a chip count for display: zero or negative gives an empty string, below 1000 the plain
 * number, otherwise thousands with up to three decimals and a K, so 1500 becomes "1.5K".
 */
package com.drabenia.fantan.utils

import java.text.DecimalFormat

class ChipNumber {
    companion object {
        fun toNumber(chipNumber: Int): String {
            var initialNumber: String = ""
            if (0 < chipNumber) {
                if (chipNumber < 1000) {
                    initialNumber = chipNumber.toString()
                } else {
                    val value = chipNumber / 1000.0
                    val df = DecimalFormat("0.###")
                    initialNumber = "${df.format(value)}K"
                }
            }
            return initialNumber
        }
    }
}
