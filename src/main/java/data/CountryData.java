package data;

import com.lanvatro.translator.model.ManageLanguage;

/** Holds the one ManageLanguage that every screen reads and writes. */
public final class CountryData {
    public static final ManageLanguage manageLanguage = new ManageLanguage();

    private CountryData() {
    }
}
