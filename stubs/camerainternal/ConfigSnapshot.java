// Stand-in for CameraX's OptionsBundle, named by the library-internal TaggedHolder.java; no served version holds it.
package camerainternal;

public class ConfigSnapshot {
    public static ConfigSnapshot from(MutableConfig config) {
        return null;
    }
}
