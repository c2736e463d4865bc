// Stand-in for a shaded Guava Supplier as R8 renamed it, named by the library-internal MultiCallbackHandler.java and CamcorderProfileAdapter.java; no served version holds it.
package z4;

public interface F_2 {
    Object zza_3();
}
