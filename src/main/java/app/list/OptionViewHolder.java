package app.list;

import androidx.cardview.widget.CardView;

import recycler.RecyclerViewHolder;

/**
 * Item view for one feedback option; keeps the binding for later binds.
 */
public final class OptionViewHolder extends RecyclerViewHolder {
    public final androidx.work.o_2 binding;

    public OptionViewHolder(androidx.work.o_2 binding) {
        super((CardView) binding.b);
        this.binding = binding;
    }
}
