package app.ui.situation

import app.di.ScreenUpdateHandler
import kotlinx.coroutines.CoroutineScope

/** Fetches a phrase read aloud in the given language from the web and plays it (the speak fallback). */
class SentenceSaveCoroutine(
    private val fragment: SituationFragment,
    private val text: String,
    private val languageCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.translateText(text, languageCode, ScreenUpdateHandler(6, fragment))
    }
}
