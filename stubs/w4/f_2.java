// Stand-in for play-services-appset's IAppSetIdCallback stub as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package w4;

import android.os.Binder;

public class f_2 extends Binder {
    public f_2(J4.l_2 source) {}
}
