// Stand-in for an unidentified R8-merged listener interface, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package v2;

public interface g_2 {
    void g(i value);
}
