// Stand-in for play-services-tasks' TaskCompletionSource, named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

public class TaskCompleter {
    public void setResult(Object result) {}

    public void setException(Exception e) {}
}
