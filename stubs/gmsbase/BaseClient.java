// Stand-in for play-services-base's BaseGmsClient, named by the library-internal TaggedHolder.java; no served version holds it.
package gmsbase;

public class BaseClient {
    public Object getService() {
        return null;
    }
}
