// Stand-in for a play-services-measurement internal (component base), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class MeasurementContext {
    public Object service;

    public DiagnosticLogger logger() {
        return null;
    }

    public SessionStorage sessionStorage() {
        return null;
    }
}
