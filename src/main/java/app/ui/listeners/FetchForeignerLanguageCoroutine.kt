package app.ui.listeners

import com.lanvatro.translator.databinding.TranslateBinding
import com.lanvatro.translator.ui.activity.TranslateActivity

/**
 * Reads the input field at call time, not the stored inputText, and uses callback tag 3.
 */
suspend fun fetchForeignerLanguage(
    it: TranslateActivity,
    binding: TranslateBinding
) {
    it.getViewModel()
        .translateText(
            binding.inputField.text.toString(),
            it.manageLanguage.foreignerLanguageCode,
            TranslateActivityCallback(it, 3)
        )
}
