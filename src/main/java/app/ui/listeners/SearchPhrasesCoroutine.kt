/*
 * Filters the phrases already loaded on the search screen by a keyword and shows the matches. Each
 * Phrase whose phraseLang contains the keyword, ignoring case, is kept once, and every Header is
 * kept whatever follows it. This means headers appear even for sections with no matches. The
 * result is handed to SearchResultsUpdater on the main dispatcher.
 */
package app.ui.listeners

import com.lanvatro.translator.model.database.Header
import com.lanvatro.translator.model.database.Item
import com.lanvatro.translator.model.database.Phrase
import com.lanvatro.translator.ui.activity.SearchPhraseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress( "DEPRECATION" )
class SearchPhrasesCoroutine(
    private val activity: SearchPhraseActivity,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Filter phrases locally first
        val localResults = ArrayList<Item>()
        
        for (i in 0 until activity.phrases.size) {
            val item = activity.phrases[i]
            if (item is Phrase) {
                val phrase = item
                // Check if phrase contains the keyword
                if (phrase.phraseOfSituation.phraseLang.lowercase().contains(keyword.lowercase())) {
                    // contains relies on equals, so a phrase equal to one already kept is skipped.
                    // For example, the keyword "Tea" matches "green tea" because both sides are
                    // lowercased.
                    if (!localResults.contains(phrase)) {
                        localResults.add(phrase)
                    }
                }
            } else if (item is Header) {
                try {
                    val header = item
                    localResults.add(header)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        
        // Show the filtered results on the main thread
        withContext(Dispatchers.Main) {
            SearchResultsUpdater(activity, localResults, keyword, null).invoke(this, null)
        }
    }
}
