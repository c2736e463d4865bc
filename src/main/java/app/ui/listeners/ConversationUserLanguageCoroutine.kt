/*
 * Sends the user input field's text for translation into the manager's user language code, with a
 * result handler tagged 2.
 */
package app.ui.listeners

import bindings.ConversationBinding
import com.lanvatro.translator.ui.activity.ConversationActivity
import app.ui.listeners.ConversationResultHandler as ConversationActivityCallback
import kotlinx.coroutines.CoroutineScope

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
    private val activity: ConversationActivity,
    private val binding: ConversationBinding
) : suspend (CoroutineScope) -> Unit {
    /**
     * Text is read at invoke time, and the scope argument goes unused, so the call runs in the
     * invoking coroutine's context.
     */
    override suspend fun invoke(scope: CoroutineScope) = conversationUserLanguage(activity, binding)
}
