package listener;

import com.lanvatro.translator.model.database.CountryIdentifier;

/**
 * Receives the country picked on a language page. fromWho is the page key: "USER" or "FOREIGNER"
 * on the language dialog, "PHRASE_USER" or "PHRASE_FOREIGNER" on the phrase-book language dialog.
 */
public interface CountrySelectionListener {
    void onCountrySelected(String fromWho, CountryIdentifier countryIdentifier);
}
