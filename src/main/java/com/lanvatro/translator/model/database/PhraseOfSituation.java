package com.lanvatro.translator.model.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/** One phrase of a situation in one language. The same phraseCode joins its translations. */
@Entity(tableName = "phrase_of_situation")
public class PhraseOfSituation {
    /**
     * Left at 0 on a new object so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int phraseCode;
    /**
     * Phrases are listed for a situation by matching this value together with languageCode.
     */
    private int situationCode;
    private String languageCode = "";
    private String phraseLang = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPhraseCode() {
        return phraseCode;
    }

    public void setPhraseCode(int phraseCode) {
        this.phraseCode = phraseCode;
    }

    public int getSituationCode() {
        return situationCode;
    }

    public void setSituationCode(int situationCode) {
        this.situationCode = situationCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getPhraseLang() {
        return phraseLang;
    }

    public void setPhraseLang(String phraseLang) {
        this.phraseLang = phraseLang;
    }

    /**
     * Since all fields have setters, changing one after the object sits in a hash-based collection
     * changes its hash and can make it unfindable there.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PhraseOfSituation)) {
            return false;
        }
        PhraseOfSituation other = (PhraseOfSituation) o;
        return id == other.id && phraseCode == other.phraseCode && situationCode == other.situationCode
                && Objects.equals(languageCode, other.languageCode) && Objects.equals(phraseLang, other.phraseLang);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals.
        return Objects.hash(id, phraseCode, situationCode, languageCode, phraseLang);
    }
}
