/*
 * Wires the three rule checkboxes and the accept button to RuleActivityClickListener, which tells
 * them apart by the codes 0 to 3. The accept button's enabled state is recomputed each time the
 * RuleViewModel's refreshed value emits.
 */
package com.lanvatro.translator.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.RuleActivityClickListener;
import app.viewmodel.RuleViewModel;

import base.BaseActivity;

import databinding.RuleBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The privacy rules shown on the first run. Accept is enabled once all three ticks are set; it
 * stores the acceptance and goes on to the intro.
 */
public final class RuleActivity extends BaseActivity<RuleBinding> {
    /**
     * The view model is created on first getValue and scoped to this activity by
     * ViewModelProvider, so later calls return the same RuleViewModel.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(RuleViewModel.class));

    @Override
    public RuleBinding createBinding() {
        return RuleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupListeners() {
        RuleBinding binding = getBinding();
        binding.checkPrivacyPolicy.setOnClickListener(new RuleActivityClickListener(this, 0));
        binding.checkTermsOfUse.setOnClickListener(new RuleActivityClickListener(this, 1));
        binding.checkAgree.setOnClickListener(new RuleActivityClickListener(this, 2));
        binding.acceptButton.setOnClickListener(new RuleActivityClickListener(this, 3));
    }

    @Override
    public void initialize() {
        ((RuleViewModel) viewModelLazy.getValue()).getRefreshed().observe(this, count -> {
            RuleBinding binding = getBinding();
            binding.acceptButton.setEnabled(binding.checkPrivacyPolicy.isChecked()
                    && binding.checkTermsOfUse.isChecked() && binding.checkAgree.isChecked());
        });
    }
}
