package app.ui.listeners;

import bindings.TranslateBinding;

import continuations.Resumable;

import core.UnitValue;

import coroutines.Scope;
import coroutines.TranslationJob;

import functions.BiCallback;

import helpers.ResultUtils;

import preferences.AppPreferences;

import speech.TranslationService;

import suspending.SuspendBlock;

import textutil.TextBuilders;

import com.lanvatro.translator.model.TranslationResponse;
import com.lanvatro.translator.ui.activity.TranslateActivity;

/**
 * Coroutine body that shows a translation response in the result view and can read it aloud.
 */
public final class TranslateResultCoroutine extends SuspendBlock implements BiCallback {
    public final TranslationResponse response;
    public final TranslateActivity activity;

    public TranslateResultCoroutine(TranslationResponse translationResponse, TranslateActivity translateActivity, Resumable resumable) {
        super(resumable);
        this.response = translationResponse;
        this.activity = translateActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new TranslateResultCoroutine(this.response, this.activity, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance and runs it directly. The invokeSuspend result
        // is dropped and unit is returned.
        TranslateResultCoroutine coroutine = (TranslateResultCoroutine) create((Scope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure resume value is rethrown before any UI change.
        ResultUtils.throwOnFailure(obj);
        String translatedText = "";
        // Non-empty sentence translations are joined without a separator, so "Hello" and " world"
        // give "Hello world". Null or empty entries are skipped.
        for (TranslationResponse.Sentence sentence : this.response.getSentences()) {
            String trans = sentence.getTrans();
            if (trans != null && trans.length() != 0) {
                translatedText = TextBuilders.startWith(translatedText).append(sentence.getTrans()).toString();
            }
        }
        int defaultMode = TranslateActivity.DEFAULT_MODE;
        TranslateActivity translateActivity = this.activity;
        ((TranslateBinding) translateActivity.getBinding()).resultText.setText(translatedText);
        AppPreferences appPreferences = translateActivity.settingPreferences;
        // AUTO_READ defaults to false. An empty translation is never spoken.
        if (appPreferences.prefs.getBoolean("AUTO_READ", false) && translatedText.length() > 0) {
            TranslationJob translationJob = translateActivity.speakJob;
            // A previous speak job is cancelled before new speech starts.
            if (translationJob != null) {
                translationJob.cancel(null);
            }
            TranslationService translationService = translateActivity.textToSpeechHelper;
            if (translationService != null) {
                translationService.speak(translatedText, translateActivity.manageLanguage.getForeignerLanguageCode(), new MultiActionCallback(translateActivity, 3, translatedText));
            }
        }
        return UnitValue.INSTANCE;
    }
}
