package app.ui.listeners;

import app.ui.situation.SentenceSaveCoroutine;
import app.ui.situation.SituationFragment;

import core.UnitValue;

import coroutines.ContextHolder;
import coroutines.CoroutineLauncher;

import functions.Callback;

import scopes.ContextScope;

import com.lanvatro.translator.ui.activity.ConversationActivity;
import com.lanvatro.translator.ui.activity.SearchPhraseActivity;

/**
 * Starts a coroutine with the stored text and language on the target. Mode 0 expects a
 * ConversationActivity, 1 a SearchPhraseActivity, and any other mode a SituationFragment; a
 * mismatch throws ClassCastException.
 */
public final class TranslateLaunchAction implements Callback {
    public final int mode;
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
        UnitValue unit = UnitValue.INSTANCE;
        String text = this.text;
        Object target = this.target;
        String language = this.language;
        switch (this.mode) {
            case 0:
                {
                    int flags = ConversationActivity.defaultFlags;
                    ContextScope scope = CoroutineLauncher.createScope(ContextHolder.CONTEXT);
                    ConversationActivity conversationActivity = (ConversationActivity) target;
                    // translateJob is replaced, not cancelled, here.
                    conversationActivity.translateJob = CoroutineLauncher.launch(scope, null, new ConversationTextCoroutine(conversationActivity, text, language, null), 3);
                    return unit;
                }
            case 1:
                {
                    int code = SearchPhraseActivity.DEFAULT_CODE;
                    ContextScope scope = CoroutineLauncher.createScope(ContextHolder.CONTEXT);
                    SearchPhraseActivity searchPhraseActivity = (SearchPhraseActivity) target;
                    // searchJob is replaced the same way.
                    searchPhraseActivity.searchJob = CoroutineLauncher.launch(scope, null, new LoadSearchResults(searchPhraseActivity, text, language, null), 3);
                    return unit;
                }
            default:
                {
                    ContextScope scope = CoroutineLauncher.createScope(ContextHolder.CONTEXT);
                    SituationFragment situationFragment = (SituationFragment) target;
                    // The fragment's ttsJob holds the sentence-save coroutine.
                    situationFragment.ttsJob = CoroutineLauncher.launch(scope, null, new SentenceSaveCoroutine(situationFragment, text, language, null), 3);
                    return unit;
                }
        }
    }
}
