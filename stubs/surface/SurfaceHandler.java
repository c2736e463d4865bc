// Stand-in for an ads-SDK video-surface handler internal, named by the library-internal MultiTask.java; no served version holds it.
package surface;

import android.os.Handler;

public class SurfaceHandler {
    public static void ensureHandler(SurfaceHandler surfaceHandler) {}

    public static Handler getHandler(SurfaceHandler surfaceHandler) {
        return null;
    }
}
