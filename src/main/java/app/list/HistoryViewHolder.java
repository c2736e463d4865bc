/*
 * Keeps a history row's binding so HistoryAdapter can fill its texts, button and divider; the root
 * ConstraintLayout is the item view.
 */
package app.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemHistoryBinding;
import recycler.RecyclerViewHolder;

public final class HistoryViewHolder extends RecyclerViewHolder {
    public final ItemHistoryBinding binding;

    public HistoryViewHolder(ItemHistoryBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
