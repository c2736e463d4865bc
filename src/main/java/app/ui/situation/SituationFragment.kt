/*
 * Shows a list of phrases, either for one situation or, when the current situation's number is 0,
 * for every situation after the first. A header row comes before each situation's phrases.
 * onCreateView builds the binding and takes the activity's LanguageViewModel. onViewCreated then
 * uses that view model in a main-thread coroutine to load the phrases and attach a PhraseAdapter.
 * The adapter calls back through the PhraseListener methods to look up a phrase in its situation,
 * speak text, show a sentence, or speak and then translate one. onDestroyView cancels the pending
 * job, releases the view model, and stops and shuts down text to speech.
 */
package app.ui.situation

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.viewbinding.ViewBindings
import app.list.PhraseAdapter
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.translator.R
import com.lanvatro.translator.model.ManageLanguage
import com.lanvatro.translator.model.database.Header
import com.lanvatro.translator.model.database.Phrase
import com.lanvatro.translator.model.database.PhraseOfSituation
import com.lanvatro.translator.model.database.SituationOfLanguage
import com.lanvatro.translator.ui.activity.ShowSentencesActivity
import databinding.FragmentPhraseBinding
import app.di.ScreenUpdateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import data.CountryData
import app.callback.PhraseListener as SituationActionListener
import speech.TranslationService
import viewmodel.LanguageViewModel

class SituationFragment : Fragment(), SituationActionListener {

    var binding: FragmentPhraseBinding? = null
    var currentIndex = 0
    @JvmField
    var situation = SituationOfLanguage()
    var situations = ArrayList<SituationOfLanguage>()
    @JvmField
    var manageLanguage: ManageLanguage = CountryData.manageLanguage
    var adapter: PhraseAdapter? = null
    @JvmField
    var ttsJob: Job? = null

    var ttsHelper: TranslationService? = null
    lateinit var viewModel: LanguageViewModel

    override fun onViewCreated(viewLa: View, savedInstanceState: Bundle?) {
        // Mixes Header rows and phrase items in display order, for example [Header(A), p1, p2,
        // Header(B), p3].
        val dto = arrayListOf<Any>()

        ttsHelper = TranslationService(requireContext())

        // The loop starts at index 1, so situations[0] gets no section; three situations give two
        // headers. The else branch needs currentIndex to lie inside situations, or indexing
        // throws.
        if (situation.situationNo == 0) {
            CoroutineScope(Dispatchers.Main).launch {
                // every situation after the first gets its own header and phrases
                for (index in 1 until situations.size ) {
                    dto.add(Header(situations[index].situationLang))
                    val foundPhrases = viewModel.getPhrases(situations[index].situationCode, manageLanguage.userLanguageCode)
                    foundPhrases?.let { array -> dto.addAll(array) }
                }
                // If the view is already destroyed when the coroutine resumes, binding is null,
                // the adapter stays null and no list is attached.
                adapter = binding?.let { PhraseAdapter(it.c as RecyclerView, this@SituationFragment) }
                adapter?.submitList(dto)
                binding?.let {
                    val recyclerView = it.c as RecyclerView
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                dto.add(Header(situations[currentIndex].situationLang))
                val foundPhrases = viewModel.getPhrases(situations[currentIndex].situationCode, manageLanguage.userLanguageCode)
                foundPhrases?.let { array -> dto.addAll(array) }
                adapter = binding?.let { PhraseAdapter(it.c as RecyclerView, this@SituationFragment) }
                adapter?.submitList(dto)
                binding?.let {
                    val recyclerView = it.c as RecyclerView
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                }
            }
        }

    }

    override suspend fun fetchSituation(phrase: Phrase): PhraseOfSituation {
        // A null lookup becomes an empty PhraseOfSituation, so the caller never receives null.
        return viewModel.getPhraseOfSituation(phrase, manageLanguage.foreignerLanguageCode) ?: PhraseOfSituation()
    }

    override fun speakText(text: String) {
        viewModel.processText(text)
    }

    override fun showSentence(sentence: String) {
        val intent = Intent(requireContext(), ShowSentencesActivity::class.java)
        intent.putExtra("SHOW_SENTENCE_KEY", sentence)
        startActivity(intent)
    }

    /**
     * Empty text is ignored, and an earlier translation job is cancelled. The language is the
     * foreigner code up to the first underscore, so "en_US" gives "en" and a code with no
     * underscore is used whole. The translation starts only from the speak callback.
     */
    override fun saveSentence(sentence: String) {
        if (sentence.isNotEmpty()) {
            ttsJob?.cancel()
            val languageCode = manageLanguage.foreignerLanguageCode.substringBefore("_")
            ttsHelper?.speak(sentence, languageCode) {
                ttsJob = CoroutineScope(Dispatchers.Main).launch {
                    viewModel.translateText(sentence, languageCode, ScreenUpdateHandler(6, this@SituationFragment))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_phrase, container, false)
        // the phrase list inside the inflated layout
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvPhrase)
        if (recyclerView == null) {
            // Reached only when the list view is missing from the inflated layout; the message
            // names that view's resource.
            val resourceName = root.resources.getResourceName(2131296850)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = FragmentPhraseBinding(root as FrameLayout, recyclerView)

        val activity = requireActivity()
        val viewModelStore = activity.viewModelStore
        // The view model is scoped to the activity and must be set here, because onViewCreated and
        // every callback use the lateinit field.
        viewModel = activity.getViewModel<LanguageViewModel>()

        return binding?.let { it.b as FrameLayout }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The job is cancelled before the view model is released, so a pending translation does
        // not start against it.
        ttsJob?.cancel()
        viewModel.release()
        (ttsHelper?.textToSpeech as TextToSpeech?)?.apply {
            // stop halts any current speech and shutdown frees the engine; both are skipped when
            // the helper or its engine is null.
            this.stop()
        }
        (ttsHelper?.textToSpeech as TextToSpeech?)?.apply {
            this.shutdown()
        }

        binding = null
    }
}
