// Stand-in for kotlin's Continuation as R8 renamed it, named by the library-internal MultiTask.java; no served version holds it.
package resume;

public interface TaskSource {
    void resumeWith(Object result);
}
