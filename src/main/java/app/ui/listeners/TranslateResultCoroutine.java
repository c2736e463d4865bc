/*
 * Coroutine body that puts a finished translation on the translate screen. It joins the translated
 * sentences, writes them to the output view and, when the AUTO_READ preference is on, speaks them
 * in the foreigner language. create makes a fresh copy bound to a new continuation, and invoke
 * runs that copy's body straight away.
 */
package app.ui.listeners;

import databinding.ActivityTranslateBinding;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import prefs.AppPreferences;

import speech.TranslationService;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import com.lanvatro.translator.model.TranslationResponse;
import com.lanvatro.translator.ui.activity.TranslateActivity;

public final class TranslateResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationResponse response;
    public final TranslateActivity activity;

    public TranslateResultCoroutine(TranslationResponse translationResponse, TranslateActivity translateActivity, Continuation resumable) {
        super(2, resumable);
        this.response = translationResponse;
        this.activity = translateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new TranslateResultCoroutine(this.response, this.activity, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TranslateResultCoroutine coroutine = (TranslateResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body contains no suspension points, so it finishes inside this call and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any UI work is done.
        ResultKt.throwOnFailure(obj);
        String translatedText = "";
        // Sentences with null or empty trans are skipped, and pieces are joined with no separator,
        // so "Good " and "morning" give "Good morning".
        for (TranslationResponse.Sentence sentence : this.response.getSentences()) {
            String trans = sentence.getTrans();
            if (trans != null && trans.length() != 0) {
                translatedText += trans;
            }
        }
        int defaultMode = TranslateActivity.DEFAULT_MODE;
        TranslateActivity translateActivity = this.activity;
        ((ActivityTranslateBinding) translateActivity.getBinding()).outputView.setText(translatedText);
        AppPreferences appPreferences = translateActivity.settingPreferences;
        // Auto-read needs both the preference, which defaults to off, and a non-empty result; an
        // empty translation is shown but never spoken.
        if (appPreferences.prefs.getBoolean("AUTO_READ", false) && translatedText.length() > 0) {
            Job translationJob = translateActivity.getTranslationJob();
            if (translationJob != null) {
                translationJob.cancel(null);
            }
            TranslationService translationService = translateActivity.textToSpeechHelper;
            if (translationService != null) {
                translationService.speak(translatedText, translateActivity.getLanguageManager().getForeignerLanguageCode(), new MultiActionCallback(translateActivity, 3, translatedText));
            }
        }
        return Unit.INSTANCE;
    }
}
