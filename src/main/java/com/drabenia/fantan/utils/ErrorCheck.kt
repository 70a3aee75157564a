/*
 * Maps the server codes "-1" to "-4" and "0" to localized messages from string resources. Any
 * other code, null included, comes back unchanged, so callers get either a message or the raw
 * code.
 */
package com.drabenia.fantan.utils

import android.content.Context
import com.drabenia.fantan.R

class ErrorCheck {
    companion object {

        fun checkError(context: Context, errorcode: String?): String? {

           var strerror= errorcode

            when(strerror){
                "-1"-> strerror = context.resources.getString(R.string.parameter_error)
                "-2"->strerror = context.resources.getString(R.string.usernamewrong)
                "-3"->strerror = context.resources.getString(R.string.userlocked)
                "-4"->strerror = context.resources.getString(R.string.logined)
               "0"-> strerror =context.resources.getString(R.string.unknown_mistake)
            }

            return strerror
        }
    }

}
