/*
 * Builds a context whose resources resolve against the given locale. It sets that locale on the
 * base context's configuration, creates a configuration context from it, and wraps that context in
 * this class.
 */
package com.drabenia.fantan.view

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

class LanguageContextWrapper(base: Context?) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, newLocale: Locale?): ContextWrapper {
            val res = context.resources
            val configuration = res.configuration
            configuration.setLocale(newLocale)
            val localizedContext = context.createConfigurationContext(configuration)
            return LanguageContextWrapper(localizedContext)
        }
    }
}
