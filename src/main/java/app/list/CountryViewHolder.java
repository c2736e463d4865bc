/*
 * Keeps a country row's binding for CountryAdapter to fill; its root ConstraintLayout is passed up
 * as the item view.
 */
package app.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemRowBinding;
import recycler.RecyclerViewHolder;

public final class CountryViewHolder extends RecyclerViewHolder {
    public final ItemRowBinding binding;

    public CountryViewHolder(ItemRowBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
