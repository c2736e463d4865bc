// Stand-in for play-services-tasks' OnCompleteListener, named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

public interface CompleteCallback {
    void onComplete(Task task);
}
