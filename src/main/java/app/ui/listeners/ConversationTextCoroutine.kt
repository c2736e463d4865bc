/*
 * Sends caller-supplied text and language code to the activity's view model for translation, with
 * a result handler tagged 4.
 */
package app.ui.listeners

import com.lanvatro.translator.ui.activity.ConversationActivity
import app.ui.listeners.ConversationResultHandler as ConversationActivityCallback

suspend fun conversationText(
    it: ConversationActivity,
    text: String,
    languageCode: String
) {
    it.viewModel
        .translateText(
            text,
            languageCode,
            ConversationActivityCallback(it, 4)
        )
}
