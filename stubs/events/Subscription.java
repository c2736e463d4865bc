// Stand-in for an unidentified library's event-bus internal (subscription key), named by the library-internal MultiTask.java; no served version holds it.
package events;

import dispatch.Dispatch;
import subscribers.Subscriber;

public class Subscription {
    public Subscription(Subscriber subscriber, Dispatch dispatch) {}
}
