// Stand-in for an unidentified library's event-bus internal (registry), named by the library-internal MultiTask.java; no served version holds it.
package events;

import java.util.Collection;

public class SubscriberRegistry {
    public Collection<Subscription> subscriptions;
}
