// Stand-in for play-services-appset's IAppSetService proxy as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package w4;

import android.os.IBinder;

public class c_2 {
    public IBinder a;
}
