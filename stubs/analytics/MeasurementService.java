// Stand-in for a play-services-measurement internal (measurement singleton), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class MeasurementService {
    public WorkerScheduler scheduler;
    public DiagnosticLogger logger;
    public EventRecorder eventRecorder;
    public Boolean measurementEnabled;

    public static void checkInitialized(Object component) {}

    public static void checkCreated(Object component) {}

    public AppSettings appSettings() {
        return null;
    }
}
