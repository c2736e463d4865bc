package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/**
 * Follows an app-open ad on screen. When it closes, or cannot be shown, the ad is used up and the
 * next step runs.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager adManager;
    public final Function0 next;

    public AppOpenAdCallback(AppOpenAdManager adManager, Function0 next) {
        this.adManager = adManager;
        this.next = next;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        next.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        next.invoke();
    }
}
