/*
 * An immutable Room history row that Room builds through its constructor. Passing id 0 lets Room
 * generate the key on insert. createdAt is kept as text in whatever form the caller supplies.
 */
package com.lanvatro.translator.model.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A translated sentence kept in the history: the source, its translation and when it was made. */
@Entity(tableName = "table_sentence_history")
public class TableSentenceHistory {
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final String sentence;
    private final String createdAt;
    private final String sentenceTrans;

    public TableSentenceHistory(int id, String sentence, String createdAt, String sentenceTrans) {
        this.id = id;
        this.sentence = sentence;
        this.createdAt = createdAt;
        this.sentenceTrans = sentenceTrans;
    }

    public int getId() {
        return id;
    }

    public String getSentence() {
        return sentence;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getSentenceTrans() {
        return sentenceTrans;
    }
}
