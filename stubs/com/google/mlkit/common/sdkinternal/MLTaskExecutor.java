// Stand-in for ML Kit common's MLTaskExecutor, named by the library-internal MultiTask.java; no served version holds it.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;

public class MLTaskExecutor {
    public static Executor workerThreadExecutor() {
        return null;
    }
}
