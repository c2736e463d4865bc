/*
 * Callback that starts a background coroutine for one of three screens, using the text and
 * language captured at construction. The target must match the mode: a ConversationActivity for 0,
 * a SearchPhraseActivity for 1, and a SituationFragment for any other mode, or the cast in invoke
 * throws. Each launch runs on the IO dispatcher in a new scope, and the Job is stored on the
 * target as translateJob, searchJob or ttsJob, overwriting the previous one. The argument given to
 * invoke is ignored.
 */
package app.ui.listeners;

import app.ui.situation.SentenceSaveCoroutine;
import app.ui.situation.SituationFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import com.lanvatro.translator.ui.activity.ConversationActivity;
import com.lanvatro.translator.ui.activity.SearchPhraseActivity;

public final class TranslateLaunchAction implements Function1 {
    public final int mode;
    /**
     * Held as Object because its type depends on mode; it is cast only inside the matching branch.
     */
    public final Object target;
    public final String text;
    public final String language;

    public TranslateLaunchAction(int mode, Object obj, String str, String str2) {
        this.mode = mode;
        this.target = obj;
        this.text = str;
        this.language = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        Object target = this.target;
        String language = this.language;
        switch (this.mode) {
            case 0:
                {
                    int flags = ConversationActivity.defaultFlags;
                    // Because the scope is new for each call, the job is not bound to the screen's
                    // lifecycle; the stored job is the only handle for cancelling it.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    ConversationActivity conversationActivity = (ConversationActivity) target;
                    conversationActivity.translateJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationTextCoroutine(conversationActivity, text, language));
                    return unit;
                }
            case 1:
                {
                    int code = SearchPhraseActivity.DEFAULT_CODE;
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    SearchPhraseActivity searchPhraseActivity = (SearchPhraseActivity) target;
                    searchPhraseActivity.searchJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSearchResults(searchPhraseActivity, text, language));
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    SituationFragment situationFragment = (SituationFragment) target;
                    situationFragment.ttsJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SentenceSaveCoroutine(situationFragment, text, language));
                    return unit;
                }
        }
    }
}
