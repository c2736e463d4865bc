// Stand-in for Glide's Resource as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package i2;

public interface x_2 {
    Object get();
}
