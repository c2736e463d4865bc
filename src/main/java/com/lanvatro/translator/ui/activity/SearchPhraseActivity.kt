/*
 * Lets the user search phrases in one category, or in every category of the user's language.
 * initialize copies the saved user and foreign language settings into language. It then loads the
 * situations for the chosen scope into situations and copies them into phrases, where the adapter
 * and the helper coroutines can read them. Each edit of the search field launches a filtering
 * coroutine. The PhraseListener methods look up a phrase's situation in the foreign language, pass
 * text to the view model, open a sentence in ShowSentencesActivity, or speak a sentence and then
 * translate it.
 */
package com.lanvatro.translator.ui.activity

import app.list.PhraseAdapter
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import app.ui.listeners.LoadSituationPhrases
import app.ui.listeners.SearchPhrasesCoroutine
import base.BaseActivity
import app.callback.PhraseListener
import com.lanvatro.translator.model.database.CategoryOfLanguage
import com.lanvatro.translator.model.database.Phrase
import com.lanvatro.translator.model.database.PhraseOfSituation
import com.lanvatro.translator.model.database.SituationOfLanguage
import data.CountryData
import databinding.ActivitySearchPhraseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.AppPreferences
import speech.TranslationService as SpeechHelper
import viewmodel.LanguageViewModel

@Suppress("DEPRECATION")
class SearchPhraseActivity : BaseActivity<ViewBinding>(), PhraseListener {

    private lateinit var preferences: AppPreferences
    /**
     * Created in initialize, bound to the RecyclerView, with this activity as its PhraseListener.
     */
    @JvmField var adapter: PhraseAdapter? = null
    val viewModel by lazy { ViewModelProvider(this)[LanguageViewModel::class.java] }
    /**
     * initialize overwrites this object's user and foreigner fields from AppPreferences before any
     * lookup reads userLanguageCode or foreignerLanguageCode.
     */
    val language = CountryData.manageLanguage
    private val categories = ArrayList<CategoryOfLanguage>()
    /**
     * Situations gathered from every loaded category, kept unique by equality and re-sorted by
     * situationCode after each load.
     */
    val situations = mutableListOf<SituationOfLanguage>()
    /**
     * Rows typed Any; each loadSituations call replaces its content with a copy of the current
     * situations.
     */
    val phrases = mutableListOf<Any>()
    /**
     * Either "ALL" or a category code as text, read from the starting intent; it stays empty until
     * initialize runs.
     */
    private var searchScope = ""
    /**
     * Job of the latest translation started by saveSentence; the next saved sentence cancels it
     * first.
     */
    @JvmField var searchJob: Job? = null
    private var speechHelper: SpeechHelper? = null
    /**
     * True while the search text is null or empty, and it decides whether btnClear shows. It
     * starts true, so the button is hidden before any typing.
     */
    @JvmField var searchHidden = true

    companion object {
        const val DEFAULT_CODE = 0
    }

    public override fun setupListeners() {
        val binding = viewBinding as ActivitySearchPhraseBinding
        with(binding) {
            btnBack.setOnClickListener { finish() }
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // An empty field counts as no search. INVISIBLE hides btnClear but keeps its
                    // space, so the layout does not shift.
                    searchHidden = s.isNullOrEmpty()
                    btnClear.visibility = if (searchHidden) View.INVISIBLE else View.VISIBLE
                    // The phrases are filtered by the new text, off the main thread.
                    lifecycleScope.launch(Dispatchers.IO, block = SearchPhrasesCoroutine(this@SearchPhraseActivity, s.toString()))
                }
            })
            // Sets the button once before any text change, so it matches searchHidden from the
            // start.
            btnClear.visibility = if (searchHidden) View.INVISIBLE else View.VISIBLE
            // Setting empty text fires afterTextChanged again, which hides the button and runs the
            // search with an empty string.
            btnClear.setOnClickListener { edtSearch.setText("") }
        }
    }

    override fun initialize() {
        speechHelper = SpeechHelper(this)
        preferences = AppPreferences.getInstance(this)
        // These must be set before the lookups below, because getCategories and fetchSituations
        // are keyed on userLanguageCode.
        language.userLanguage = preferences.getUserLanguage()
        language.userLanguageCode = preferences.getUserLanguageCode()
        language.userFlagCode = preferences.getUserFlagCode()
        language.foreignerLanguage = preferences.getForeignerLanguage()
        language.foreignerLanguageCode = preferences.getForeignerLanguageCode()
        language.foreignerFlagCode = preferences.getForeignerFlagCode()
        // The extra must be present; the cast to String throws when it is absent.
        searchScope = intent.getStringExtra("SEARCH_SCOPE_KEY") as String
        adapter = PhraseAdapter((viewBinding as ActivitySearchPhraseBinding).recyclerView, this)
        // With "ALL", the situations of every category are merged. For example, categories 1 and 2
        // give two loadSituations calls, and the second adds only situations not already present.
        if (searchScope == "ALL") {
            viewModel.getCategories(language.userLanguageCode).forEach {
                loadSituations(it.categoryCode)
            }
        } else {
            // A scope that is not a number loads nothing, so situations stays empty.
            searchScope.toIntOrNull()?.let {
                loadSituations(it)
            }
        }
        // Once the situations are in, their phrases are listed under their headers.
        CoroutineScope(Dispatchers.Main).launch { LoadSituationPhrases(this@SearchPhraseActivity, ArrayList())() }
    }

    override fun onSetupViews() {

    }

    /**
     * Reads viewModel.situations right after calling fetchSituations, so it uses whatever value is
     * held at that moment; a null value or a null result adds nothing.
     */
    private fun loadSituations(categoryCode: Int) {
        viewModel.fetchSituations(language.userLanguageCode, categoryCode)
        val iterator: Iterator<SituationOfLanguage> = viewModel.situations.value?.result.orEmpty().iterator()
        while (iterator.hasNext()) {
            val item: SituationOfLanguage = iterator.next()
            // contains compares with equals, so a situation already added from an earlier category
            // is skipped.
            if (!situations.contains(item)) {
                situations.add(item)
            }
        }
        // Sorting after every call keeps the merged list ordered; for example, codes 5, 2, 3
        // become 2, 3, 5.
        situations.sortWith(compareBy { it.situationCode })
        // Both branches show the progress bar, replace phrases with a copy of situations on the
        // main dispatcher, and then hide the bar.
        if (searchScope == "ALL") {
            (viewBinding as ActivitySearchPhraseBinding).progressBar.visibility = View.VISIBLE
            val temporaryPairs = mutableListOf<Any>()
            // The copy is posted to the main dispatcher, so phrases changes after this method
            // returns, not during it.
            CoroutineScope(Dispatchers.Main).launch {
                temporaryPairs.addAll(situations)
                phrases.clear()
                phrases.addAll(temporaryPairs)
                (viewBinding as ActivitySearchPhraseBinding).progressBar.visibility = View.GONE
            }
        } else {
            val temporaryPairs = mutableListOf<Any>()
            (viewBinding as ActivitySearchPhraseBinding).progressBar.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.Main).launch {
                temporaryPairs.addAll(situations)
                phrases.clear()
                phrases.addAll(temporaryPairs)
                (viewBinding as ActivitySearchPhraseBinding).progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * A missing result comes back as an empty PhraseOfSituation instead of null, so callers get a
     * non-null value.
     */
    suspend override fun fetchSituation(phrase: Phrase): PhraseOfSituation {
        val foreignLanguage = language.foreignerLanguageCode
        return viewModel.getPhraseOfSituation(phrase, foreignLanguage) ?: PhraseOfSituation()
    }

    override fun speakText(text: String) {
        viewModel.processText(text)
    }

    override fun showSentence(sentence: String) {
        // ShowSentencesActivity reads the text back under the same SHOW_SENTENCE_KEY.
        val intent = Intent(this, ShowSentencesActivity::class.java)
        intent.putExtra("SHOW_SENTENCE_KEY", sentence)
        startActivity(intent)
    }

    /**
     * An empty sentence is ignored. Otherwise the earlier job is cancelled and the sentence is
     * spoken with the part of foreignerLanguageCode before the first underscore ("en_US" gives
     * "en"). The lambda given to speak starts the translation on the IO dispatcher and stores its
     * job in searchJob.
     */
    override fun saveSentence(sentence: String) {
        if (sentence.isNotEmpty()) {
            searchJob?.cancel()
            val languageTag = language.foreignerLanguageCode.substringBefore("_")
            speechHelper?.speak(sentence, languageTag) {
                searchJob = CoroutineScope(Dispatchers.IO).launch {
                    viewModel.translateText(sentence, languageTag) { viewModel.updateText(it) }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
        // Speech in progress is stopped before the engine is shut down.
        speechHelper?.textToSpeech?.stop()
        speechHelper?.textToSpeech?.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume rather than once, so the bars are hidden again after returning
        // from another screen.
        setFullScreen(true)
        BaseActivity.hideSystemBars(this)
    }

    // Binds the layout's views, reporting the first one that is missing
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131492903, null, false)
        // id is set to each view's id just before it is looked up, so the exception names the
        // first missing view.
        var id = 2131296436
        // This layout, the next one and the image view are only checked for presence; they are not
        // passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296436) != null) {
            id = 2131296447
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296447) != null) {
                id = 2131296553
                val edtSearch = ViewBindings.findChildViewById<AppCompatEditText>(view, 2131296553)
                if (edtSearch != null) {
                    id = 2131296613
                    val btnBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296613)
                    if (btnBack != null) {
                        id = 2131296617
                        val btnClear = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296617)
                        if (btnClear != null) {
                            id = 2131296675
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131296675) != null) {
                                // The root of the binding is the inflated view itself, cast to
                                // ConstraintLayout.
                                val root = view as ConstraintLayout
                                id = 2131296817
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131296817)
                                if (progressBar != null) {
                                    id = 2131296847
                                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131296847)
                                    if (recyclerView != null) {
                                        return ActivitySearchPhraseBinding(root, edtSearch, btnBack, btnClear, progressBar, recyclerView)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into a readable name
        // for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
