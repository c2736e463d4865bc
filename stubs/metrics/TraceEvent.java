// Stand-in for an ML Kit internal event-name enum, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

public enum TraceEvent {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
