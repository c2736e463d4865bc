package app.ui.listeners;

import bindings.ConversationBinding;

import core.UnitValue;

import coroutines.ContextHolder;
import coroutines.CoroutineLauncher;

import functions.Callback;

import com.lanvatro.translator.ui.activity.ConversationActivity;

/**
 * Launches a translation coroutine and stores its job in translateJob. Mode 0 picks the foreigner
 * side and any other mode the user side.
 */
public final class ConversationTranslateAction implements Callback {
    public final int mode;
    public final ConversationActivity activity;
    public final ConversationBinding binding;

    public ConversationTranslateAction(int mode, ConversationActivity conversationActivity, ConversationBinding conversationBinding) {
        this.mode = mode;
        this.activity = conversationActivity;
        this.binding = conversationBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        ConversationActivity conversationActivity = this.activity;
        ConversationBinding conversationBinding = this.binding;
        switch (this.mode) {
            case 0:
                {
                    int flags = ConversationActivity.defaultFlags;
                    // Each call creates a new scope from ContextHolder.CONTEXT. The previous
                    // translateJob is overwritten, not cancelled, here.
                    conversationActivity.translateJob = CoroutineLauncher.launch(CoroutineLauncher.createScope(ContextHolder.CONTEXT), null, new ConversationForeignerLanguageCoroutine(conversationActivity, conversationBinding, null), 3);
                    return unit;
                }
            default:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.translateJob = CoroutineLauncher.launch(CoroutineLauncher.createScope(ContextHolder.CONTEXT), null, new ConversationUserLanguageCoroutine(conversationActivity, conversationBinding, null), 3);
                    return unit;
                }
        }
    }
}
