// Stand-in for a play-services-measurement internal (measurement frontend), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class ServiceSession extends MeasurementContext {
    public boolean registeringTrigger;
    public int triggerBackoff;

    public void checkOnWorkerThread() {}

    public void registerNextTrigger() {}

    public MeasurementContext measurementContext() {
        return null;
    }
}
