/*
 * Observer for the conversation screen's translation results and audio requests, with mode
 * deciding what kind of value it receives. Modes 0 and 1 take a foreigner or user translation
 * state, show or hide that side's progress bar, join the translated sentences into one string,
 * show it, and speak it in that side's language. Modes 2 and above take a String and hand it to
 * the activity's playAudio. The joined text is stored on the activity in lastText or
 * voiceTypingText rather than in a local variable.
 */
package app.ui.listeners;

import bindings.ConversationBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import viewmodel.ForeignerTranslationState;
import viewmodel.UserTranslationState;

import com.lanvatro.translator.model.TranslationResponse;
import com.lanvatro.translator.ui.activity.ConversationActivity;

import java.util.List;

public final class ConversationResultHandler implements Function1 {
    public final int mode;
    public final ConversationActivity activity;

    public ConversationResultHandler(ConversationActivity conversationActivity, int mode) {
        this.mode = mode;
        this.activity = conversationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 8 is View.GONE; 0, used while loading, is View.VISIBLE.
        int goneVisibility = 8;
        Unit unit = Unit.INSTANCE;
        ConversationActivity conversationActivity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    ForeignerTranslationState resultState = (ForeignerTranslationState) obj;
                    int flags = ConversationActivity.defaultFlags;
                    // A null state is ignored, and the progress bar and texts stay as they were.
                    if (resultState != null) {
                        ConversationBinding conversationBinding = (ConversationBinding) conversationActivity.getBinding();
                        // The progress bar follows isLoading even when no response has arrived
                        // yet, so a loading state on its own just shows the spinner.
                        int visibility = resultState.isLoading ? 0 : goneVisibility;
                        conversationBinding.foreignerProgress.setVisibility(visibility);
                        TranslationResponse translationResponse = resultState.response;
                        if (translationResponse != null) {
                            List<TranslationResponse.Sentence> sentences = translationResponse.getSentences();
                            // Reset before the loop so the text holds only this response; it is
                            // cleared even when the sentence list turns out to be null.
                            conversationActivity.lastText = "";
                            if (sentences != null) {
                                for (TranslationResponse.Sentence sentence : sentences) {
                                    String trans = sentence.getTrans();
                                    // Sentences whose trans is null or empty are skipped, and no
                                    // separator is added, so trans values "Hello, ", null and
                                    // "friend" join to "Hello, friend".
                                    if (trans != null && trans.length() != 0) {
                                        conversationActivity.lastText = conversationActivity.lastText + sentence.getTrans();
                                    }
                                }
                                // Shown and spoken only when a sentence list exists; with a null
                                // list, lastText stays empty and the view keeps its old text.
                                conversationBinding.foreignerInputText.setText(conversationActivity.lastText);
                                // Spoken with the foreigner language code, matching the
                                // foreignerInputText view it was written to.
                                conversationActivity.speakText(conversationActivity.lastText, conversationActivity.manageLanguage.getForeignerLanguageCode());
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Same steps as mode 0 for the user side, using userProgress, voiceTypingText,
                    // userInputText and the user language code.
                    UserTranslationState resultState = (UserTranslationState) obj;
                    int flags = ConversationActivity.defaultFlags;
                    if (resultState != null) {
                        ConversationBinding conversationBinding = (ConversationBinding) conversationActivity.getBinding();
                        int visibility = resultState.isLoading ? 0 : goneVisibility;
                        conversationBinding.userProgress.setVisibility(visibility);
                        TranslationResponse translationResponse = resultState.response;
                        if (translationResponse != null) {
                            List<TranslationResponse.Sentence> sentences = translationResponse.getSentences();
                            conversationActivity.voiceTypingText = "";
                            if (sentences != null) {
                                for (TranslationResponse.Sentence sentence : sentences) {
                                    String trans = sentence.getTrans();
                                    if (trans != null && trans.length() != 0) {
                                        conversationActivity.voiceTypingText = conversationActivity.voiceTypingText + sentence.getTrans();
                                    }
                                }
                                conversationBinding.userInputText.setText(conversationActivity.voiceTypingText);
                                conversationActivity.speakText(conversationActivity.voiceTypingText, conversationActivity.manageLanguage.getUserLanguageCode());
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                // Modes 2, 3 and any higher do the same thing; the value must be a String, or the
                // cast throws ClassCastException.
                ConversationActivity.playAudio(conversationActivity, (String) obj);
                return unit;
            case 3:
                ConversationActivity.playAudio(conversationActivity, (String) obj);
                return unit;
            default:
                ConversationActivity.playAudio(conversationActivity, (String) obj);
                return unit;
        }
    }
}
