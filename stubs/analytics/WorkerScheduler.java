// Stand-in for a play-services-measurement internal (worker-thread scheduler), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class WorkerScheduler {
    public void checkOnWorkerThread() {}
}
