// Stand-in for an unidentified library's event-bus internal (subscriber), named by the library-internal MultiTask.java; no served version holds it.
package subscribers;

public class Subscriber {
    public Signal readySignal;
    public Object lock;

    public void deliver(Object context, Object config, Object options) {}

    public static class Signal {
        public void await() {}
    }
}
