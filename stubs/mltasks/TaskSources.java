// Stand-in for kotlin's IntrinsicsKt.intercepted as an R8-outlined internal, named by the library-internal MultiTask.java; no served version holds it.
package mltasks;

import resume.TaskSource;

public class TaskSources {
    public static TaskSource intercepted(TaskSource source) {
        return source;
    }
}
