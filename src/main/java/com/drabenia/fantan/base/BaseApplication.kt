/*
 * Sets up shared preferences under the "MyPrefs" name and the toast helper once when the app
 * process starts.
 */
package com.drabenia.fantan.base

import android.app.Application

import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.utils.ToastUtils

class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        SharedHelper.init(this, "MyPrefs")

        ToastUtils.init(this)
    }
}
