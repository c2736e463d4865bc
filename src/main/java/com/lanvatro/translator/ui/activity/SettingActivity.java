/*
 * Shows the stored auto-read and auto-save-history flags on their switches and routes every row
 * and switch to SettingClickListener, which tells them apart by a code. refresh runs on each
 * onResume, so values changed on other screens appear when the user comes back. rateApp opens this
 * app's store page.
 */
package com.lanvatro.translator.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.ui.listeners.SettingClickListener;

import base.BaseActivity;

import databinding.SettingBinding;

import prefs.AppPreferences;

/**
 * Settings: the app language, reading translations aloud, keeping the history, sounds, and the
 * links to share, rate and write to the makers.
 */
public final class SettingActivity extends BaseActivity<SettingBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Copies of the stored flags, updated on each refresh.
     */
    public boolean autoRead;
    public boolean autoSaveHistory;
    /**
     * refresh dereferences this field, so it has to be set by initialize before refresh first
     * runs.
     */
    public AppPreferences preferences;

    @Override
    public SettingBinding createBinding() {
        return SettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupListeners() {
        SettingBinding binding = getBinding();
        binding.btnBack.setOnClickListener(new SettingClickListener(this, 0));
        binding.tvAppLanguage.setOnClickListener(new SettingClickListener(this, 2));
        binding.autoReadSwitch.setOnClickListener(new SettingClickListener(this, 3));
        binding.autoSaveHistorySwitch.setOnClickListener(new SettingClickListener(this, 4));
        binding.tvSound.setOnClickListener(new SettingClickListener(this, 5));
        binding.tvMoreApps.setOnClickListener(new SettingClickListener(this, 6));
        binding.tvShareApp.setOnClickListener(new SettingClickListener(this, 7));
        binding.tvPrivacyPolicy.setOnClickListener(new SettingClickListener(this, 8));
        binding.tvFeedback.setOnClickListener(new SettingClickListener(this, 9));
        binding.tvRateApp.setOnClickListener(new SettingClickListener(this, 10));
    }

    @Override
    public void initialize() {
        preferences = AppPreferences.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling refresh here, and not only once at start, picks up preference changes made while
        // another screen was in front.
        refresh();
    }

    /** Shows the stored auto-read and auto-save choices on the switches. */
    public final void refresh() {
        autoRead = preferences.isAutoRead();
        autoSaveHistory = preferences.isAutoSaveHistory();
        getBinding().autoReadSwitch.setChecked(autoRead);
        getBinding().autoSaveHistorySwitch.setChecked(autoSaveHistory);
    }

    /** Opens this app's page in the store app, or on the store's web site without it. */
    public final void rateApp() {
        try {
            // An installed store app handles the market scheme. The package name is appended, so
            // each build opens the page for its own id.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
