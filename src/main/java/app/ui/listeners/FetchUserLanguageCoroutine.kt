package app.ui.listeners

import com.lanvatro.translator.ui.activity.TranslateActivity

/**
 * Translates the stored inputText into the user language. The callback is tagged 2.
 */
suspend fun fetchUserLanguage(it: TranslateActivity) {
    it.getViewModel()
        .translateText(
            it.inputText,
            it.manageLanguage.userLanguageCode,
            TranslateActivityCallback(it, 2)
        )
}
