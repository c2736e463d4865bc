// Stand-in for Guava's ListenableFuture as R8 renamed it, named by the library-internal MultiTask.java; no served version holds it.
package app.tasks;

import java.util.concurrent.Future;

public interface PendingFuture extends Future {
}
