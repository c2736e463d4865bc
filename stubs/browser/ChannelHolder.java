// Stand-in for androidx.browser's CustomTabsClient callback wrapper, named by the library-internal MultiTask.java; no served version holds it.
package browser;

import android.os.Bundle;

public class ChannelHolder {
    public Callback callback;

    public static class Callback {
        public void onMessageChannelReady(Bundle extras) {}
    }
}
