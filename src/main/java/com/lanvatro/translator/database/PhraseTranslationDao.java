package com.lanvatro.translator.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.lanvatro.translator.model.database.PhraseOfSituation;

/** Finds one phrase in another language, by the code its translations share. */
@Dao
public interface PhraseTranslationDao {
    @Query("SELECT * FROM phrase_of_situation WHERE phraseCode = :phraseCode AND languageCode = :languageCode LIMIT 1")
    PhraseOfSituation getPhrase(int phraseCode, String languageCode);
}
