package listener;

import com.lanvatro.translator.model.database.CountryIdentifier;

/**
 * Receives the country picked on a language page. fromWho is the page key, "USER" or "FOREIGNER".
 */
public interface CountrySelectionListener {
    void onCountrySelected(String fromWho, CountryIdentifier countryIdentifier);
}
