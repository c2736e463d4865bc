/*
 * An immutable Room row keyed by languageCode, so each language code is stored once. Because the
 * fields are final and have no setters, Room builds rows through the constructor. equals and
 * hashCode cover all three fields, so two rows are equal only when country, name and code all
 * match.
 */
package com.lanvatro.translator.model.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/** A language the user can pick: its flag's country code, its name and its language code. */
@Entity(tableName = "country_identifier")
public class CountryIdentifier {
    private final String countryId;
    private final String isoLanguageName;
    @PrimaryKey
    @NonNull
    private final String languageCode;

    public CountryIdentifier(String countryId, String isoLanguageName, @NonNull String languageCode) {
        this.countryId = countryId;
        this.isoLanguageName = isoLanguageName;
        this.languageCode = languageCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getIsoLanguageName() {
        return isoLanguageName;
    }

    @NonNull
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CountryIdentifier)) {
            return false;
        }
        CountryIdentifier other = (CountryIdentifier) o;
        // The country and name may be null and are compared with Objects.equals; the key is
        // non-null, so it is compared directly.
        return Objects.equals(countryId, other.countryId) && Objects.equals(isoLanguageName, other.isoLanguageName)
                && languageCode.equals(other.languageCode);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal objects always hash alike.
        return Objects.hash(countryId, isoLanguageName, languageCode);
    }
}
