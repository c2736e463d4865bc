package com.lanvatro.translator.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AppOpenAdManager;
import app.ui.listeners.MultiActionCallback;
import app.ui.listeners.SplashLaunchCoroutine;

import base.BaseActivity;

import databinding.ActivitySplashBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import prefs.AppPreferences;

/**
 * The launcher screen. It shows the logo while the app-open ad loads, then moves on: on the first
 * run to the privacy rules, later through the ad (if one loaded) to the main menu.
 */
public final class CustomSplashActivity extends BaseActivity<ActivitySplashBinding> {
    /** How long the splash stays before moving on, in milliseconds. */
    public static final long SPLASH_DELAY = 2000L;

    public final AppOpenAdManager adManager = new AppOpenAdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initialize() {
        adManager.loadAd(this);
        handler.postDelayed(() -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLaunchCoroutine(this, null)), SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Until the privacy rules are accepted the rules screen opens; after that the app-open ad step
     * runs, which opens the main menu with or without an ad.
     */
    public static void showAdThenProceed(CustomSplashActivity activity) {
        if (!AppPreferences.getInstance(activity).hasAcceptedPrivacy()) {
            activity.startActivity(new Intent(activity, RuleActivity.class));
            activity.finish();
            return;
        }
        new MultiActionCallback(activity.adManager, 0, activity).invoke(Boolean.TRUE);
    }
}
