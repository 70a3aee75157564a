/*
 * Wraps one SharedPreferences file, opened in private mode, in a process-wide object. Call init
 * before any getter or setter, because both lateinit fields are set only there. Every setter
 * writes through one shared editor and commits synchronously. Getters return -1, an empty string,
 * false or true for absent keys.
 */
package com.drabenia.fantan.helper

import android.content.Context
import android.content.SharedPreferences

object SharedHelper {
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    fun init(context: Context, fileName: String) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }

    fun setShared(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    fun setSharedInt(key: String, value: Int) {
        editor.putInt(key, value).commit()
    }

    fun setSharedSting(key: String, value: String) {
        editor.putString(key, value).commit()
    }

    fun getSharedInt(key: String): Int {
        return sharedPreferences.getInt(key, -1)
    }

    fun getSharedString(key: String): String {
        // The template turns the platform's nullable return into a non-null String.
        return "${sharedPreferences.getString(key, "")}"
    }

    fun getSharedBooleanFalse(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getSharedBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, true)
    }
}
