// Stand-in for a play-services-measurement internal (binding to the service), named by the library-internal MultiTask.java; no served version holds it.
package state;

public class MeasurementBinding {
    public Object service;
}
