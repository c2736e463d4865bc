package app.ui.listeners;

import com.lanvatro.translator.ui.activity.SearchPhraseActivity;

/**
 * Continuation state for fetchSituation. Resuming stores the result, sets the top bit of
 * labelBits, and re-enters fetchSituation with this object.
 */
public final class SearchPhraseContinuation extends o6.c_2 {
    public final SearchPhraseActivity activity;
    public Object result;
    public int labelBits;

    public SearchPhraseContinuation(SearchPhraseActivity searchPhraseActivity, o6.c_2 completion) {
        super(completion);
        this.activity = searchPhraseActivity;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;

        return this.activity.fetchSituation(null, this);
    }
}
