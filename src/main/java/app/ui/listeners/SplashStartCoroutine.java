/*
 * A coroutine body bound to one CustomSplashActivity that calls showAdThenProceed for it when run.
 * invoke gets a fresh instance from create, which keeps the same activity with the new
 * continuation, and runs its invokeSuspend at once. A failed result passed in is rethrown before
 * any work.
 */
package app.ui.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lanvatro.translator.ui.activity.CustomSplashActivity;

public final class SplashStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomSplashActivity activity;

    public SplashStartCoroutine(CustomSplashActivity customSplashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = customSplashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashStartCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SplashStartCoroutine coroutine = (SplashStartCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to the end here and invoke always returns
        // Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CustomSplashActivity.showAdThenProceed(this.activity);
        return Unit.INSTANCE;
    }
}
