// Stand-in for an R8-merged ad-load callback interface, named by the library-internal MultiCallbackHandler.java and CamcorderProfileAdapter.java; no served version holds it.
package X2;

public interface q_2 {
    void e();

    void l();
}
