package app.ui.listeners

import databinding.ActivityTranslateBinding as TranslateBinding
import com.lanvatro.translator.ui.activity.TranslateActivity
import app.ui.listeners.TranslateResultHandler as TranslateActivityCallback

/**
 * Reads the result field at call time, not the stored inputText, and uses callback tag 3.
 */
suspend fun fetchForeignerLanguage(
    it: TranslateActivity,
    binding: TranslateBinding
) {
    it.getLanguageViewModel()
        .translateText(
            binding.outputView.text.toString(),
            it.languageManager.foreignerLanguageCode,
            TranslateActivityCallback(it, 3)
        )
}
