// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is not served in a version that works here).
package androidx.camera.core;

public abstract class UseCase {
}
