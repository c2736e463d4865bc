// Stand-in for kotlin's ResultKt.createFailure as an R8-outlined internal, named by the library-internal MultiTask.java; no served version holds it.
package mltasks;

public class TaskFailures {
    public static Object createFailure(Throwable t) {
        return null;
    }
}
