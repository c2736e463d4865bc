/*
 * Keeps a phrase-title row's binding; the binding's b field, a ConstraintLayout, becomes the item
 * view passed to the base holder.
 */
package app.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.RowItemPhraseTitleBinding;

import recycler.RecyclerViewHolder;

public final class ItemViewHolder extends RecyclerViewHolder {
    public final RowItemPhraseTitleBinding binding;

    public ItemViewHolder(RowItemPhraseTitleBinding binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
