/*
 * Holds the single Room database and hands out its query objects; getInstance builds it on first
 * use with the seed callback, and historyDao lazily wraps the same database in a
 * SentenceHistoryDaoImpl.
 */
package com.lanvatro.translator.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.SentenceHistoryDaoImpl;

import com.lanvatro.translator.model.database.CategoryOfLanguage;
import com.lanvatro.translator.model.database.CountryIdentifier;
import com.lanvatro.translator.model.database.PhraseOfSituation;
import com.lanvatro.translator.model.database.SituationOfLanguage;
import com.lanvatro.translator.model.database.TableSentenceHistory;

/**
 * The app's database: the phrase book (filled from {@link PhraseBookSeed} when the file is first
 * created), the language list and the sentence history. Queries may run on the main thread.
 */
@Database(
        entities = {CategoryOfLanguage.class, SituationOfLanguage.class, PhraseOfSituation.class,
                CountryIdentifier.class, TableSentenceHistory.class},
        version = 1,
        exportSchema = false)
public abstract class DatabaseHelper extends RoomDatabase {

    private static DatabaseHelper instance;
    private static Context instanceContext;

    private SentenceHistoryDaoImpl historyDao;

    public abstract CategoryDao categoryDao();

    public abstract SituationDao situationDao();

    public abstract PhraseDao phraseDao();

    public abstract PhraseTranslationDao phraseTranslationDao();

    public abstract CountryDao countryDao();

    public abstract PhraseBookLanguageDao phraseBookLanguageDao();

    // Synchronized on this database so two threads cannot each create a history object; every
    // caller then shares the one instance.
    public synchronized SentenceHistoryDaoImpl historyDao() {
        if (historyDao == null) {
            historyDao = new SentenceHistoryDaoImpl(this);
        }
        return historyDao;
    }

    /** The database of the running application (a new application opens its own). */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // The application context is kept rather than the caller's activity, so the singleton does
        // not hold a screen alive.
        Context appContext = context.getApplicationContext();
        if (instance == null || instanceContext != appContext) {
            instanceContext = appContext;
            // allowMainThreadQueries lets the DAOs be called from the UI thread, which Room
            // otherwise refuses with an exception.
            instance = Room.databaseBuilder(appContext, DatabaseHelper.class, "translator.db")
                    .allowMainThreadQueries()
                    .addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            PhraseBookSeed.insert(db);
                        }
                    })
                    .build();
        }
        return instance;
    }
}
