// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (the ads SDK is not served; no ad ever fills).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
