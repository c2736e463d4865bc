// Stand-in for play-services-tasks' TaskExecutors (immediate executor), named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

import executors.TaskRunner;

public class TaskExecutor {
    public static final TaskRunner IMMEDIATE = Runnable::run;
}
