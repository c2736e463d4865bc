// Stand-in for CameraX's androidx.camera.core.CameraInfo (CameraX is not served in a version that works here).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
