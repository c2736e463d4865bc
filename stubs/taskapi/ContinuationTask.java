// Stand-in for a play-services-tasks internal (continuation listener owner), named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

import executors.TaskRunner;

public class ContinuationTask implements CompletionListener {
    public Object target;
    public Object listener;

    public ContinuationTask(TaskRunner runner, CompletionListener listener) {}

    public void onFailure(Exception e) {}

    public void onCanceled() {}
}
