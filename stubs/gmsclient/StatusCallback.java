// Stand-in for a play-services-base internal (IStatusCallback stub), named by the library-internal TaggedHolder.java; no served version holds it.
package gmsclient;

import gmstasks.TaskSource;

public class StatusCallback {
    public StatusCallback(TaskSource source, int kind) {}
}
