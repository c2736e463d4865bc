/*
 * A suspend function object that asks the search screen's view model to translate query into
 * languageCode, handing over a ScreenUpdateHandler with code 3 to act on the result.
 */
package app.ui.listeners

import app.di.ScreenUpdateHandler
import com.lanvatro.translator.ui.activity.SearchPhraseActivity
import kotlinx.coroutines.CoroutineScope

@Suppress( "DEPRECATION" )
class LoadSearchResults(
    private val activity: SearchPhraseActivity,
    private val query: String,
    private val languageCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.translateText(
            query,
            languageCode,
            ScreenUpdateHandler(3, activity)
        )
    }
}
