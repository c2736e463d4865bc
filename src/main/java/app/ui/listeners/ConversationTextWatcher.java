/*
 * Watches a text field on the conversation screen. On every edit it records in a
 * ConversationActivity flag whether the field is now empty, then asks the activity to update its
 * mic buttons. Type 0 writes isUserMicHidden and any other type writes isForeignerMicHidden. Only
 * onTextChanged reacts; the before and after hooks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvatro.translator.ui.activity.ConversationActivity;

public final class ConversationTextWatcher implements TextWatcher {

    public final int type;
    public final ConversationActivity activity;

    public ConversationTextWatcher(ConversationActivity conversationActivity, int i) {
        type = i;
        this.activity = conversationActivity;
    }

    private final void handleAfterTextPrivate(Editable editable) {
    }

    private final void handleBeforeTextPrivate(Editable editable) {
    }

    private final void handleTextChangePrivate(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangedPrivate(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0:
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int count) {
        switch (type) {
            case 0:
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (type) {
            case 0:
                // True when the new text is null or has no characters. Typing "a" sets the flag to
                // false, and deleting back to "" sets it to true again. updateMicVisibility runs
                // on every change, even when the flag keeps its value.
                boolean z = charSequence == null || charSequence.length() == 0;
                ConversationActivity conversationActivity = this.activity;
                conversationActivity.isUserMicHidden = z;
                conversationActivity.updateMicVisibility();
                return;
            default:
                boolean z2 = charSequence == null || charSequence.length() == 0;
                ConversationActivity conversationActivity2 = this.activity;
                conversationActivity2.isForeignerMicHidden = z2;
                conversationActivity2.updateMicVisibility();
                return;
        }
    }
}
