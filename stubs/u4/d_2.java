// Stand-in for play-services-basement's DynamiteModule as R8 renamed it, named by the library-internal CamcorderProfileAdapter.java; no served version holds it.
package u4;

import android.content.Context;

public class d_2 {
    public static int a(Context context, String name) {
        return 0;
    }

    public static int d(Context context, String name, boolean force) {
        return 0;
    }
}
