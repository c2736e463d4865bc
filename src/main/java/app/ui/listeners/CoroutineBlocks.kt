package app.ui.listeners

import android.view.View
import com.google.mlkit.vision.text.Text
import databinding.ItemTextBlockBinding
import databinding.ActivityTranslateBinding as TranslateBinding
import com.lanvatro.translator.ui.activity.ConversationActivity
import com.lanvatro.translator.ui.activity.PictureTranslateActivity
import com.lanvatro.translator.ui.activity.TranslateActivity
import kotlinx.coroutines.CoroutineScope

/*
 * Coroutine bodies that Java code starts with BuildersKt.launch; each one runs a suspending step
 * of its screen.
 */

/** Fetches the spoken input text in the user language from the web (the speak fallback). */
class FetchUserLanguageCoroutine(private val activity: TranslateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchUserLanguage(activity)
}

/** Fetches the spoken translation in the foreigner language from the web (the speak fallback). */
class FetchForeignerLanguageCoroutine(
    private val activity: TranslateActivity,
    private val binding: TranslateBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchForeignerLanguage(activity, binding)
}

/** Fetches the spoken form of the given text in the foreigner language from the web. */
class TranslateTextCoroutine(
    private val activity: TranslateActivity,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = translateText(activity, text)
}

/** Fetches the spoken form of a conversation text in the given language from the web. */
class ConversationTextCoroutine(
    private val activity: ConversationActivity,
    private val text: String,
    private val languageCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = conversationText(activity, text, languageCode)
}

/** Translates the sentence written or spoken on the translate screen. */
class SentenceSubmitBlock(private val activity: TranslateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = translateRequest(activity)
}

/**
 * Adds one row per recognized text block under the picture, each with the block's text and its
 * translation into the foreigner language.
 */
class ShowTextBlocksCoroutine(
    private val textBlocks: List<Text.TextBlock>,
    private val activity: PictureTranslateActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        val language = activity.viewModel.manageLanguage
        for (block in textBlocks) {
            val row = ItemTextBlockBinding.inflate(activity.layoutInflater, binding.textBlocksContainer, true)
            row.tvOriginal.text = block.text
            val response = activity.viewModel.requestTranslation(
                language.userLanguageCode,
                language.foreignerLanguageCode,
                block.text
            )
            row.tvTranslated.text = response?.sentences.orEmpty().mapNotNull { it.trans }.joinToString("")
        }
        binding.progressBar.visibility = View.GONE
    }
}
