// Stand-in for Glide's Options as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package g2;

public class h {
}
