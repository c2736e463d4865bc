/*
 * Dispatches clicks on the translation screen by the type given at construction, each branch
 * changing the activity's fields or views directly. Branches cover clearing or trimming input
 * text, switching input mode, undoing the last handwriting stroke, toggling speech recording, back
 * navigation, choosing either language, submitting typed text through a lifecycle coroutine, and
 * swapping the two languages. The stroke undo removes the last entry from both DrawView.paths and
 * the shared InkHolder stroke list, then rebuilds the canvas and the Ink builder from what
 * remains.
 */
package app.ui.listeners;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.speech.SpeechRecognizer;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanvatro.translator.drawview.DrawView;
import com.lanvatro.translator.model.ManageLanguage;
import com.lanvatro.translator.ui.activity.TranslateActivity;
import com.google.mlkit.vision.digitalink.Ink;

import databinding.ActivityTranslateBinding;
import drawing.ActivityCallback;
import data.InkHolder;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPreferences;
import viewmodel.LanguageViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TranslateClickListener2 implements View.OnClickListener {

    public final int type;

    public final TranslateActivity activity;

    public TranslateClickListener2(TranslateActivity translateActivity, int type) {
        this.type = type;
        this.activity = translateActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TranslateActivity translateActivity = this.activity;
        switch (type) {
            case 0: {
                int mode = TranslateActivity.DEFAULT_MODE;
                ((ActivityTranslateBinding) translateActivity.getBinding()).inputEditText.setText(null);
                return;
            }
            case 1: {
                int mode = TranslateActivity.DEFAULT_MODE;
                // Mode 3 is stored first so updateModeView redraws for the new mode.
                translateActivity.inputMode = 3;
                translateActivity.updateModeView();
                return;
            }
            case 2: {
                int mode = TranslateActivity.DEFAULT_MODE;
                DrawView drawView = ((ActivityTranslateBinding) translateActivity.getBinding()).drawView;
                ArrayList arrayList = drawView.paths;
                // With no drawn paths the click does nothing, and InkHolder is left untouched too.
                if (!arrayList.isEmpty()) {
                    arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                    Canvas canvas = drawView.canvas;
                    if (canvas != null) {
                        canvas.drawColor(0);
                    }
                    // Redraw the remaining strokes
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        Object path = pair.getFirst();
                        Object paint = pair.getSecond();
                        Canvas canvas2 = drawView.canvas;
                        if (canvas2 != null) {
                            canvas2.drawPath((Path) path, (Paint) paint);
                        }
                    }
                    // The static ink stroke list is trimmed separately; when it is already empty
                    // only the drawn path is removed.
                    ArrayList arrayList2 = InkHolder.points;
                    if (!arrayList2.isEmpty()) {
                        arrayList2.remove(CollectionsKt.getLastIndex(arrayList2));
                        // A fresh builder replaces the old one and the remaining strokes are
                        // replayed in their original order, since strokes are only ever added to a
                        // builder.
                        InkHolder.inkBuilder = Ink.builder();
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            InkHolder.inkBuilder.addStroke((Ink.Stroke) it2.next());
                        }
                    }
                    ActivityCallback activityCallback = drawView.callback;
                    if (activityCallback != null) {
                        ((TranslateActivity) activityCallback).onDrawComplete();
                    }
                    Bitmap bitmap = drawView.canvasBitmap;
                    // canvasBitmap is lateinit; each of the four reads throws if the bitmap has
                    // not been created yet.
                    if (bitmap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("canvasBitmap");
                        throw null;
                    }
                    int width = bitmap.getWidth();
                    Bitmap bitmap2 = drawView.canvasBitmap;
                    if (bitmap2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("canvasBitmap");
                        throw null;
                    }
                    int height = bitmap2.getHeight();
                    Bitmap bitmap3 = drawView.canvasBitmap;
                    if (bitmap3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("canvasBitmap");
                        throw null;
                    }
                    int width2 = bitmap3.getWidth();
                    Bitmap bitmap4 = drawView.canvasBitmap;
                    if (bitmap4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("canvasBitmap");
                        throw null;
                    }
                    // The current size is passed as both new and old size. Example: a 1080x600
                    // bitmap gives onSizeChanged(1080, 600, 1080, 600), followed by invalidate.
                    drawView.onSizeChanged(width, height, width2, bitmap4.getHeight());
                    drawView.invalidate();
                    return;
                }
                return;
            }
            case 3: {
                // Remove the last character of the recognized text
                if (translateActivity.inputText.length() > 1) {
                    String str = translateActivity.inputText;
                    String substring = str.substring(0, str.length() - 1);
                    translateActivity.inputText = substring;
                } else {
                    translateActivity.inputText = "";
                }
                ((ActivityTranslateBinding) translateActivity.getBinding()).inputEditText.setText(translateActivity.inputText);
                return;
            }
            case 4: {
                int mode = TranslateActivity.DEFAULT_MODE;
                translateActivity.resetInputs();
                return;
            }
            case 5: {
                // When not listening, startSpeech is called; otherwise the click toggles recording
                // on or off.
                if (translateActivity.isListening) {
                    boolean isRecording = translateActivity.isRecording;
                    // The next state is taken before the branch and stored afterwards, so the flag
                    // flips even when the recognizer is null.
                    boolean nextRecording = !isRecording;
                    if (isRecording) {
                        SpeechRecognizer speechRecognizer = translateActivity.speechRecognizer;
                        if (speechRecognizer != null) {
                            speechRecognizer.stopListening();
                        }
                        translateActivity.stopRecording();
                    } else {
                        SpeechRecognizer speechRecognizer2 = translateActivity.speechRecognizer;
                        if (speechRecognizer2 != null) {
                            speechRecognizer2.startListening(translateActivity.getSpeechIntent());
                        }
                        AppPreferences appPreferences = translateActivity.settingPreferences;
                        if (appPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingPreferences");
                            throw null;
                        }
                        // The start sound plays only when recording begins and sound is enabled,
                        // and the player must be initialized or the lateinit check throws.
                        if (appPreferences.isSoundEnabled()) {
                            MediaPlayer mediaPlayer = translateActivity.startSoundPlayer;
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaStartRecord");
                                throw null;
                            }
                        }
                    }
                    translateActivity.isRecording = nextRecording;
                    return;
                }
                translateActivity.startSpeech();
                return;
            }
            case 6: {
                int mode = TranslateActivity.DEFAULT_MODE;
                translateActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 7: {
                int mode = TranslateActivity.DEFAULT_MODE;
                translateActivity.selectLanguage("USER");
                return;
            }
            case 8: {
                int mode = TranslateActivity.DEFAULT_MODE;
                translateActivity.selectLanguage("FOREIGNER");
                return;
            }
            case 9: {
                // Empty input makes the click do nothing.
                if (translateActivity.inputText.length() > 0) {
                    // The submit block runs in the activity's lifecycle scope, which cancels it
                    // when the activity is destroyed; the view changes below happen at once
                    // without waiting for it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(translateActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SentenceSubmitBlock(translateActivity));
                    AppCompatEditText appCompatEditText = translateActivity.inputEditText;
                    if (appCompatEditText != null) {
                        translateActivity.hideKeyboard(appCompatEditText);
                        ((ActivityTranslateBinding) translateActivity.getBinding()).panelContainer.setVisibility(View.GONE);
                        ((ActivityTranslateBinding) translateActivity.getBinding()).micButton.setVisibility(View.VISIBLE);
                        translateActivity.setLayoutBias(1.0f);
                        return;
                    }
                    // Reached when inputEditText is null, after the coroutine has already been
                    // launched.
                    Intrinsics.throwUninitializedPropertyAccessException("etSentence");
                    throw null;
                }
                return;
            }
            default: {
                int mode = TranslateActivity.DEFAULT_MODE;
                ActivityTranslateBinding binding = (ActivityTranslateBinding) translateActivity.getBinding();
                boolean expanded = translateActivity.isExpanded;
                // Example: when not expanded the button rotates to 180 degrees; when expanded it
                // rotates back to 0. The flag flips on every tap.
                float rotation = expanded ? 0.0f : 180.0f;
                translateActivity.isExpanded = !expanded;
                // The rotation animates over 300 milliseconds.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.swapLanguagesButton, View.ROTATION, rotation).setDuration(300);
                animator.start();
                LanguageViewModel languageViewModel = translateActivity.getLanguageViewModel();
                ManageLanguage manageLanguage = translateActivity.getLanguageManager();
                // Each user field gets the foreigner value and each foreigner field the user
                // value, field by field: name, code and flag.
                languageViewModel.setUserLanguage(manageLanguage.getForeignerLanguage());
                translateActivity.getLanguageViewModel().setUserLanguageCode(manageLanguage.getForeignerLanguageCode());
                translateActivity.getLanguageViewModel().setUserFlagCode(manageLanguage.getForeignerFlagCode());
                translateActivity.getLanguageViewModel().setForeignerLanguage(manageLanguage.getUserLanguage());
                translateActivity.getLanguageViewModel().setForeignerLanguageCode(manageLanguage.getUserLanguageCode());
                translateActivity.getLanguageViewModel().setForeignerFlagCode(manageLanguage.getUserFlagCode());
                // Both run only after all six setters have been called.
                translateActivity.refreshState();
                translateActivity.onInputTextChanged();
                return;
            }
        }
    }
}
