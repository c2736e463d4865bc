// Stand-in for CameraX's androidx.camera.core.Camera (CameraX is not served in a version that works here).
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
