package viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.listeners.MultiActionCallback
import com.lanvatro.translator.R
import com.lanvatro.translator.model.ManageLanguage
import com.lanvatro.translator.model.TranslationResponse
import com.lanvatro.translator.model.database.CategoryOfLanguage
import com.lanvatro.translator.model.database.CountryIdentifier
import com.lanvatro.translator.model.database.Phrase
import com.lanvatro.translator.model.database.PhraseOfSituation
import com.lanvatro.translator.model.database.ResultDataSituationOfLanguage
import com.lanvatro.translator.repository.TranslatorRepository
import data.CountryData
import image.ImageProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import prefs.AppPreferences
import java.io.File
import java.util.Locale

/**
 * State and work shared by the translation, conversation and phrase-book screens: the chosen
 * languages, translations, spoken audio and phrase-book lookups.
 */
class LanguageViewModel(@JvmField val repository: TranslatorRepository) : ViewModel() {

    /** For ViewModelProvider's default factory: the repository comes from Koin. */
    constructor() : this(KoinJavaComponent.get(TranslatorRepository::class.java))

    private val context: Context = repository.context
    private val preferences = AppPreferences.getInstance(context)
    private var player: MediaPlayer? = null

    val manageLanguage: ManageLanguage = CountryData.manageLanguage

    /** Translations of the user's text, into the foreigner language. */
    val translatedText = MutableLiveData<String>()

    /** Translations of the foreigner's text, into the user language. */
    val recognizedTogetherText = MutableLiveData<String>()

    @JvmField
    val situations = MutableLiveData<ResultDataSituationOfLanguage>()

    val languages = MutableLiveData<List<CountryIdentifier>>()

    @JvmField
    val imageProcessor = ImageProcessor(context)

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The flag drawable named by the lowercased country code, or 0 when there is none. */
    fun getFlagResource(flagCode: String?): Int {
        if (flagCode.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(flagCode.lowercase(Locale.ROOT), "drawable", context.packageName)
    }

    // The six setters save a language choice; screens load it into their ManageLanguage from the
    // preferences, so a swap can read the old values while it writes.
    fun setUserLanguage(value: String) = preferences.setUserLanguage(value)

    fun setUserLanguageCode(value: String) = preferences.setUserLanguageCode(value)

    fun setUserFlagCode(value: String) = preferences.setUserFlagCode(value)

    fun setForeignerLanguage(value: String) = preferences.setForeignerLanguage(value)

    fun setForeignerLanguageCode(value: String) = preferences.setForeignerLanguageCode(value)

    fun setForeignerFlagCode(value: String) = preferences.setForeignerFlagCode(value)

    /**
     * Makes [country] the user language when [fromWho] is "USER", else the foreigner language, in
     * [manageLanguage] and in the preferences.
     */
    fun updateLanguage(fromWho: String, country: CountryIdentifier) {
        val flagCode = country.countryId.lowercase(Locale.ROOT)
        if (fromWho == "USER") {
            manageLanguage.userLanguage = country.isoLanguageName
            manageLanguage.userLanguageCode = country.languageCode
            manageLanguage.userFlagCode = flagCode
            setUserLanguage(country.isoLanguageName)
            setUserLanguageCode(country.languageCode)
            setUserFlagCode(flagCode)
        } else {
            manageLanguage.foreignerLanguage = country.isoLanguageName
            manageLanguage.foreignerLanguageCode = country.languageCode
            manageLanguage.foreignerFlagCode = flagCode
            setForeignerLanguage(country.isoLanguageName)
            setForeignerLanguageCode(country.languageCode)
            setForeignerFlagCode(flagCode)
        }
    }

    /** The translation of [text], kept in the history like [translateUser]'s; null when it failed. */
    suspend fun requestTranslation(from: String, to: String, text: String): TranslationResponse? =
        withContext(Dispatchers.IO) {
            repository.translate(from, to, text)?.also { MultiActionCallback(this@LanguageViewModel, 5, text).invoke(it) }
        }

    /** Translates the user's text into [translatedText], keeping it in the history. */
    fun translateUser(from: String, to: String, text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.translate(from, to, text) ?: return@launch
            MultiActionCallback(this@LanguageViewModel, 5, text).invoke(response)
        }
    }

    /** Translates the foreigner's text into [recognizedTogetherText]. */
    fun translateForeigner(from: String, to: String, text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.translate(from, to, text) ?: return@launch
            postTranslation(this@LanguageViewModel, response, recognizedTogetherText, 0)
        }
    }

    /**
     * Fetches [text] read aloud in [languageCode] from the web service, saves the audio in the
     * cache and hands its path to [callback] on the main thread. Nothing happens when the audio
     * can't be fetched.
     */
    suspend fun translateText(text: String, languageCode: String, callback: (String) -> Any?) {
        val path = withContext(Dispatchers.IO) {
            repository.speechAudio(text, languageCode)?.let { audio ->
                File(context.cacheDir, "speech.wav").apply { writeBytes(audio) }.absolutePath
            }
        } ?: return
        withContext(Dispatchers.Main) { callback(path) }
    }

    /** Plays the audio file at [path], stopping whatever was playing. */
    fun updateText(path: String) {
        release()
        runCatching {
            player = MediaPlayer().apply {
                setDataSource(path)
                prepare()
                start()
            }
        }
    }

    /** Copies [text] to the clipboard. */
    fun processText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text))
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }

    fun release() {
        player?.release()
        player = null
    }

    fun getCategories(languageCode: String): List<CategoryOfLanguage> = repository.getCategories(languageCode)

    /** Loads the situations of a category into [situations]. */
    fun fetchSituations(languageCode: String, categoryCode: Int) {
        val result = ResultDataSituationOfLanguage(ArrayList(repository.getSituations(languageCode, categoryCode)))
        if (Looper.myLooper() == Looper.getMainLooper()) situations.value = result else situations.postValue(result)
    }

    suspend fun getPhrases(situationCode: Int, languageCode: String): List<Phrase> =
        withContext(Dispatchers.IO) { repository.getPhrases(situationCode, languageCode).map { Phrase(it) } }

    /** The same phrase in [languageCode], or null when the phrase book has no such translation. */
    suspend fun getPhraseOfSituation(phrase: Phrase, languageCode: String): PhraseOfSituation? =
        withContext(Dispatchers.IO) {
            phrase.phraseOfSituation?.let { repository.getPhrase(it.phraseCode, languageCode) }
        }

    /** Loads every language the user can pick into [languages]. */
    fun loadLanguages() {
        languages.postValue(repository.getCountries())
    }

    /** The languages the phrase book has phrases in. */
    fun getPhraseBookLanguages(): List<CountryIdentifier> = repository.getPhraseBookLanguages()

    override fun onCleared() {
        release()
    }

    companion object {
        /**
         * Posts the translated sentences, joined, to [target] ([LanguageViewModel.translatedText]
         * when null).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun postTranslation(vm: LanguageViewModel, response: TranslationResponse?, target: MutableLiveData<String>?, mask: Int) {
            val text = response?.sentences.orEmpty().mapNotNull { it.trans }.joinToString("")
            (target ?: vm.translatedText).postValue(text)
        }
    }
}
