/*
 * Binds one phrase row: it restores the expanded state and background from the adapter's
 * selectedPosition, highlights the adapter's filterText inside the phrase text, and adds a divider
 * when asked. The expandable section animates with an overshoot and reports its updates back to
 * this holder. The adapter owns this state and toggleSelection changes it on taps, so a holder
 * only reads it when bound.
 */
package app.list;

import databinding.RowItemPhraseBinding;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.expandable.ExpansionUpdateListener;

import com.lanvatro.translator.R;
import com.lanvatro.translator.expandablelayout.ExpandableLayout;
import com.lanvatro.translator.model.database.Phrase;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class PhraseViewHolder extends RecyclerView.ViewHolder implements ExpansionUpdateListener {
    public final PhraseAdapter adapter;
    public final RowItemPhraseBinding binding;

    /**
     * Interpolator and listener are set once when the holder is created, and every later bind
     * reuses them.
     */
    public PhraseViewHolder(PhraseAdapter phraseAdapter, RowItemPhraseBinding binding) {
        super((ConstraintLayout) binding.a);
        this.adapter = phraseAdapter;
        this.binding = binding;
        ((ExpandableLayout) binding.c).setInterpolator(new OvershootInterpolator());
        ((ExpandableLayout) binding.c).setOnExpansionUpdateListener(this);
    }

    public void bindPhrase(Phrase phrase, boolean showDivider) {
        Intrinsics.checkNotNullParameter(phrase, "item");
        // Uses the holder's current position, so a recycled holder shows expanded only if it now
        // sits at selectedPosition.
        int position = getAbsoluteAdapterPosition();
        PhraseAdapter phraseAdapter = this.adapter;
        boolean isSelected = position == phraseAdapter.selectedPosition;
        ((TextView) this.binding.i).setSelected(isSelected);
        ((ExpandableLayout) this.binding.c).setExpanded(isSelected, false);
        if (isSelected) {
            ((ConstraintLayout) this.binding.b).setBackgroundColor(((ConstraintLayout) this.binding.a).getContext().getColor(R.color.card_phrase_selected));
        } else {
            ((ConstraintLayout) this.binding.b).setBackgroundColor(((ConstraintLayout) this.binding.a).getContext().getColor(R.color.white));
        }
        String phraseLang = phrase.getPhraseOfSituation().getPhraseLang();
        SpannableString spannableString = new SpannableString(phraseLang);
        String str = phraseAdapter.filterText;
        // Highlight the first case-insensitive match of the filter text
        if (str.length() > 0) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = phraseLang.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // Example: phrase "Good morning" with filter "MORN" lowercases to "good morning" and
            // "morn", giving matchIndex 5, so characters 5 to 9 get the search colour; no match
            // leaves the text plain.
            int matchIndex = lowerCase.indexOf(lowerCase2);
            if (matchIndex >= 0) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the colour does not spread to text
                // inserted at either edge.
                spannableString.setSpan(new ForegroundColorSpan(((ConstraintLayout) this.binding.a).getContext().getColor(R.color.color_search)), matchIndex, str.length() + matchIndex, 33);
            }
        }
        ((TextView) this.binding.i).setText(spannableString);
        ((LinearLayoutCompat) this.binding.g).removeAllViews();
        if (showDivider) {
            final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.binding.g;
            // Inflated unattached and then added explicitly, so it is added once.
            final View inflate = LayoutInflater.from(linearLayoutCompat.getContext()).inflate(R.layout.row_item_divider, linearLayoutCompat, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            linearLayoutCompat.addView(inflate);
        }
    }
}
