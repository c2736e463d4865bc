// Stand-in for an unidentified library's event-bus internal (delivery failure), named by the library-internal MultiTask.java; no served version holds it.
package events;

public class SubscriberException extends RuntimeException {
    public SubscriberException(Throwable cause) {
        super(cause);
    }
}
