/*
 * A Room row that is also Parcelable, so it can travel in an Intent or Bundle. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: id, categoryCode,
 * languageCode, categoryLang, categoryIcon. A new field must be added at the same position in both
 * places, or every later field is read into the wrong slot.
 */
package com.lanvatro.translator.model.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A phrase-book category named in one language, with the name of its icon drawable. */
@Entity(tableName = "category_of_language")
public class CategoryOfLanguage implements Parcelable {
    /**
     * Left at 0 on a new object so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Unlike id, this is the number the repository uses, together with a language code, to look up
     * the category's situations.
     */
    private int categoryCode;
    private String languageCode = "";
    private String categoryLang = "";
    private String categoryIcon = "";

    public CategoryOfLanguage() {
    }

    protected CategoryOfLanguage(Parcel in) {
        id = in.readInt();
        categoryCode = in.readInt();
        // A null string written by writeToParcel comes back as null, not as the "" default.
        languageCode = in.readString();
        categoryLang = in.readString();
        categoryIcon = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild objects from a Parcel; without it,
     * unparcelling fails.
     */
    public static final Creator<CategoryOfLanguage> CREATOR = new Creator<CategoryOfLanguage>() {
        @Override
        public CategoryOfLanguage createFromParcel(Parcel in) {
            return new CategoryOfLanguage(in);
        }

        @Override
        public CategoryOfLanguage[] newArray(int size) {
            return new CategoryOfLanguage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(categoryCode);
        dest.writeString(languageCode);
        dest.writeString(categoryLang);
        dest.writeString(categoryIcon);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(int categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getCategoryLang() {
        return categoryLang;
    }

    public void setCategoryLang(String categoryLang) {
        this.categoryLang = categoryLang;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }
}
