package app.ui.listeners

import com.lanvatro.translator.databinding.ConversationBinding
import com.lanvatro.translator.ui.activity.ConversationActivity

/**
 * Translates the user input field's current text into the user language, with callback tag 2.
 */
suspend fun conversationUserLanguage(
    it: ConversationActivity,
    binding: ConversationBinding
) {
    it.getViewModel()
        .translateText(
            binding.userInput.text.toString(),
            it.manageLanguage.userLanguageCode,
            ConversationActivityCallback(it, 2)
        )
}
