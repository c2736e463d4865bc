/*
 * Builds the sentence history table's three prepared statements once, against the given database,
 * and keeps them for reuse. The insert adapter writes one TableSentenceHistory per call, binding
 * its four columns in the order the INSERT names them. The two delete statements carry fixed SQL:
 * one needs an id bound and the other none. Null text fields reach the table as SQL NULL through
 * bindText.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvatro.translator.model.database.TableSentenceHistory;

/**
 * Statements on the sentence history table. Callers run them inside their own transaction on
 * {@link #database}.
 */
public final class SentenceHistoryDaoImpl {
    public final RoomDatabase database;
    /** Inserts a history row; id 0 lets SQLite assign the next id. */
    public final EntityInsertionAdapter<TableSentenceHistory> insertAdapter;
    /** Deletes the row whose id is bound at index 1. */
    public final SharedSQLiteStatement deleteStatement;
    /** Deletes every row. */
    public final SharedSQLiteStatement clearStatement;

    public SentenceHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TableSentenceHistory>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a duplicate id, fail this
                // statement while earlier changes of the same transaction stay in place.
                return "INSERT OR ABORT INTO `table_sentence_history` (`id`,`sentence`,`createdAt`,`sentenceTrans`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TableSentenceHistory entity) {
                // Placeholders count from 1, so id, sentence, createdAt and sentenceTrans fill
                // positions 1 to 4.
                statement.bindLong(1, entity.getId());
                bindText(statement, 2, entity.getSentence());
                bindText(statement, 3, entity.getCreatedAt());
                bindText(statement, 4, entity.getSentenceTrans());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_sentence_history WHERE id = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_sentence_history";
            }
        };
    }

    /**
     * Sends a null value as SQL NULL, so bindString is only ever given non-null text.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
