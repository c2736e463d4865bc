// Stand-in for a play-services-measurement internal (consent type enum), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public enum ConsentType {
    ANALYTICS_STORAGE
}
