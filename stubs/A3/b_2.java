// Stand-in for javax.inject's Provider as R8 renamed it, named by the library-internal CamcorderProfileAdapter.java; no served version holds it.
package A3;

public interface b_2 {
    Object get();
}
