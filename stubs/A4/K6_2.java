// Stand-in for play-services-basement's SafeParcelWriter as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package A4;

import android.os.Parcel;

public class K6_2 {
    public static int k(Parcel parcel, int id) {
        return 0;
    }

    public static void l(Parcel parcel, int header) {}
}
