// Stand-in for a shaded Guava value holder as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package z4;

public class r_2 {
    public static q_2 b;
}
