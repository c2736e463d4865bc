// Stand-in for a shaded Guava value as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package z4;

public class q_2 {
}
