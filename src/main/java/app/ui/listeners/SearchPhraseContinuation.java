/*
 * Holds the suspended state of the activity's fetchSituation call. On resume it stores the result,
 * sets the top bit of labelBits, and calls fetchSituation again with itself, so that call can
 * continue from its saved point.
 */
package app.ui.listeners;

import com.lanvatro.translator.ui.activity.SearchPhraseActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchPhraseContinuation extends ContinuationImpl {
    public final SearchPhraseActivity activity;
    public Object result;
    public int labelBits;

    public SearchPhraseContinuation(SearchPhraseActivity searchPhraseActivity, ContinuationImpl completion) {
        super(completion);
        this.activity = searchPhraseActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as already running, which is how the
        // resumed fetchSituation call can tell a resume from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;

        return this.activity.fetchSituation(null, this);
    }
}
