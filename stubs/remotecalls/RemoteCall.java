// Stand-in for play-services-base's RemoteCall, named by the library-internal TaggedHolder.java; no served version holds it.
package remotecalls;

public interface RemoteCall {
    void accept(Object client, Object source);
}
