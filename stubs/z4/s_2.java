// Stand-in for shaded Guava's Preconditions as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package z4;

public class s_2 {
    public static void c(Object value) {}
}
