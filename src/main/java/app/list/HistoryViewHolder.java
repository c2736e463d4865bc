package app.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemRowBinding;
import recycler.RecyclerViewHolder;

/**
 * Holds one history row binding; its root is the item view.
 */
public final class HistoryViewHolder extends RecyclerViewHolder {
    public final ItemRowBinding binding;

    public HistoryViewHolder(ItemRowBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
