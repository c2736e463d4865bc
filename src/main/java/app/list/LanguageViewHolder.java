/*
 * Holds the ItemLanguageBinding of one language row, passing its root ConstraintLayout b to
 * RecyclerView as the item view.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemLanguageBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
