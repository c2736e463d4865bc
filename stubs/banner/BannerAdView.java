// Stand-in for play-services-ads' BaseAdView with its internal controller, named by the library-internal MultiTask.java; no served version holds it.
package banner;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BannerAdView extends ViewGroup {
    public Controller adController;

    public BannerAdView(Context context) {
        super(context);
    }

    public static class Controller {
        public void loadAd(Object request) {}
    }
}
