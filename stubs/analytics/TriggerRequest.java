// Stand-in for a play-services-measurement internal (trigger-URI record), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class TriggerRequest {
    public Object uri;
}
