// Stand-in for CameraX's androidx.camera.lifecycle.LifecycleCamera, the Camera that binding returns (CameraX is not served in a version that works here).
// Zoom runs from 1x to 10x; the back camera has a flash unit, the front one none.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class LifecycleCamera implements Camera, CameraControl, CameraInfo {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 10f;

    private final boolean flashUnit;
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(MIN_ZOOM));

    LifecycleCamera(int lensFacing) {
        this.flashUnit = lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    private static ZoomState zoom(float ratio) {
        return () -> ratio;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        if (flashUnit) torchState.setValue(torch ? TorchState.ON : TorchState.OFF);
        return Futures.immediateFuture(null);
    }

    /** A ratio outside 1x..10x leaves the zoom as it is, as on a device. */
    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio >= MIN_ZOOM && ratio <= MAX_ZOOM) zoomState.setValue(zoom(ratio));
        return Futures.immediateFuture(null);
    }

    @Override
    public boolean hasFlashUnit() {
        return flashUnit;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }
}
