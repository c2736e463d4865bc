// Stand-in for CameraX's androidx.camera.core.ZoomState (CameraX is not served in a version that works here).
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();
}
