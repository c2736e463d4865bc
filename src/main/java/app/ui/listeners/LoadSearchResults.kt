package app.ui.listeners

import app.di.ScreenUpdateHandler
import com.lanvatro.translator.ui.activity.SearchPhraseActivity

@Suppress( "DEPRECATION" )
class LoadSearchResults(
    private val activity: SearchPhraseActivity,
    private val query: String,
    private val languageCode: String
) {
    suspend operator fun invoke() {
        // Results are not returned here; they arrive through ScreenUpdateHandler with code 3.
        activity.viewModel.searchPhrases(
            query,
            languageCode,
            ScreenUpdateHandler(3, activity)
        )
    }
}
