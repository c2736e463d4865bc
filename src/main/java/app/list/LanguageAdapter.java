/*
 * Shows ItemLanguage entries as selectable rows, each with its flag loaded through Coil as a
 * circle, its locale text and an ActionClickListener carrying the item. The row equal to
 * selectedLanguage gets the selected card colour and a check icon, and the others get white and a
 * gray circle.
 */
package app.list;

import coil.Coil;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.translator.R;
import com.lanvatro.translator.model.language.ItemLanguage;

import java.util.List;

import handlers.ItemClickHandler;

import databinding.ItemLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list read by position and cast to ItemLanguage; its size is the row count.
     */
    public List languages;
    public ItemClickHandler listener;
    /**
     * Compared with each bound item; null until set elsewhere or defaulted on the first bind.
     */
    public ItemLanguage selectedLanguage;

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // With nothing chosen yet, the first entry counts as selected, so a fresh list shows index
        // 0 checked; RecyclerView binds nothing while the count is 0.
        if (this.selectedLanguage == null) {
            this.selectedLanguage = (ItemLanguage) this.languages.get(0);
        }
        ItemLanguage itemLanguage = (ItemLanguage) this.languages.get(position);
        ItemLanguageBinding binding = languageViewHolder.binding;
        AppCompatImageView flagView = (AppCompatImageView) binding.e;
        Integer flag = itemLanguage.getFlag();
        ImageLoader imageLoader = Coil.imageLoader(flagView.getContext());
        // The request targets flagView, so Coil sets the image when the load finishes.
        ImageRequest.Builder request = new ImageRequest.Builder(flagView.getContext());
        request.data(flag);
        request.target(flagView);
        request.transformations(new CircleCropTransformation());
        imageLoader.enqueue(request.build());
        ((TextView) binding.g).setText(itemLanguage.getLocale());
        ((ConstraintLayout) binding.c).setOnClickListener(new ActionClickListener(this, 1, itemLanguage));
        // areEqual treats two nulls as equal and otherwise calls equals, so an equal but distinct
        // ItemLanguage instance still shows as selected.
        if (Intrinsics.areEqual(this.selectedLanguage, itemLanguage)) {
            ((CardView) binding.d).setCardBackgroundColor(((ConstraintLayout) binding.b).getContext().getColor(R.color.colorChooseSelected));
            ((AppCompatImageView) binding.f).setImageResource(R.drawable.ic_check);
        } else {
            ((CardView) binding.d).setCardBackgroundColor(((ConstraintLayout) binding.b).getContext().getColor(R.color.white));
            ((AppCompatImageView) binding.f).setImageResource(R.drawable.bg_circle_gray);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
