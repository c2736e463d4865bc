/*
 * Wraps an ItemRecommendBinding in a RecyclerViewHolder, using the binding's ConstraintLayout b as
 * the item view and keeping the binding.
 */
package app.list;

import recycler.RecyclerViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemRecommendBinding;

public final class ItemViewHolder2 extends RecyclerViewHolder {
    public final ItemRecommendBinding binding;

    public ItemViewHolder2(ItemRecommendBinding binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
