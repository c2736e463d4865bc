// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder as R8 merged it, named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class W2_2 {
    public Object b;
    public Object c;

    public W2_2(int kind, boolean flag) {}
}
