package app.list;

import U0.h0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import t.p0;

public final class LanguageViewHolder extends h0_2 {
    public final p0 binding;

    /**
     * Keeps the row binding; its ConstraintLayout root goes to the superclass.
     */
    public LanguageViewHolder(p0 binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
