package com.drabenia.fantan.utils

import java.util.Locale

class LanguageUtils {
    companion object {
        /**
         * The device's language as one of the keys the app switches on: "zh", "tw", "en", "ko"
         * or "vi". Chinese outside Taiwan, Hong Kong and Macau is "zh"; other languages are "en".
         */
        fun getSystemDefaultLanguage(): String? {
            val locale = Locale.getDefault()
            return when (locale.language) {
                "zh" -> if (locale.country in listOf("TW", "HK", "MO")) "tw" else "zh"
                "ko" -> "ko"
                "vi" -> "vi"
                else -> "en"
            }
        }
    }
}
