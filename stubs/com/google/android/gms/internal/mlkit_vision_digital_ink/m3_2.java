// Stand-in for Guava's ListenableFuture as R8 renamed it, named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Future;

public interface m3_2 extends Future {
}
