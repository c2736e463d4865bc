// Stand-in for an ML Kit digital-ink internal (current-context swap), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class U_2 {
    public static V_2 c() {
        return null;
    }

    public static P_2 b(V_2 storage, P_2 context) {
        return null;
    }
}
