/*
 * Translates the given text into the foreigner language code via a result handler tagged 4.
 */
package app.ui.listeners

import com.lanvatro.translator.ui.activity.TranslateActivity

suspend fun translateText(it: TranslateActivity, text: String) {
    it.getLanguageViewModel()
        .translateText(
            text,
            it.languageManager.foreignerLanguageCode,
            TranslateResultHandler(it, 4)
        )
}
