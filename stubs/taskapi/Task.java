// Stand-in for play-services-tasks' Task, named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

import executors.TaskRunner;

public abstract class Task {
    public abstract Object getResult();

    public abstract Task addOnSuccessListener(TaskRunner runner, ContinuationTask listener);

    public abstract Task addOnFailureListener(TaskRunner runner, ContinuationTask listener);
}
