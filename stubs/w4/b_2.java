// Stand-in for play-services-appset's client as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package w4;

public class b_2 extends l4.e_2 {
}
