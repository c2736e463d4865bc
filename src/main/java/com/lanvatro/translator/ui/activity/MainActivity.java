/*
 * Shows the main menu and gives each of its five buttons a MainMenuClickListener with its own
 * number, 0 to 4. openScreen starts a given Intent without finishing this activity.
 */
package com.lanvatro.translator.ui.activity;

import android.content.Intent;

import app.ui.listeners.MainMenuClickListener;

import base.BaseActivity;

import databinding.ActivityMainBinding;

/** The main menu: translate, camera, phrase book, settings and conversation. */
public final class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupListeners() {
        ActivityMainBinding binding = getBinding();
        // The number is the only difference between the five listeners; each button must keep a
        // distinct value.
        binding.btnTranslate.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.btnCamera.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.btnPhraseBook.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.btnSetting.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.btnConversation.setOnClickListener(new MainMenuClickListener(this, 4));
    }

    /** Opens a feature screen. */
    public final void openScreen(Intent intent) {
        // The menu activity is not finished, so it stays below the opened screen.
        startActivity(intent);
    }
}
