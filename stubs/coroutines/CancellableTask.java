// Stand-in for kotlinx.coroutines' CancellableContinuation as R8 renamed it, named by the library-internal TaggedHolder.java; no served version holds it.
package coroutines;

public interface CancellableTask {
    void resumeWith(Object result);
}
