/*
 * Room query for a category's situations in one language, ordered by situation number, so the
 * number-0 row comes first.
 */
package com.lanvatro.translator.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.lanvatro.translator.model.database.SituationOfLanguage;

import java.util.List;

@Dao
public interface SituationDao {
    @Query("SELECT * FROM situation_of_language WHERE languageCode = :languageCode AND categoryCode = :categoryCode ORDER BY situationNo")
    List<SituationOfLanguage> getSituations(String languageCode, int categoryCode);
}
