/*
 * Forwards a phrase row's retry, copy or share tap to the adapter's actions, passing the text held
 * in the InkBuilderHolder. Modes 0 and 3 retry, 1 and 4 copy, and 2 or any higher mode shares.
 */
package app.list;

import android.view.View;

import refs.InkBuilderHolder;

public final class PhraseActionListener implements View.OnClickListener {
    public final int mode;
    public final PhraseAdapter presenter;
    public final InkBuilderHolder value;

    public PhraseActionListener(PhraseAdapter presenter_k, InkBuilderHolder value_k, int mode_k) {
        this.mode = mode_k;
        this.presenter = presenter_k;
        this.value = value_k;
    }

    @Override
    public final void onClick(View view) {
        PhraseActionListener listener = this;
        switch (mode) {
            case 0:
                // The holder's text is read on click, not at construction, so it reflects whatever
                // the holder contains at that moment; it must be a String or the cast throws.
                String retryText = (String) listener.value.text;

                listener.presenter.actions.retry(retryText);

                break;
            case 1:
                listener.presenter.actions.copy((String) listener.value.text);
                break;
            case 2:
                listener.presenter.actions.share((String) listener.value.text);
                break;
            case 3:
                listener.presenter.actions.retry((String) listener.value.text);
                break;
            case 4:
                listener.presenter.actions.copy((String) listener.value.text);
                break;
            default:
                listener.presenter.actions.share((String) listener.value.text);
                break;
        }
    }
}
