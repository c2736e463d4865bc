// Stand-in for Guava's MoreObjects.ToStringHelper as R8 merged it, named by the library-internal MultiTask.java; no served version holds it.
package androidx.work;

public class o_2 {
    public Object d;

    public o_2(String className, int kind) {}
}
