/*
 * Room query listing every stored language row with its flag code, sorted alphabetically by
 * language name.
 */
package com.lanvatro.translator.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.lanvatro.translator.model.database.CountryIdentifier;

import java.util.List;

@Dao
public interface CountryDao {
    @Query("SELECT * FROM country_identifier ORDER BY isoLanguageName")
    List<CountryIdentifier> getCountries();
}
