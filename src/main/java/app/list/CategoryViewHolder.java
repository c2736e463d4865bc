/*
 * Keeps a category row's binding so bind code can reach its views; the row's root ConstraintLayout
 * becomes the holder's item view.
 */
package app.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import items.ItemCategoryBinding;
import recycler.RecyclerViewHolder;

public final class CategoryViewHolder extends RecyclerViewHolder {
    public final ItemCategoryBinding binding;

    public CategoryViewHolder(ItemCategoryBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
