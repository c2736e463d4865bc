// Stand-in for a play-services-measurement internal (service connection), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class ConnectionHolder {
    public MeasurementConnection connection;
}
