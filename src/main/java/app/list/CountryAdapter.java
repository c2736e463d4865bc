/*
 * Lists countries in a RecyclerView as a flag, a language name and a radio mark, and tracks one
 * selected country. Each bind attaches a CountryClickListener to the name text and to the whole
 * row. A click sets selectedCountry on the fragment's adapter and redraws, so the mark follows the
 * selection. Flags are looked up by resource name derived from the country id and loaded
 * circle-cropped through Glide, with a platform icon when no drawable matches.
 */
package app.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lanvatro.translator.R;
import com.lanvatro.translator.model.database.CountryIdentifier;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import binding.ItemRowBinding;
import recycler.RecyclerAdapterBase;
import recycler.RecyclerViewHolder;
import app.ui.situation.LanguageFragment;
import viewmodel.LanguageViewModel;

public final class CountryAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final LanguageFragment fragment;
    /**
     * Starts as a placeholder identifier built from blank fields; rows are checked by
     * Objects.equals against it, so CountryIdentifier's equals decides which row shows as checked.
     */
    public CountryIdentifier selectedCountry;
    /**
     * Raw list of CountryIdentifier; bind indexes it directly by position and its size is the item
     * count.
     */
    public ArrayList listCountry;

    public CountryAdapter(Context context, ArrayList listLanguage, LanguageViewModel viewModel, LanguageFragment fragment) {
        this.context = context;
        this.listCountry = listLanguage;
        this.fragment = fragment;
        this.selectedCountry = new CountryIdentifier("", "", "");
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutBigBanner = LayoutInflater.from(this.context);

        ItemRowBinding item = ItemRowBinding.inflate(layoutBigBanner, parent);
        return (RecyclerViewHolder) (new CountryViewHolder(item));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        CountryViewHolder countryHolder = (CountryViewHolder) holder;
        Object element = this.listCountry.get(position);
        CountryIdentifier countryIdentifier = (CountryIdentifier) element;

        ItemRowBinding binding = countryHolder.binding;
        TextView text1 = (TextView) binding.tertiaryView;
        text1.setText(countryIdentifier.getIsoLanguageName());

        // The name text and the row each get a listener for the same country, mode 0 and mode 1,
        // so a tap on either selects it.
        CountryClickListener textLanguage = new CountryClickListener(this, countryIdentifier, position, 0);

        ((TextView) binding.tertiaryView).setOnClickListener(textLanguage);

        CountryClickListener layoutLanguage = new CountryClickListener(this, countryIdentifier, position, 1);

        ((ConstraintLayout) binding.container).setOnClickListener(layoutLanguage);

        // Only the row equal to selectedCountry gets the checked drawable; every other row is set
        // to unchecked, which also clears a mark left on a recycled view.
        int selectResId = Objects.equals(this.selectedCountry, countryIdentifier) ? R.drawable.ic_round_radio_button_checked_24 : R.drawable.ic_round_radio_button_unchecked_24;
        ((AppCompatImageView) binding.secondaryView).setImageResource(selectResId);

        // 设置图片
        Context context = countryHolder.itemView.getContext();
        String countryId = countryIdentifier.getCountryId();
        // Drawable names are lower case, so an id such as "FR" is looked up as "fr"; Locale.ROOT
        // keeps the conversion free of device-locale case rules.
        String lowerCase = countryId.toLowerCase(Locale.ROOT);

        // getIdentifier returns 0 when no drawable has that name, which sends the row to the
        // fallback icon below.
        int resIdCode = context.getResources().getIdentifier(lowerCase, "drawable", context.getPackageName());
        AppCompatImageView imageFlag = (AppCompatImageView) binding.primaryView;
        if (resIdCode != 0) {
            RequestManager requestManager = Glide.with(context);
            Integer resId = resIdCode;
            RequestBuilder requestBuilder = requestManager.load(resId);
            // Glide binds the request to this context's lifecycle and decodes and crops the flag
            // into a circle before showing it.
            RequestBuilder imageView = (RequestBuilder) requestBuilder.circleCrop();
            imageView.into(imageFlag);
        } else {
            // A platform alert icon stands in for countries with no matching flag drawable.
            imageFlag.setImageResource(android.R.drawable.ic_dialog_alert);
        }
    }

    @Override
    public int getItemCount() {
        return this.listCountry.size();
    }
}
