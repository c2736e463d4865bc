package app.ui.listeners

import bindings.ConversationBinding
import com.lanvatro.translator.ui.activity.ConversationActivity
import app.ui.listeners.ConversationResultHandler as ConversationActivityCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Translates the user input field's current text into the user language, with callback tag 2.
 */
suspend fun conversationUserLanguage(
    it: ConversationActivity,
    binding: ConversationBinding
) {
    it.viewModel
        .translateText(
            binding.userInputText.text.toString(),
            it.manageLanguage.userLanguageCode,
            ConversationActivityCallback(it, 2)
        )
}

class ConversationUserLanguageCoroutine(
    private val it: ConversationActivity,
    private val binding: ConversationBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = conversationUserLanguage(it, binding)
}
