// Stand-in for a play-services-measurement internal (trigger-URI FutureCallback), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class ie {
    public Object b;
    public Object c;

    public void l(Throwable t) {}

    public void I() {}
}
