// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (the ads SDK is not served; no ad ever fills).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
