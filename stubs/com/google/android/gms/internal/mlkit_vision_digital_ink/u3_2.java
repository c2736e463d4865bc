// Stand-in for Guava's SequentialExecutor, named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class u3_2 {
    public static Logger f;
    public ArrayDeque<Runnable> b;
    public long c;
    public int e;
}
