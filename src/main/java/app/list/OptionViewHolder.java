/*
 * Keeps a feedback option's binding; its b field, the CardView root, is handed to the base holder
 * as the item view.
 */
package app.list;

import androidx.cardview.widget.CardView;

import databinding.ItemFeedbackOptionBinding;

import recycler.RecyclerViewHolder;

public final class OptionViewHolder extends RecyclerViewHolder {
    public final ItemFeedbackOptionBinding binding;

    public OptionViewHolder(ItemFeedbackOptionBinding binding) {
        super((CardView) binding.b);
        this.binding = binding;
    }
}
