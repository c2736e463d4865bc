/*
 * Handles taps on a history row: mode 0 copies the saved sentence into the voice typing screen's
 * input field, and any other mode deletes the entry. Deletion removes the item from the activity's
 * matches list and redraws the activity's adapter. It then deletes the database row by id through
 * the DAO's shared delete statement inside a transaction, and finally sets isListening to whether
 * matches is now empty. Both cases cast the adapter's listener to VoiceTypingActivity, so that
 * must be what it is.
 */
package app.list;

import android.view.View;

import com.lanvatro.translator.model.database.TableSentenceHistory;
import com.lanvatro.translator.ui.activity.VoiceTypingActivity;

import app.database.SentenceHistoryDaoImpl;
import databinding.VoiceTypingBinding;
import androidx.room.RoomDatabase;
import listener.HistoryListener;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import viewmodel.LanguageViewModel;

public final class HistoryClickListener implements View.OnClickListener {
    public final int mode;
    public final TableSentenceHistory history;
    public final HistoryAdapter adapter;

    /**
     * itemPosition is not kept; the entry itself identifies what to act on.
     */
    public HistoryClickListener(HistoryAdapter itemHistoryAdapter, TableSentenceHistory historySentence, int itemPosition, int mode) {
        this.mode = mode;
        this.adapter = itemHistoryAdapter;
        this.history = historySentence;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.adapter;

        TableSentenceHistory history = this.history;

        HistoryListener listener = adapter.listener;
        switch (mode) {
            case 0: {
                VoiceTypingActivity voiceTypingActivity = (VoiceTypingActivity) listener;

                ((VoiceTypingBinding) voiceTypingActivity.getBinding()).edtText.setText(history.getSentence());
                break;
            }
            default: {
                VoiceTypingActivity voiceTypingActivity = (VoiceTypingActivity) listener;

                if (voiceTypingActivity.matches != null) {
                    // The entry is found in matches through TableSentenceHistory's equals.
                    voiceTypingActivity.matches.remove(history);
                }

                if (voiceTypingActivity.adapter != null) {
                    voiceTypingActivity.adapter.notifyDataSetChanged();
                }

                LanguageViewModel viewModel = voiceTypingActivity.getViewModel();

                int existingId = history.getId();

                SentenceHistoryDaoImpl historyDao = viewModel.repository.historyDao;
                RoomDatabase db = historyDao.database;
                // Room's assertNotMainThread throws on the main thread unless the database was
                // built to allow main-thread queries, so that setting decides whether this click
                // handler can delete.
                db.assertNotMainThread();
                SharedSQLiteStatement statementCache = historyDao.deleteStatement;
                // The statement is borrowed from the DAO's shared cache and must go back through
                // release in the outer finally, even if the delete throws.
                SupportSQLiteStatement statement = statementCache.acquire();

                int argIndex = 1;
                // SQLite parameters are numbered from 1; index 1 receives the entry's id.
                statement.bindLong(argIndex, existingId);
                try {
                    db.beginTransaction();
                    // setTransactionSuccessful runs only if the delete did not throw;
                    // endTransaction then commits, and otherwise rolls back.
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    statementCache.release(statement);
                }

                if (voiceTypingActivity.matches != null) {
                    // Removing the last entry leaves matches empty and sets isListening to true;
                    // with entries left it becomes false.
                    voiceTypingActivity.isListening = voiceTypingActivity.matches.isEmpty();
                }
                break;
            }
        }
    }
}
