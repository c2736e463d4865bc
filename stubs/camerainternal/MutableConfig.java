// Stand-in for CameraX's MutableOptionsBundle, named by the library-internal TaggedHolder.java; no served version holds it.
package camerainternal;

public class MutableConfig {
    public static MutableConfig create() {
        return null;
    }
}
