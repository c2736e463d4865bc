// Stand-in for CameraX camera2's DeviceQuirks, named by the library-internal TaggedHolder.java; no served version holds it.
package cameraquirks;

import camerainternal.QuirkSet;

public class DeviceQuirkRegistry {
    public static QuirkSet QUIRKS;
}
