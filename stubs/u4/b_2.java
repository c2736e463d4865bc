// Stand-in for play-services-basement's DynamiteModule.VersionPolicy.IVersions as R8 renamed it, named by the library-internal MultiCallbackHandler.java and CamcorderProfileAdapter.java; no served version holds it.
package u4;

import android.content.Context;

public interface b_2 {
    int c(Context context, String name);

    int f(Context context, String name, boolean force);
}
