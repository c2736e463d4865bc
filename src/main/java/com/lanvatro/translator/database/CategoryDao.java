/*
 * Room query for one language's phrase-book categories, sorted by category code; an unknown
 * language code yields an empty list.
 */
package com.lanvatro.translator.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.lanvatro.translator.model.database.CategoryOfLanguage;

import java.util.List;

@Dao
public interface CategoryDao {
    @Query("SELECT * FROM category_of_language WHERE languageCode = :languageCode ORDER BY categoryCode")
    List<CategoryOfLanguage> getCategories(String languageCode);
}
