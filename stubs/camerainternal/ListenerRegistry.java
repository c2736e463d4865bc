// Stand-in for CameraX's Config (findOptions), named by the library-internal TaggedHolder.java; no served version holds it.
package camerainternal;

import cameracore.DeferredTask;

public class ListenerRegistry {
    public void addListener(DeferredTask task) {}
}
