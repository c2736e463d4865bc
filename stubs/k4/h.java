// Stand-in for play-services-base's RemoteCall as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package k4;

public interface h {
    void x(Object client, Object source);
}
