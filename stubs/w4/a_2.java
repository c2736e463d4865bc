// Stand-in for play-services-appset's request parameters as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package w4;

public class a_2 {
    public static int a;
}
