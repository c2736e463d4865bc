// Stand-in for play-services-appset's client owner as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package w4;

public class g_2 {
}
