// Stand-in for an unidentified R8-merged interface, named by the library-internal MultiCallbackHandler.java and CamcorderProfileAdapter.java; no served version holds it.
package v2;

public interface m_2 {
}
