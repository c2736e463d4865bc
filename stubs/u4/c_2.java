// Stand-in for play-services-basement's DynamiteModule.VersionPolicy as R8 renamed it, named by the library-internal MultiCallbackHandler.java and CamcorderProfileAdapter.java; no served version holds it.
package u4;

import android.content.Context;

public interface c_2 {
    a5.m_2 a(Context context, String name, b_2 versions);
}
