// Stand-in for an unidentified library's event-bus internal, named by the library-internal MultiTask.java; no served version holds it.
package events;

public class EventBus {
    public SubscriberRegistry registry;
    public Context deliveryContext;
    public Object config;
    public Object options;

    public void remove(subscribers.Subscriber subscriber) {}

    public void dispatchPending() {}

    public static class Context {
        public void prepare() {}
    }
}
