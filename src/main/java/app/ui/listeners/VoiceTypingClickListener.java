/*
 * Click handler for two buttons on the voice typing screen, where the constructor's argument order
 * fixes the mode. Mode 0, built with the binding first, returns the edited text to the caller
 * under result_key with RESULT_OK and closes the screen. Mode 1, built with the activity first, is
 * a two-step delete. The first tap turns on delete mode in the history list. A tap while delete
 * mode is on and the status shows delete_all clears the saved history.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.list.HistoryAdapter;

import databinding.VoiceTypingBinding;

import app.database.SentenceHistoryDaoImpl;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;



import com.lanvatro.translator.R;
import com.lanvatro.translator.ui.activity.VoiceTypingActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class VoiceTypingClickListener implements View.OnClickListener {
    public final int mode;
    public final VoiceTypingActivity activity;
    public final VoiceTypingBinding binding;

    public VoiceTypingClickListener(VoiceTypingActivity voiceTypingActivity, VoiceTypingBinding voiceTypingBinding) {
        // The activity-first order gives mode 1, the delete button; the binding-first constructor
        // at the end of the class gives mode 0.
        this.mode = 1;
        this.activity = voiceTypingActivity;
        this.binding = voiceTypingBinding;
    }

    @Override
    public final void onClick(View view) {
        VoiceTypingBinding binding = this.binding;
        VoiceTypingActivity voiceTypingActivity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    int code = VoiceTypingActivity.DEFAULT_CODE;
                    CharSequence text = binding.edtText.getText();
                    // If the text is null or empty, the tap is ignored and the screen stays open.
                    if (text != null && text.length() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("result_key", String.valueOf(binding.edtText.getText()));
                        // -1 is Activity.RESULT_OK; the caller reads the text under the key
                        // result_key.
                        voiceTypingActivity.setResult(-1, intent);
                        voiceTypingActivity.finish();
                    }
                    return;
                }
            default:
                {
                    boolean recording = voiceTypingActivity.isRecording;
                    boolean emptyByDefault = true;
                    // In this listener, isRecording acts as the delete-mode flag: the first tap
                    // sets it and VoiceTypingToggleListener clears it.
                    if (recording) {
                        // A tap in delete mode clears history only while the status label reads
                        // the delete_all string; otherwise it does nothing.
                        if (Objects.equals(binding.tvStatus.getText(), voiceTypingActivity.getString(R.string.delete_all))) {
                            // Clear the stored history in one transaction
                            SentenceHistoryDaoImpl historyDao = voiceTypingActivity.getViewModel().repository.historyDao;
                            RoomDatabase database = historyDao.database;
                            // Throws IllegalStateException when called on the main thread, unless
                            // the database was built to allow main-thread queries.
                            database.assertNotMainThread();
                            SharedSQLiteStatement clearStatement = historyDao.clearStatement;
                            // The shared statement is acquired once and released in the outer
                            // finally, even when the transaction fails, so it can be used again.
                            SupportSQLiteStatement statement = clearStatement.acquire();
                            try {
                                database.beginTransaction();
                                try {
                                    statement.executeUpdateDelete();
                                    // The transaction is marked successful only after the delete
                                    // runs; if the delete throws, endTransaction rolls it back.
                                    database.setTransactionSuccessful();
                                } finally {
                                    database.endTransaction();
                                }
                            } finally {
                                clearStatement.release(statement);
                            }
                            // The in-memory match list is cleared to match the emptied table.
                            ArrayList matches = voiceTypingActivity.matches;
                            if (matches != null) {
                                matches.clear();
                            }
                            ArrayList matches2 = voiceTypingActivity.matches;
                            // isListening becomes true when the list is empty or null; after the
                            // clear above, it is always true.
                            voiceTypingActivity.isListening = matches2 != null ? matches2.isEmpty() : emptyByDefault;
                        }
                    } else {
                        HistoryAdapter historyAdapter = voiceTypingActivity.adapter;
                        if (historyAdapter != null) {
                            // First tap: show the delete controls in the list and turn on delete
                            // mode, so the next tap reaches the branch above.
                            historyAdapter.showDelete = true;
                            historyAdapter.notifyDataChanged();
                        }
                        voiceTypingActivity.isRecording = true;
                        voiceTypingActivity.updateRecordingState();
                    }
                    return;
                }
        }
    }

    public VoiceTypingClickListener(VoiceTypingBinding voiceTypingBinding, VoiceTypingActivity voiceTypingActivity) {
        this.mode = 0;
        this.binding = voiceTypingBinding;
        this.activity = voiceTypingActivity;
    }
}
