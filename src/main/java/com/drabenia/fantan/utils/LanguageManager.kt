/*
 * Stores the chosen language code in the default SharedPreferences and caches it in a process-wide
 * field, so later reads skip the preference lookup.
 */
package com.drabenia.fantan.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class LanguageManager {
    companion object {
        private const val LANGUAGE_KEY = "language_key"
        private const val DEFAULT_LANGUAGE = "zh"
        private var currentLanguage: String? = ""

        fun setLanguage(context: Context?, language: String?) {
            // Null or empty codes are ignored, and both the stored value and the cache stay
            // unchanged.
            if (language == null || language.isEmpty()) {
                return
            }
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString(LANGUAGE_KEY, language)
            editor.apply()
            currentLanguage = language
        }

        fun getCurrentLanguage(context: Context?): String? {
            // The cache is loaded from preferences only while it is empty. The first call gets the
            // saved code, or "zh" when none is saved, and later calls return the cached value.
            if (currentLanguage!!.isEmpty()) {
                val preferences: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(context)
                currentLanguage = preferences.getString(LANGUAGE_KEY, DEFAULT_LANGUAGE)
            }
            return currentLanguage
        }
    }


}
