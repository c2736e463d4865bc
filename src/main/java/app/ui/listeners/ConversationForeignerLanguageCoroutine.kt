/*
 * Sends the foreigner input field's text for translation into the manager's foreigner language
 * code, with a result handler tagged 3.
 */
package app.ui.listeners

import bindings.ConversationBinding
import com.lanvatro.translator.ui.activity.ConversationActivity
import app.ui.listeners.ConversationResultHandler as ConversationActivityCallback
import kotlinx.coroutines.CoroutineScope

suspend fun conversationForeignerLanguage(
    it: ConversationActivity,
    binding: ConversationBinding
) {
    it.viewModel
        .translateText(
            binding.foreignerInputText.text.toString(),
            it.manageLanguage.foreignerLanguageCode,
            ConversationActivityCallback(
                it,
                3
            )
        )
}

class ConversationForeignerLanguageCoroutine(
    private val activity: ConversationActivity,
    private val binding: ConversationBinding
) : suspend (CoroutineScope) -> Unit {
    /**
     * The field is read each time the block is invoked, not when the wrapper is built, and the
     * scope argument goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = conversationForeignerLanguage(activity, binding)
}
