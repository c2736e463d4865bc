/*
 * Builds the grouped phrase list for the search-phrase screen. For each situation whose
 * situationNo is not 0, it appends a Header and then that situation's phrases, fetched in the
 * user's language, to both the given list and activity.phrases. It then submits the list, wires
 * the adapter and a vertical LinearLayoutManager to the RecyclerView, and hides the progress bar.
 */
package app.ui.listeners

import android.view.View
import com.lanvatro.translator.model.database.Header
import com.lanvatro.translator.model.database.Item
import com.lanvatro.translator.ui.activity.SearchPhraseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivitySearchPhraseBinding as SearchPhraseBinding

@Suppress( "DEPRECATION" )
class LoadSituationPhrases(private val activity: SearchPhraseActivity, private val list: ArrayList<Item>) {
    suspend operator fun invoke() {
        // Add each situation's header followed by its phrases
        for (i in 0 until activity.situations.size) {
            val sit = activity.situations[i]
            // A situation with situationNo 0 is skipped entirely, so it gets no header.
            if (sit.situationNo != 0) {
                list.add(Header(sit.situationLang))
                activity.phrases.add(Header(sit.situationLang))
                val phrasesOfTheSit = activity.viewModel.getPhrases(sit.situationCode, activity.language.userLanguageCode)
                // A null phrase list still leaves its header in place, which gives a section with
                // no rows.
                if (phrasesOfTheSit != null) {
                    for (phrase in phrasesOfTheSit) {
                        list.add(phrase)
                        activity.phrases.add(phrase)
                    }
                }
            }
        }
        // If the adapter is null, the list is still built but nothing is submitted.
        list.let { activity.adapter?.submitList(it) }
        (activity.binding as SearchPhraseBinding).let {
            it.recyclerView.adapter = activity.adapter
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
        }

        // Hide the progress bar
        (activity.binding as SearchPhraseBinding).progressBar.visibility = View.GONE
    }
}
