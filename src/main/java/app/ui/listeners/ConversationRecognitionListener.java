/*
 * Passes Android speech-recognition callbacks to one of two screens, chosen by the type given at
 * construction: 0 drives the foreigner half of ConversationActivity, 1 the user half, and any
 * other value TranslateActivity. Each callback casts owner to the activity its type expects, so a
 * mismatched pair throws ClassCastException on the first callback that touches the screen.
 * onReadyForSpeech turns the listening UI on, and onError or onResults turn it off and clear the
 * activity's listening flag. onResults also hands the first recognized phrase to the activity,
 * which either translates it or adds it to the input. Callbacks with no case do nothing.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;
import bindings.ConversationBinding;
import databinding.ActivityTranslateBinding;
import app.util.StringUtils;
import com.lanvatro.translator.R;
import com.lanvatro.translator.ui.activity.ConversationActivity;
import com.lanvatro.translator.ui.activity.TranslateActivity;

import java.util.ArrayList;

public final class ConversationRecognitionListener implements RecognitionListener {

    /**
     * Fixed at construction, so one listener instance always serves the same side, and each side
     * needs its own listener.
     */
    public final int type;
    /**
     * Cast in each callback to the activity the type expects; its binding views and listening
     * flags are changed directly from here.
     */
    public final BaseActivity owner;

    public ConversationRecognitionListener(BaseActivity baseActivity, int i) {
        type = i;
        this.owner = baseActivity;
    }

    private final void onSpeechPausePrivate() {
    }

    private final void onBufferPrivate(byte[] bArr) {
    }

    private final void onBufferAltPrivate(byte[] bArr) {
    }

    private final void onBufferExtraPrivate(byte[] bArr) {
    }

    private final void onSpeechEndPrivate() {
    }

    private final void onSpeechStartPrivate() {
    }

    private final void onSpeechIdlePrivate() {
    }

    private final void onEventPrivate(int i, Bundle bundle) {
    }

    private final void onEventAltPrivate(int i, Bundle bundle) {
    }

    private final void onEventExtraPrivate(int i, Bundle bundle) {
    }

    private final void onPartialPrivate(Bundle bundle) {
    }

    private final void onPartialAltPrivate(Bundle bundle) {
    }

    private final void onPartialExtraPrivate(Bundle bundle) {
    }

    private final void onRmsPrivate(float f) {
    }

    private final void onRmsAltPrivate(float f) {
    }

    private final void onRmsExtraPrivate(float f) {
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
        // Clears the old transcript on the side that is about to speak, so the new phrase is not
        // shown beside earlier text. TranslateActivity's input is left alone here because its
        // results are added to the existing input rather than replacing it.
        BaseActivity baseActivity = this.owner;
        switch (type) {
            case 0:
                ((ConversationBinding) ((ConversationActivity) baseActivity).getBinding()).foreignerInputText.setText("");
                return;
            case 1:
                ((ConversationBinding) ((ConversationActivity) baseActivity).getBinding()).userInputText.setText("");
                return;
            default:
                return;
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] bArr) {
        switch (type) {
            case 0:
            default:
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        switch (type) {
            case 0:
            default:
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i) {
        // Undoes what onReadyForSpeech set up: stops recognition, hides the listening view,
        // restores the idle mic icon, clears the listening flag and removes the listening hint, so
        // the side can start listening again. The error code i is never read, so every error takes
        // the same path.
        BaseActivity baseActivity = this.owner;
        switch (type) {
            case 0:
                ConversationActivity conversationActivity = (ConversationActivity) baseActivity;
                conversationActivity.stopSpeechRecognition();
                ((ConversationBinding) conversationActivity.getBinding()).foreignerListeningView.setVisibility(4);
                ((ConversationBinding) conversationActivity.getBinding()).btnForeignerMic.setImageResource(R.drawable.ic_recorded_me);
                conversationActivity.isForeignerListening = false;
                ((ConversationBinding) conversationActivity.getBinding()).foreignerInputText.setHint("");
                return;
            case 1:
                ConversationActivity conversationActivity2 = (ConversationActivity) baseActivity;
                ((ConversationBinding) conversationActivity2.getBinding()).userListeningView.setVisibility(4);
                ((ConversationBinding) conversationActivity2.getBinding()).btnUserMic.setImageResource(R.drawable.ic_recorded_user);
                conversationActivity2.isUserListening = false;
                ((ConversationBinding) conversationActivity2.getBinding()).userInputText.setHint("");
                conversationActivity2.stopSpeechRecognition();
                return;
            default:
                // TranslateActivity only has a listening indicator and a flag to reset; no icon or
                // hint changes here.
                TranslateActivity translateActivity = (TranslateActivity) baseActivity;
                translateActivity.stopSpeechRecognition();
                ((ActivityTranslateBinding) translateActivity.getBinding()).listeningIndicator.setVisibility(View.INVISIBLE);
                translateActivity.isListening = false;
                return;
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int i, Bundle bundle) {
        switch (type) {
            case 0:
            default:
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        switch (type) {
            case 0:
            default:
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        // Runs once the recognizer is ready for audio: shows the side's listening view, switches
        // its mic button to the recording icon and puts the listening string in the text field as
        // a hint.
        BaseActivity baseActivity = this.owner;
        switch (type) {
            case 0:
                ConversationActivity conversationActivity = (ConversationActivity) baseActivity;
                ((ConversationBinding) conversationActivity.getBinding()).foreignerListeningView.setVisibility(0);
                ((ConversationBinding) conversationActivity.getBinding()).btnForeignerMic.setImageResource(2131165696);
                ((ConversationBinding) conversationActivity.getBinding()).foreignerInputText.setHint(conversationActivity.getString(R.string.listening));
                return;
            case 1:
                ConversationActivity conversationActivity2 = (ConversationActivity) baseActivity;
                ((ConversationBinding) conversationActivity2.getBinding()).userListeningView.setVisibility(0);
                ((ConversationBinding) conversationActivity2.getBinding()).btnUserMic.setImageResource(R.drawable.ic_recording_user);
                ((ConversationBinding) conversationActivity2.getBinding()).userInputText.setHint(conversationActivity2.getString(R.string.listening));
                return;
            default:
                ((ActivityTranslateBinding) ((TranslateActivity) baseActivity).getBinding()).listeningIndicator.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        String str;
        ArrayList stringArrayList;
        ArrayList stringArrayList2;
        ArrayList stringArrayList3;
        // Each branch first stops recognition, then reads the phrase list stored under the
        // "results_recognition" key, the key SpeechRecognizer uses for results, and keeps only its
        // first entry. A null bundle, a missing list or a null first entry each end up as an empty
        // string.
        BaseActivity baseActivity = this.owner;
        switch (type) {
            case 0:
                ConversationActivity conversationActivity = (ConversationActivity) baseActivity;
                conversationActivity.stopSpeechRecognition();
                if (bundle != null) {
                    stringArrayList2 = bundle.getStringArrayList("results_recognition");
                } else {
                    stringArrayList2 = null;
                }
                String str2 = "";
                if (stringArrayList2 != null && (str = (String) stringArrayList2.get(0)) != null) {
                    str2 = str;
                }
                // lastText is set first and then read back for translateForeignerText, so the
                // stored and translated phrases are always the same.
                conversationActivity.lastText = str2;
                conversationActivity.translateForeignerText(conversationActivity.lastText);
                ((ConversationBinding) conversationActivity.getBinding()).btnForeignerMic.setImageResource(R.drawable.ic_recorded_me);
                ((ConversationBinding) conversationActivity.getBinding()).foreignerListeningView.setVisibility(4);
                conversationActivity.isForeignerListening = false;
                return;
            case 1:
                ConversationActivity conversationActivity2 = (ConversationActivity) baseActivity;
                conversationActivity2.stopSpeechRecognition();
                if (bundle != null) {
                    stringArrayList3 = bundle.getStringArrayList("results_recognition");
                } else {
                    stringArrayList3 = null;
                }
                Log.d("tts", "text nhan duoc la " + stringArrayList3);
                String str3 = "";
                // The assignment inside the condition takes the first entry. Only a null entry
                // falls back to "", and a missing list keeps the initial "".
                if (stringArrayList3 != null && (str3 = (String) stringArrayList3.get(0)) == null) {
                    str3 = "";
                }
                // The same string is kept in voiceTypingText and passed to translateUserText.
                conversationActivity2.voiceTypingText = str3;
                conversationActivity2.translateUserText(str3);
                ((ConversationBinding) conversationActivity2.getBinding()).userListeningView.setVisibility(4);
                ((ConversationBinding) conversationActivity2.getBinding()).btnUserMic.setImageResource(R.drawable.ic_recorded_user);
                conversationActivity2.isUserListening = false;
                return;
            default:
                TranslateActivity translateActivity = (TranslateActivity) baseActivity;
                translateActivity.stopSpeechRecognition();
                String str4 = "";
                if (bundle != null) {
                    stringArrayList = bundle.getStringArrayList("results_recognition");
                } else {
                    stringArrayList = null;
                }
                if (stringArrayList != null && (str4 = (String) stringArrayList.get(0)) == null) {
                    str4 = "";
                }
                // The recognized text is joined with the existing inputText through
                // StringUtils.concat instead of replacing it. The field is then set from that
                // combined value, so the view and inputText agree.
                translateActivity.inputText = StringUtils.concat(new StringBuilder(), translateActivity.inputText, str4);
                TextView textView = translateActivity.inputEditText;
                textView.setText(translateActivity.inputText);
                ((ActivityTranslateBinding) translateActivity.getBinding()).listeningIndicator.setVisibility(View.INVISIBLE);
                translateActivity.isListening = false;
                return;
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
        switch (type) {
            case 0:
            default:
        }
    }
}
