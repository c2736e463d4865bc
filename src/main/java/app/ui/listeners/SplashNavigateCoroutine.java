package app.ui.listeners;

import A4.r6_2;

import com.lanvatro.translator.ui.activity.CustomSplashActivity;

/**
 * Coroutine body that runs the splash screen's ad-then-proceed step once.
 */
public final class SplashNavigateCoroutine extends o6.g_2 implements u6.p_2 {
    public final CustomSplashActivity activity;

    public SplashNavigateCoroutine(CustomSplashActivity customSplashActivity, m6.d_2 continuation) {
        super(continuation);
        this.activity = customSplashActivity;
    }

    @Override
    public final m6.d_2 a(Object obj, m6.d_2 continuation) {
        return new SplashNavigateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SplashNavigateCoroutine coroutine = (SplashNavigateCoroutine) a((E6.v_2) obj, (m6.d_2) obj2);
        i6.l_2 unit = i6.l_2.a;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        r6_2.b(obj);
        CustomSplashActivity.showAdThenProceed(this.activity);
        return i6.l_2.a;
    }
}
