package com.lanvatro.translator.model.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A situation of a category, named in one language. Situation number 0 is the category's "all"
 * entry, listed first.
 */
@Entity(tableName = "situation_of_language")
public class SituationOfLanguage {
    /**
     * Left at 0 on a new object so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Phrases point back to their situation through this code, not through id.
     */
    private int situationCode;
    /**
     * Ties the situation to its category; the repository filters on it together with languageCode.
     */
    private int categoryCode;
    private int situationNo;
    private String languageCode = "";
    private String situationLang = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSituationCode() {
        return situationCode;
    }

    public void setSituationCode(int situationCode) {
        this.situationCode = situationCode;
    }

    public int getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(int categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getSituationNo() {
        return situationNo;
    }

    public void setSituationNo(int situationNo) {
        this.situationNo = situationNo;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getSituationLang() {
        return situationLang;
    }

    public void setSituationLang(String situationLang) {
        this.situationLang = situationLang;
    }

    /**
     * All six fields must match, so the same situation in two languages gives two unequal objects.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SituationOfLanguage)) {
            return false;
        }
        SituationOfLanguage other = (SituationOfLanguage) o;
        return id == other.id && situationCode == other.situationCode && categoryCode == other.categoryCode
                && situationNo == other.situationNo && Objects.equals(languageCode, other.languageCode)
                && Objects.equals(situationLang, other.situationLang);
    }

    @Override
    public int hashCode() {
        // Built from the same six fields as equals; since the fields are mutable, the hash changes
        // whenever a setter does.
        return Objects.hash(id, situationCode, categoryCode, situationNo, languageCode, situationLang);
    }
}
