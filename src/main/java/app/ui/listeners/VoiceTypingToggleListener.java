/*
 * Click handler on the voice typing screen. Mode 0 closes the screen. Any other mode leaves delete
 * mode: it hides the list's delete controls, clears isRecording and refreshes the recording state,
 * undoing the first tap of VoiceTypingClickListener's delete button.
 */
package app.ui.listeners;

import android.view.View;

import app.list.HistoryAdapter;

import com.lanvatro.translator.ui.activity.VoiceTypingActivity;

public final class VoiceTypingToggleListener implements View.OnClickListener {
    public final int mode;
    public final VoiceTypingActivity activity;

    public VoiceTypingToggleListener(VoiceTypingActivity voiceTypingActivity, int mode) {
        this.mode = mode;
        this.activity = voiceTypingActivity;
    }

    @Override
    public final void onClick(View view) {
        VoiceTypingActivity voiceTypingActivity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    int code = VoiceTypingActivity.DEFAULT_CODE;
                    voiceTypingActivity.finish();
                    return;
                }
            default:
                {
                    HistoryAdapter historyAdapter = voiceTypingActivity.adapter;
                    if (historyAdapter != null) {
                        // The adapter may not exist yet; isRecording is still cleared, so the next
                        // delete tap starts from the first step again.
                        historyAdapter.showDelete = false;
                        historyAdapter.notifyDataChanged();
                    }
                    voiceTypingActivity.isRecording = false;
                    voiceTypingActivity.updateRecordingState();
                    return;
                }
        }
    }
}
