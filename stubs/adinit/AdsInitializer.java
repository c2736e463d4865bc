// Stand-in for a play-services-ads internal (MobileAds initialisation manager), named by the library-internal MultiTask.java; no served version holds it.
package adinit;

import android.content.Context;

public class AdsInitializer {
    public Object lock;

    public void initialize(Context context) {}
}
