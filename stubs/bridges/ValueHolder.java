// Stand-in for a CameraX built-config value as R8 merged it, named by the library-internal TaggedHolder.java; no served version holds it.
package bridges;

import camerainternal.ConfigSnapshot;

public class ValueHolder {
    public ValueHolder(int kind, ConfigSnapshot config) {}
}
