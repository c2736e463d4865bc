/*
 * Room query for one situation's phrases in one language, in phrase-code order; situations 100,
 * 200 and 300 return nothing with the seed data.
 */
package com.lanvatro.translator.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.lanvatro.translator.model.database.PhraseOfSituation;

import java.util.List;

@Dao
public interface PhraseDao {
    @Query("SELECT * FROM phrase_of_situation WHERE situationCode = :situationCode AND languageCode = :languageCode ORDER BY phraseCode")
    List<PhraseOfSituation> getPhrases(int situationCode, String languageCode);
}
