// Stand-in for CameraX's Quirks, named by the library-internal TaggedHolder.java; no served version holds it.
package camerainternal;

public class QuirkSet {
    public Object get(Class quirkClass) {
        return null;
    }
}
