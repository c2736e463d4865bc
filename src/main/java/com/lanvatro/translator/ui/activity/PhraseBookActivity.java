/*
 * Shows phrase-book categories for the user's language and the flags of both languages. initialize
 * attaches an adapter over the categories list, then copies the language pair from the preferences
 * into the shared CountryData.manageLanguage, then loads categories by the user language code.
 * That order matters, because categories are looked up with the code that loadLanguages has just
 * set. The language dialog gets this activity as its LanguageListener. reload then reruns the same
 * three steps, flags included.
 */
package com.lanvatro.translator.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.MultiTypeAdapter;
import app.ui.listeners.PhraseBookClickListener;
import viewmodel.LanguageViewModel;

import base.BaseActivity;

import databinding.ActivityPhraseBookBinding;
import com.lanvatro.translator.model.ManageLanguage;

import data.CountryData;
import dialog.CategoryDialog;
import initializers.ViewModelInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import listener.LanguageListener;
import prefs.AppPreferences;

import java.util.ArrayList;

/**
 * The phrase book: the categories in the user's language. A category opens its situations; the
 * flags change either language and the search button searches every phrase.
 */
public final class PhraseBookActivity extends BaseActivity<ActivityPhraseBookBinding> implements LanguageListener {
    /**
     * The same object as CountryData.manageLanguage, so loadLanguages overwrites it for every
     * holder of that reference.
     */
    public final ManageLanguage manageLanguage = CountryData.manageLanguage;
    /**
     * The view model is created on the first getValue call, not when the activity is built.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(2, this));
    /**
     * The adapter holds this same list, so loadCategories refills it in place rather than
     * replacing it.
     */
    public final ArrayList categories = new ArrayList();
    public MultiTypeAdapter categoryAdapter;

    @Override
    public ActivityPhraseBookBinding createBinding() {
        return ActivityPhraseBookBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupListeners() {
        ActivityPhraseBookBinding binding = getBinding();
        binding.btnBack.setOnClickListener(new PhraseBookClickListener(this, 0));
        binding.imgSource.setOnClickListener(new PhraseBookClickListener(this, 1));
        binding.imgEnd.setOnClickListener(new PhraseBookClickListener(this, 2));
        binding.btnSearch.setOnClickListener(new PhraseBookClickListener(this, 3));
    }

    @Override
    public void initialize() {
        categoryAdapter = new MultiTypeAdapter(this, categories, this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(categoryAdapter);
        // Must run before loadCategories, which reads the user language code that this sets.
        loadLanguages();
        loadCategories();
    }

    @Override
    public void onViewReady() {
        // Flags are set here rather than in initialize, and again after each reload.
        updateFlags();
    }

    /** Copies the two languages from the preferences into the shared ManageLanguage. */
    public final void loadLanguages() {
        AppPreferences preferences = AppPreferences.getInstance(this);
        manageLanguage.setUserLanguage(preferences.getUserLanguage());
        manageLanguage.setUserLanguageCode(preferences.getUserLanguageCode());
        manageLanguage.setUserFlagCode(preferences.getUserFlagCode());
        manageLanguage.setForeignerLanguage(preferences.getForeignerLanguage());
        manageLanguage.setForeignerLanguageCode(preferences.getForeignerLanguageCode());
        manageLanguage.setForeignerFlagCode(preferences.getForeignerFlagCode());
    }

    public final void loadCategories() {
        LanguageViewModel viewModel = (LanguageViewModel) viewModelLazy.getValue();
        // Clearing first keeps categories from an earlier language out of the list;
        // notifyDataSetChanged then redraws every row.
        categories.clear();
        categories.addAll(viewModel.getCategories(manageLanguage.getUserLanguageCode()));
        categoryAdapter.notifyDataSetChanged();
    }

    public final void updateFlags() {
        LanguageViewModel viewModel = (LanguageViewModel) viewModelLazy.getValue();
        // Each flag image comes from its side's flag code, so it follows the codes that
        // loadLanguages copied in.
        getBinding().imgSource.setImageResource(viewModel.getFlagResource(manageLanguage.getUserFlagCode()));
        getBinding().imgEnd.setImageResource(viewModel.getFlagResource(manageLanguage.getForeignerFlagCode()));
    }

    /** Opens the language picker for one side: "PHRASE_USER" or "PHRASE_FOREIGNER". */
    public final void selectScope(String code) {
        // The fields are set before show, so the dialog has its listener, the shared language pair
        // and the side code from the start.
        CategoryDialog dialog = new CategoryDialog();
        dialog.listener = this;
        dialog.manageLanguage = manageLanguage;
        dialog.selectedCode = code;
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void reload() {
        // Reloads in the same order as initialize, then refreshes the flags, so a language picked
        // in the dialog is applied everywhere.
        loadLanguages();
        loadCategories();
        updateFlags();
    }
}
