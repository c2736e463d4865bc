/*
 * Handles taps on the two-sided conversation screen, with mode choosing the button this instance
 * serves. Mode 0 swaps the user and foreigner sides, meaning their languages, codes, flags and
 * shown texts, then reloads settings and sets up both recognizers again. Modes 1 and 2 toggle
 * listening for one side, do nothing while the other side listens, and only check permission when
 * recording is not granted. The remaining modes go back, open a language dialog for one side, or
 * open voice typing. All state read or changed here lives on the activity.
 */
package app.ui.listeners;

import android.animation.ObjectAnimator;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import bindings.ConversationBinding;

import viewmodel.LanguageViewModel;

import com.lanvatro.translator.model.ManageLanguage;
import com.lanvatro.translator.ui.activity.ConversationActivity;

public final class ConversationButtonListener implements View.OnClickListener {
    /**
     * Chooses the button: 0 swap, 1 user mic, 2 foreigner mic, 3 back, 4 and 5 language dialogs, 6
     * and anything higher voice typing.
     */
    public final int mode;
    public final ConversationActivity activity;

    public ConversationButtonListener(ConversationActivity conversationActivity, int mode) {
        this.mode = mode;
        this.activity = conversationActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean listening = false;
        ConversationActivity conversationActivity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    int flags = ConversationActivity.defaultFlags;
                    ConversationBinding conversationBinding = (ConversationBinding) conversationActivity.getBinding();
                    // isSpeechReady serves here as the swap toggle: when false the button turns to
                    // 180 degrees, when true it turns back to 0, and the flag flips so the next
                    // tap goes the other way.
                    boolean swapped = conversationActivity.isSpeechReady;
                    float rotation = swapped ? 0.0f : 180.0f;
                    conversationActivity.isSpeechReady = !swapped;
                    // With a single value the animator starts from the button's current rotation,
                    // so a tap during a running animation turns it from wherever it is.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(conversationBinding.swapButton, View.ROTATION, rotation);
                    animator.setDuration(300L);
                    animator.start();
                    // Swap the user and foreigner languages
                    LanguageViewModel viewModel = conversationActivity.getViewModel();
                    ManageLanguage manageLanguage = conversationActivity.manageLanguage;
                    // The sides are exchanged in manageLanguage first, so the lines below save
                    // the swapped languages and the reload that follows keeps them.
                    String lastUserLanguage = manageLanguage.getUserLanguage();
                    String lastUserCode = manageLanguage.getUserLanguageCode();
                    String lastUserFlag = manageLanguage.getUserFlagCode();
                    // Example: user English/en and foreigner French/fr become user French/fr and
                    // foreigner English/en after these six setters; the saved user values fill the
                    // foreigner side.
                    manageLanguage.setUserLanguage(manageLanguage.getForeignerLanguage());
                    manageLanguage.setUserLanguageCode(manageLanguage.getForeignerLanguageCode());
                    manageLanguage.setUserFlagCode(manageLanguage.getForeignerFlagCode());
                    manageLanguage.setForeignerLanguage(lastUserLanguage);
                    manageLanguage.setForeignerLanguageCode(lastUserCode);
                    manageLanguage.setForeignerFlagCode(lastUserFlag);
                    viewModel.setForeignerLanguage(manageLanguage.getForeignerLanguage());
                    conversationActivity.getViewModel().setForeignerLanguageCode(manageLanguage.getForeignerLanguageCode());
                    conversationActivity.getViewModel().setForeignerFlagCode(manageLanguage.getForeignerFlagCode());
                    conversationActivity.getViewModel().setUserLanguage(manageLanguage.getUserLanguage());
                    conversationActivity.getViewModel().setUserLanguageCode(manageLanguage.getUserLanguageCode());
                    conversationActivity.getViewModel().setUserFlagCode(manageLanguage.getUserFlagCode());
                    ConversationBinding conversationBinding2 = (ConversationBinding) conversationActivity.getBinding();
                    TextView userTextView = conversationBinding2.userInputText;
                    // Copied to a String before the user view is overwritten on the next line; the
                    // two texts then trade places just as the languages did.
                    String userText = userTextView.getText().toString();
                    TextView foreignerTextView = conversationBinding2.foreignerInputText;
                    userTextView.setText(foreignerTextView.getText());
                    foreignerTextView.setText(userText);
                    // These four calls run only after manageLanguage and the view model hold the
                    // swapped pair, so whatever they read reflects the new sides.
                    conversationActivity.loadLanguageSettings();
                    conversationActivity.updateLanguageViews();
                    conversationActivity.setupUserRecognizer();
                    conversationActivity.setupForeignerRecognizer();
                    return;
                }
            case 1:
                // Without record permission the tap only triggers the permission check, and
                // neither listening flag changes.
                if (conversationActivity.recordPermissionGranted) {
                    // Only one side may listen at a time: while the foreigner side is listening,
                    // this tap does nothing.
                    if (!conversationActivity.isForeignerListening) {
                        // A tap while listening stops the recognizer and plays the stop sound; the
                        // flag then ends false because listening started false.
                        if (conversationActivity.isUserListening) {
                            SpeechRecognizer speechRecognizer = conversationActivity.userSpeechRecognizer;
                            if (speechRecognizer != null) {
                                speechRecognizer.stopListening();
                            }
                            conversationActivity.stopRecordSound();
                        } else {
                            SpeechRecognizer speechRecognizer = conversationActivity.userSpeechRecognizer;
                            if (speechRecognizer != null) {
                                // Starts the user recognizer with its own intent, then plays the
                                // start sound and marks the user side as listening.
                                speechRecognizer.startListening(conversationActivity.userRecognizerIntent);
                            }
                            conversationActivity.playStartRecordSound();
                            listening = true;
                        }
                        conversationActivity.isUserListening = listening;
                    }
                } else {
                    conversationActivity.checkRecordPermission();
                }
                return;
            case 2:
                // Mirror of mode 1 for the foreigner side, with the roles of the two listening
                // flags exchanged.
                if (conversationActivity.recordPermissionGranted) {
                    if (!conversationActivity.isUserListening) {
                        if (conversationActivity.isForeignerListening) {
                            SpeechRecognizer speechRecognizer = conversationActivity.foreignerSpeechRecognizer;
                            if (speechRecognizer != null) {
                                speechRecognizer.stopListening();
                            }
                            conversationActivity.stopRecordSound();
                        } else {
                            SpeechRecognizer speechRecognizer = conversationActivity.foreignerSpeechRecognizer;
                            if (speechRecognizer != null) {
                                speechRecognizer.startListening(conversationActivity.foreignerRecognizerIntent);
                            }
                            conversationActivity.playStartRecordSound();
                            listening = true;
                        }
                        conversationActivity.isForeignerListening = listening;
                    }
                } else {
                    conversationActivity.checkRecordPermission();
                }
                return;
            case 3:
                {
                    int flags = ConversationActivity.defaultFlags;
                    // Goes through the back dispatcher rather than finish(), so any registered
                    // back callbacks still run.
                    conversationActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 4:
                {
                    int flags = ConversationActivity.defaultFlags;
                    // The argument tells the dialog which side's language to change; mode 5 passes
                    // FOREIGNER.
                    conversationActivity.showLanguageDialog("USER");
                    return;
                }
            case 5:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.showLanguageDialog("FOREIGNER");
                    return;
                }
            case 6:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.openVoiceTyping();
                    return;
                }
            default:
                {
                    // Any mode above 6 behaves exactly like mode 6.
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.openVoiceTyping();
                    return;
                }
        }
    }
}
