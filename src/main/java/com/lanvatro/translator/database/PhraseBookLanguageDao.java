/*
 * Keeps only languages present in phrase_of_situation; with the seed data German and Italian drop
 * out, leaving English, French and Spanish.
 */
package com.lanvatro.translator.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.lanvatro.translator.model.database.CountryIdentifier;

import java.util.List;

/** The languages the phrase book holds phrases in. */
@Dao
public interface PhraseBookLanguageDao {
    @Query("SELECT * FROM country_identifier WHERE languageCode IN (SELECT DISTINCT languageCode FROM phrase_of_situation) ORDER BY isoLanguageName")
    List<CountryIdentifier> getPhraseBookLanguages();
}
