/*
 * Keeps the sound choice in soundEnabled, which initialize reads from AppPreferences and refresh
 * draws on the radio buttons. Back, the two radio buttons and save are all handled by
 * SetSoundAppClickListener with the codes 0 to 3.
 */
package com.lanvatro.translator.ui.activity;

import app.ui.listeners.SetSoundAppClickListener;

import base.BaseActivity;

import databinding.ActivitySetSoundAppBinding;

import prefs.AppPreferences;

/** Turns the app's sounds on or off. The choice is kept only when saved. */
public final class SetSoundAppActivity extends BaseActivity<ActivitySetSoundAppBinding> {
    /**
     * Starts as the stored value. refresh reads it to decide which radio button is checked.
     */
    public boolean soundEnabled;
    /**
     * Set in initialize. It is kept as a field so the click listeners can reach it through this
     * activity.
     */
    public AppPreferences preferences;

    @Override
    public ActivitySetSoundAppBinding createBinding() {
        return ActivitySetSoundAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupListeners() {
        ActivitySetSoundAppBinding binding = getBinding();
        binding.btnBack.setOnClickListener(new SetSoundAppClickListener(this, 0));
        binding.radioSoundOn.setOnClickListener(new SetSoundAppClickListener(this, 1));
        binding.radioSoundOff.setOnClickListener(new SetSoundAppClickListener(this, 2));
        binding.btnSave.setOnClickListener(new SetSoundAppClickListener(this, 3));
    }

    @Override
    public void initialize() {
        preferences = AppPreferences.getInstance(this);
        soundEnabled = preferences.isSoundEnabled();
    }

    @Override
    public void onViewReady() {
        refresh();
    }

    /** Marks the choice held in soundEnabled. */
    public final void refresh() {
        // Both buttons are set from the one flag, so exactly one of them is checked after each
        // call.
        getBinding().radioSoundOn.setChecked(soundEnabled);
        getBinding().radioSoundOff.setChecked(!soundEnabled);
    }
}
