// Stand-in for a play-services-ads internal (preload-queue owner), named by the library-internal MultiTask.java; no served version holds it.
package web;

import com.google.android.gms.internal.ads.Hq;

public class AdLoaderHolder {
    public Hq queue;
}
