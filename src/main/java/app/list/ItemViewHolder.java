package app.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_digital_ink.W2_2;

import recycler.RecyclerViewHolder;

/**
 * Holds one item binding; its root is the item view.
 */
public final class ItemViewHolder extends RecyclerViewHolder {
    public final W2_2 binding;

    public ItemViewHolder(W2_2 binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
