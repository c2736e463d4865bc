// Stand-in for a play-services-measurement internal (pending-task queue), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

import java.util.List;

public class DeferredWorkQueue {
    public List<Runnable> pendingTasks;

    public void ensureInitialized() {}

    public WorkerScheduler scheduler() {
        return null;
    }

    public void processPendingTasks() {}
}
