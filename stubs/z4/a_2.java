// Stand-in for shaded Guava's Optional.Absent as R8 renamed it, named by the library-internal CamcorderProfileAdapter.java; no served version holds it.
package z4;

public class a_2 {
}
