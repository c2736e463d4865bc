// Stand-in for a CameraX internal (option-matcher lambda), named by the library-internal TaggedHolder.java; no served version holds it.
package cameracore;

import camerainternal.ListenerRegistry;

public class DeferredTask {
    public DeferredTask(Object holder, int kind, ListenerRegistry registry) {}
}
