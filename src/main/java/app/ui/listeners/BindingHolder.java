package app.ui.listeners;

import app.databinding.ScreenBinding;

/**
 * Holds the screen binding supplied at construction; the reference never changes.
 */
public final class BindingHolder implements j5.c_2 {

    public final ScreenBinding binding;

    public BindingHolder(ScreenBinding screenBinding) {
        this.binding = screenBinding;
    }
}
