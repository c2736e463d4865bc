/*
 * Selects a country when its row or name is tapped. It points the owning fragment's country
 * adapter at that country, redraws the list, and reports the choice to the fragment's listener
 * together with the fragment's selection key. Both modes run the same steps.
 */
package app.list;

import android.view.View;

import com.lanvatro.translator.model.database.CountryIdentifier;

import listener.CountrySelectionListener;
import app.ui.situation.LanguageFragment;

public final class CountryClickListener implements View.OnClickListener {
    public final int mode;
    public final CountryAdapter adapter;
    public final CountryIdentifier country;

    public CountryClickListener(CountryAdapter itemCountryAdapter, CountryIdentifier country, int position, int mode) {
        this.mode = mode;
        this.adapter = itemCountryAdapter;
        this.country = country;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Goes through the fragment rather than this.adapter, so the update lands on
                // whichever adapter the fragment holds now; with none set, only the listener is
                // told.
                LanguageFragment fragment = this.adapter.fragment;

                CountryIdentifier country = this.country;

                CountryAdapter countryAdapter = fragment.countryAdapter;
                if (countryAdapter != null) {
                    countryAdapter.selectedCountry = country;
                }
                if (countryAdapter != null) {
                    countryAdapter.notifyDataSetChanged();
                }

                Object listener = fragment.listener;
                // The listener receives the fragment's selectionKey along with the country;
                // nothing is reported when no listener is set.
                if (listener != null) {
                    ((CountrySelectionListener) listener).onCountrySelected(fragment.selectionKey, country);
                }
                return;
            }
            default: {
                // Same steps as mode 0, reached from the row container instead of the name text.
                LanguageFragment fragment = this.adapter.fragment;

                CountryIdentifier country = this.country;

                CountryAdapter countryAdapter = fragment.countryAdapter;
                if (countryAdapter != null) {
                    countryAdapter.selectedCountry = country;
                }
                if (countryAdapter != null) {
                    countryAdapter.notifyDataSetChanged();
                }

                Object listener = fragment.listener;
                if (listener != null) {
                    ((CountrySelectionListener) listener).onCountrySelected(fragment.selectionKey, country);
                }
                return;
            }
        }
    }
}
