// Stand-in for play-services-tasks' RuntimeExecutionException, named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

public class TaskRuntimeException extends RuntimeException {
}
