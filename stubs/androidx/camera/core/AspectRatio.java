// Stand-in for CameraX's androidx.camera.core.AspectRatio (CameraX is not served in a version that works here).
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
