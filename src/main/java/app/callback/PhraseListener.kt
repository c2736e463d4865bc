package app.callback

import com.lanvatro.translator.model.database.Phrase
import com.lanvatro.translator.model.database.PhraseOfSituation

/**
 * Callbacks of the phrase rows: the translation of a phrase, and the row's copy, full-screen and
 * speak buttons.
 */
interface PhraseListener {
    /** The phrase in the foreigner language. */
    suspend fun fetchSituation(phrase: Phrase): PhraseOfSituation

    /** Copies the text. */
    fun speakText(text: String)

    /** Shows the sentence full screen. */
    fun showSentence(sentence: String)

    /** Speaks the sentence, with the web audio when the speech engine lacks the language. */
    fun saveSentence(sentence: String)
}
