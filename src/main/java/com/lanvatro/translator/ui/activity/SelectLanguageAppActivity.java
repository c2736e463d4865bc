/*
 * Loads the app languages through AppLanguageViewModel into a LanguageAdapter and marks the stored
 * app language as selected. On done, it saves languageCode and restarts MainActivity in a fresh
 * task. The view model comes from Koin and the adapter from CameraSelectSupplier; both are created
 * lazily on their first getValue.
 */
package com.lanvatro.translator.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.di.ScreenUpdateHandler;
import app.list.LanguageAdapter;
import app.ui.listeners.CameraSelectSupplier;
import app.ui.listeners.LiveDataObserver;
import app.viewmodel.AppLanguageViewModel;

import base.BaseActivity;

import app.databinding.ActivitySelectLanguageAppBinding;
import com.lanvatro.translator.model.language.ItemLanguage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import prefs.AppPreferences;

/**
 * Picks the language of the app's own texts. A tap marks a language; confirming stores it and shows
 * the app again in that language.
 */
public final class SelectLanguageAppActivity extends BaseActivity<ActivitySelectLanguageAppBinding> {
    public static final int DEFAULT_CODE = 0;

    public final Lazy languageLazy = LazyKt.lazy(() -> ViewModelStoreOwnerExtKt.getViewModel(this, null,
            Reflection.getOrCreateKotlinClass(AppLanguageViewModel.class), null));
    public final Lazy adapter = LazyKt.lazy(new CameraSelectSupplier(this, 3));
    /**
     * Starts as the stored app language. btnDone saves whatever value this field holds at the
     * moment it is pressed.
     */
    public String languageCode;

    @Override
    public ActivitySelectLanguageAppBinding createBinding() {
        return ActivitySelectLanguageAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupListeners() {
        getBinding().btnBack.setOnClickListener(view -> finish());
        getBinding().btnDone.setOnClickListener(view -> {
            ((AppLanguageViewModel) languageLazy.getValue()).saveLanguage(this, languageCode);
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes every activity of the current task, so no
            // screen laid out in the old language stays on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void initialize() {
        languageCode = AppPreferences.getInstance(this).getAppLanguage();
        LanguageAdapter languageAdapter = (LanguageAdapter) adapter.getValue();
        // The loop has no break, so if several entries share the code, the last one stays
        // selected. If the adapter's list is still empty at this point, nothing is marked, because
        // refresh only runs further below.
        for (Object language : languageAdapter.languages) {
            if (((ItemLanguage) language).getCode().equals(languageCode)) {
                languageAdapter.selectedLanguage = (ItemLanguage) language;
            }
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(languageAdapter);
        AppLanguageViewModel viewModel = (AppLanguageViewModel) languageLazy.getValue();
        // Observing before calling refresh lets the observer receive the list that refresh
        // produces.
        viewModel.getLanguages().observe(this, new LiveDataObserver(new ScreenUpdateHandler(4, this), 4));
        viewModel.refresh();
    }
}
