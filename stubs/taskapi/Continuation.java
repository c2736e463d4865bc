// Stand-in for play-services-tasks' SuccessContinuation, named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

public interface Continuation {
    Task then(Object result) throws Exception;
}
