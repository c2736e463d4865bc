package app.ui.listeners

import com.lanvatro.translator.ui.activity.TranslateActivity

/**
 * Translates the given text into the foreigner language. The callback is tagged 4.
 */
suspend fun translateText(it: TranslateActivity, text: String) {
    it.getViewModel()
        .translateText(
            text,
            it.manageLanguage.foreignerLanguageCode,
            TranslateActivityCallback(it, 4)
        )
}
