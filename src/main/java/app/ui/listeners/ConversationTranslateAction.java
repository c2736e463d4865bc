/*
 * Callback that starts a translation coroutine on the IO dispatcher, with mode choosing the
 * direction: 0 runs the foreigner-language coroutine and any other value runs the user-language
 * one. The argument passed to invoke is ignored. The new Job replaces translateJob on the
 * activity, which is the field CopyTextClickListener cancels before speaking.
 */
package app.ui.listeners;

import bindings.ConversationBinding;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import com.lanvatro.translator.ui.activity.ConversationActivity;

public final class ConversationTranslateAction implements Function1 {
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
        Unit unit = Unit.INSTANCE;
        ConversationActivity conversationActivity = this.activity;
        ConversationBinding conversationBinding = this.binding;
        switch (this.mode) {
            case 0:
                {
                    int flags = ConversationActivity.defaultFlags;
                    // A new scope is built for each call, so the job is not tied to the activity's
                    // lifecycle; it ends when the coroutine completes or when translateJob is
                    // cancelled.
                    conversationActivity.translateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationForeignerLanguageCoroutine(conversationActivity, conversationBinding));
                    return unit;
                }
            default:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.translateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationUserLanguageCoroutine(conversationActivity, conversationBinding));
                    return unit;
                }
        }
    }
}
