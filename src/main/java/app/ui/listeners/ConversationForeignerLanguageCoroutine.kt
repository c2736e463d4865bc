package app.ui.listeners

import com.lanvatro.translator.databinding.ConversationBinding
import com.lanvatro.translator.ui.activity.ConversationActivity

/**
 * Translates the foreigner input field's current text into the foreigner language.
 * ConversationActivityCallback receives tag 3 for this path.
 */
suspend fun conversationForeignerLanguage(
    it: ConversationActivity,
    binding: ConversationBinding
) {
    it.getViewModel()
        .translateText(
            binding.foreignerInput.text.toString(),
            it.manageLanguage.foreignerLanguageCode,
            ConversationActivityCallback(
                it,
                3
            )
        )
}
