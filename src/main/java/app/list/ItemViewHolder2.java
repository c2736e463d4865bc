package app.list;

import U0.h0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_digital_ink.u8;

public final class ItemViewHolder2 extends h0_2 {
    public final u8 binding;

    /**
     * Keeps the row binding; its ConstraintLayout root goes to the superclass.
     */
    public ItemViewHolder2(u8 binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
