package com.lanvatro.translator.repository

import android.content.Context
import app.api.ApiService
import app.database.SentenceHistoryDaoImpl
import com.lanvatro.translator.database.CategoryDao
import com.lanvatro.translator.database.CountryDao
import com.lanvatro.translator.database.PhraseBookLanguageDao
import com.lanvatro.translator.database.PhraseDao
import com.lanvatro.translator.database.PhraseTranslationDao
import com.lanvatro.translator.database.SituationDao
import com.lanvatro.translator.model.TranslationResponse
import com.lanvatro.translator.model.database.CategoryOfLanguage
import com.lanvatro.translator.model.database.CountryIdentifier
import com.lanvatro.translator.model.database.PhraseOfSituation
import com.lanvatro.translator.model.database.SituationOfLanguage

/**
 * The web service and the database behind the screens. Every call blocks, so callers off the main
 * thread use the web ones.
 */
class TranslatorRepository(
    @JvmField val context: Context,
    private val apiService: ApiService,
    private val categoryDao: CategoryDao,
    private val situationDao: SituationDao,
    private val phraseDao: PhraseDao,
    private val phraseTranslationDao: PhraseTranslationDao,
    private val countryDao: CountryDao,
    @JvmField val historyDao: SentenceHistoryDaoImpl,
    private val phraseBookLanguageDao: PhraseBookLanguageDao
) {

    /** The translation, or null when the service can't be reached or answers with an error. */
    fun translate(source: String, target: String, text: String): TranslationResponse? =
        runCatching { apiService.translate(source, target, text).execute().body() }.getOrNull()

    /** The speech audio of [text] in [languageCode], or null when it can't be fetched. */
    fun speechAudio(text: String, languageCode: String): ByteArray? =
        runCatching { apiService.textToSpeech(languageCode, text).execute().body()?.use { it.bytes() } }.getOrNull()

    fun getCategories(languageCode: String): List<CategoryOfLanguage> = categoryDao.getCategories(languageCode)

    fun getSituations(languageCode: String, categoryCode: Int): List<SituationOfLanguage> =
        situationDao.getSituations(languageCode, categoryCode)

    fun getPhrases(situationCode: Int, languageCode: String): List<PhraseOfSituation> =
        phraseDao.getPhrases(situationCode, languageCode)

    fun getPhrase(phraseCode: Int, languageCode: String): PhraseOfSituation? =
        phraseTranslationDao.getPhrase(phraseCode, languageCode)

    fun getCountries(): List<CountryIdentifier> = countryDao.getCountries()

    fun getPhraseBookLanguages(): List<CountryIdentifier> = phraseBookLanguageDao.getPhraseBookLanguages()
}
