// Stand-in for CameraX's CamcorderProfileHelper as R8 renamed it, named by the library-internal MultiCallbackHandler.java and CamcorderProfileAdapter.java; no served version holds it.
package t;

import android.media.CamcorderProfile;

public interface e_2 {
    CamcorderProfile b(int cameraId, int quality);

    boolean d(int cameraId, int quality);
}
