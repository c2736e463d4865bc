// Stand-in for CameraX's MutableConfig, named by the library-internal TaggedHolder.java; no served version holds it.
package camerainternal;

public interface ConfigOptions {
}
