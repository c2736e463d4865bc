// Stand-in for an ML Kit internal log event, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

public interface MetricRecord {
}
