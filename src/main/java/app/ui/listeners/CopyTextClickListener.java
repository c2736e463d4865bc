/*
 * Click handler for the conversation screen's copy and speak buttons, with mode choosing the side
 * and the action. Modes 0 and 1 copy the user or foreigner text to the clipboard. Mode 2 and the
 * default speak the user or foreigner text in that side's language. Before speaking, any running
 * translateJob is cancelled, and a ConversationTranslateAction is passed to speak as its callback.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import bindings.ConversationBinding;

import kotlinx.coroutines.Job;

import speech.TranslationService;

import com.lanvatro.translator.ui.activity.ConversationActivity;

public final class CopyTextClickListener implements View.OnClickListener {
    public final int mode;
    public final ConversationBinding binding;
    public final ConversationActivity activity;

    public CopyTextClickListener(int mode, ConversationActivity conversationActivity, ConversationBinding conversationBinding) {
        this.mode = mode;
        this.binding = conversationBinding;
        this.activity = conversationActivity;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity conversationActivity = this.activity;
        ConversationBinding conversationBinding = this.binding;
        switch (this.mode) {
            case 0:
                {
                    int flags = ConversationActivity.defaultFlags;
                    // An empty view is copied as an empty string; only the speak modes check the
                    // length.
                    conversationActivity.copyToClipboard(conversationBinding.userInputText.getText().toString());
                    return;
                }
            case 1:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.copyToClipboard(conversationBinding.foreignerInputText.getText().toString());
                    return;
                }
            case 2:
                {
                    int flags = ConversationActivity.defaultFlags;
                    TextView textView = conversationBinding.userInputText;
                    CharSequence text = textView.getText();
                    // For an empty view nothing happens: no job is cancelled and nothing is
                    // spoken.
                    if (text.length() > 0) {
                        Job translationJob = conversationActivity.translateJob;
                        if (translationJob != null) {
                            // The previous translation job is cancelled first; the callback passed
                            // below can start a new one and store it in the same field.
                            translationJob.cancel(null);
                        }
                        TranslationService translationService = conversationActivity.textToSpeechHelper;
                        // If the speech helper is not ready, the job has still been cancelled, but
                        // nothing is spoken.
                        if (translationService != null) {
                            // Mode 2 pairs the user text with ConversationTranslateAction mode 1,
                            // the user-language coroutine; the default branch pairs the foreigner
                            // text with mode 0.
                            translationService.speak(textView.getText().toString(), conversationActivity.manageLanguage.getUserLanguageCode(), new ConversationTranslateAction(1, conversationActivity, conversationBinding));
                        }
                    }
                    return;
                }
            default:
                {
                    int flags = ConversationActivity.defaultFlags;
                    TextView textView2 = conversationBinding.foreignerInputText;
                    CharSequence text2 = textView2.getText();
                    if (text2.length() > 0) {
                        Job translationJob2 = conversationActivity.translateJob;
                        if (translationJob2 != null) {
                            translationJob2.cancel(null);
                        }
                        TranslationService translationService2 = conversationActivity.textToSpeechHelper;
                        if (translationService2 != null) {
                            translationService2.speak(textView2.getText().toString(), conversationActivity.manageLanguage.getForeignerLanguageCode(), new ConversationTranslateAction(0, conversationActivity, conversationBinding));
                        }
                    }
                    return;
                }
        }
    }
}
