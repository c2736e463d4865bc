// Stand-in for an ML Kit digital-ink internal (context storage), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class V_2 {
}
