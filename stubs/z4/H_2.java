// Stand-in for shaded Guava's Optional.Present as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package z4;

public class H_2 {
    public H_2(Object value) {}
}
