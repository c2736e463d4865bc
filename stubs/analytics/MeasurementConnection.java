// Stand-in for a play-services-measurement internal (measurement service client), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class MeasurementConnection {
    public Object service;

    public void checkOnWorkerThread() {}

    public DiagnosticLogger logger() {
        return null;
    }

    public void reconnect() {}
}
