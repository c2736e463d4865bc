/*
 * Reacts to text edits on one of two screens, chosen by kind: 0 drives the phrase search screen
 * and any other value drives the voice typing screen. Only onTextChanged does any work. It stores
 * on the activity whether the text is empty, hides the clear button while the text is empty, and
 * for search starts a coroutine with the new text. The activity and binding must match the kind,
 * because both are cast to concrete types without a check.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import com.lanvatro.translator.ui.activity.SearchPhraseActivity;
import com.lanvatro.translator.ui.activity.VoiceTypingActivity;

import databinding.ActivitySearchPhraseBinding;
import databinding.VoiceTypingBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final BaseActivity target;
    public final ViewBinding binding;

    public InputTextWatcher(BaseActivity activity, ViewBinding binding, int kind) {
        this.kind = kind;
        this.target = activity;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                boolean z = true;
                // The text counts as empty when it is null or has zero length. searchHidden then
                // becomes true, and the clear button turns INVISIBLE, which keeps its layout
                // space.
                if (!(charSequence == null || charSequence.length() == 0)) {
                    z = false;
                }
                SearchPhraseActivity activity = (SearchPhraseActivity) target;
                activity.searchHidden = z;
                View imageButton = ((ActivitySearchPhraseBinding) binding).btnClear;
                imageButton.setVisibility(z ? View.INVISIBLE : View.VISIBLE);

                // The text is copied to a String before launching, because the coroutine reads it
                // later on an IO thread while the Editable can keep changing.
                String text = String.valueOf(charSequence);

                // A new IO-dispatched scope is created on each change, so every edit starts its
                // own independent SearchPhrasesCoroutine.
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SearchPhrasesCoroutine(activity, text)
                );
                return;
            default:
                VoiceTypingActivity activity2 = (VoiceTypingActivity) target;
                // The same null-or-zero-length test applies here, and the result is stored before
                // updateButtonTint runs so that call sees the new state.
                activity2.isTextEmpty = charSequence == null || charSequence.length() == 0;
                View imageButton2 = ((VoiceTypingBinding) binding).btnClear;

                imageButton2.setVisibility(activity2.isTextEmpty ? View.INVISIBLE : View.VISIBLE);
                activity2.updateButtonTint();
        }
    }

    private void ignoreAfterEdit(Editable editable) {}

    private void ignoreAfterEditAlt(Editable editable) {}

    private void ignoreChange(int start, int before, int count, CharSequence text) {}

    private void ignoreChangeAlt(int start, int before, int count, CharSequence text) {}
}
