/*
 * Sends the activity's stored inputText for translation into the user language code, with a result
 * handler tagged 2.
 */
package app.ui.listeners

import com.lanvatro.translator.ui.activity.TranslateActivity
import app.ui.listeners.TranslateResultHandler as TranslateActivityCallback

suspend fun fetchUserLanguage(it: TranslateActivity) {
    it.getLanguageViewModel()
        .translateText(
            it.inputText,
            it.languageManager.userLanguageCode,
            TranslateActivityCallback(it, 2)
        )
}
