package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Holds the app-open ad shown on the splash screen: the loaded ad, when it was loaded, and
 * whether it is on screen now.
 */
public final class AppOpenAdManager {
    /** The ad network's public test unit for app-open ads. */
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    public long loadTime;

    /** Starts loading an ad unless one is loaded already; a failed load only logs. */
    public void loadAd(Context context) {
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("duckaa", "Load Ads failed: " + loadAdError.getMessage());
            }
        });
    }
}
