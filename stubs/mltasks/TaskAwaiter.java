// Stand-in for Guava's Futures.getDone as R8 renamed it, named by the library-internal MultiTask.java; no served version holds it.
package mltasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class TaskAwaiter {
    public static Object await(Future future) throws ExecutionException {
        return null;
    }
}
