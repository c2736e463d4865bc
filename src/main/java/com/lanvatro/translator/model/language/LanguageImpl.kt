/*
 * Lists three fixed app languages. Each name is the language's own display name, capitalised in
 * that locale. Its flag is the drawable named after the country code.
 */
package com.lanvatro.translator.model.language

import android.content.Context
import java.util.Locale

class LanguageImpl(private val context: Context) : Language {

    override fun getAllLanguage(): List<ItemLanguage> =
        listOf("en" to "us", "fr" to "fr", "es" to "es").map { (code, flagCode) ->
            val locale = Locale(code)
            // getIdentifier returns 0 when no such drawable exists, and the next step turns that
            // into null.
            val flag = context.resources.getIdentifier(flagCode, "drawable", context.packageName)
            ItemLanguage(
                code,
                flag.takeIf { it != 0 },
                locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
            )
        }
}
