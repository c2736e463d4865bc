// Stand-in for a play-services-tasks internal (Task implementation), named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

import java.util.List;

public abstract class TaskImpl extends Task {
    public List<ContinuationTask> listenerQueue;

    public void flushIfComplete() {}
}
