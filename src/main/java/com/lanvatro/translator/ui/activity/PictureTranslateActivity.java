/*
 * Loads the picture cached by an earlier screen, runs ML Kit text recognition on it and passes the
 * recognized text, together with the picture, to MultiActionCallback. Beforehand, initialize
 * copies the stored language pair from AppPreferences into the ManageLanguage of the screen's
 * LanguageViewModel. The pair covers the user and foreigner languages, their codes and their flag
 * codes. If the picture is missing or cannot be decoded, or recognition fails, the screen ends
 * with the progress bar hidden.
 */
package com.lanvatro.translator.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.ui.listeners.MultiActionCallback;
import viewmodel.LanguageViewModel;

import base.BaseActivity;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import app.databinding.PictureTranslateBinding;
import com.lanvatro.translator.model.ManageLanguage;

import image.ImageProcessor;
import initializers.ViewModelInitializer;
import prefs.AppPreferences;

/**
 * Shows the picture taken or picked on the camera screen with the text read from it, each block
 * followed by its translation into the foreigner language.
 */
public final class PictureTranslateActivity extends BaseActivity<PictureTranslateBinding> {
    /**
     * Set in initialize. Its ManageLanguage carries the language pair for this screen.
     */
    public LanguageViewModel viewModel;

    @Override
    public PictureTranslateBinding createBinding() {
        return PictureTranslateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupListeners() {
        getBinding().btnBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initialize() {
        viewModel = new ViewModelInitializer(7, this).invoke();
        AppPreferences preferences = AppPreferences.getInstance(this);
        ManageLanguage manageLanguage = viewModel.getManageLanguage();
        // All six stored values go into the same ManageLanguage object, the user side first and
        // then the foreigner side, so it ends up holding the pair kept in AppPreferences.
        manageLanguage.setUserLanguage(preferences.getUserLanguage());
        manageLanguage.setUserLanguageCode(preferences.getUserLanguageCode());
        manageLanguage.setUserFlagCode(preferences.getUserFlagCode());
        manageLanguage.setForeignerLanguage(preferences.getForeignerLanguage());
        manageLanguage.setForeignerLanguageCode(preferences.getForeignerLanguageCode());
        manageLanguage.setForeignerFlagCode(preferences.getForeignerFlagCode());
    }

    /** Reads the text of the cached picture; without a picture only the empty screen stays. */
    @Override
    public void onViewReady() {
        // decodeFile returns null when the cache file is absent or cannot be decoded. The null
        // check below handles that case.
        Bitmap bitmap = BitmapFactory.decodeFile(ImageProcessor.cacheFile(getCacheDir()).getPath());
        if (bitmap == null) {
            getBinding().progressBar.setVisibility(View.GONE);
            return;
        }
        // The Latin recognizer reads only Latin-script text, and rotation 0 treats the bitmap as
        // already upright. Both listeners capture the same bitmap, so either path can show it.
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(text -> new MultiActionCallback(this, 1, bitmap).invoke(text))
                .addOnFailureListener(e -> {
                    // On failure the picture is still shown, only without any recognized text.
                    getBinding().ivPicture.setImageBitmap(bitmap);
                    getBinding().progressBar.setVisibility(View.GONE);
                });
    }
}
