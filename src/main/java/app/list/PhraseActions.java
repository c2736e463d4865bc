package app.list;

import app.callback.PhraseListener;

/**
 * The three buttons of an expanded phrase row, each acting on the row's translated text through
 * the screen's listener: retry speaks it again, copy copies it, share shows it full screen to the
 * other person.
 */
public final class PhraseActions {
    public final PhraseListener listener;

    public PhraseActions(PhraseListener listener) {
        this.listener = listener;
    }

    public void retry(String text) {
        this.listener.saveSentence(text);
    }

    public void copy(String text) {
        this.listener.speakText(text);
    }

    public void share(String text) {
        this.listener.showSentence(text);
    }
}
