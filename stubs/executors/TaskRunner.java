// Stand-in for an Executor type as R8 renamed it, named by the library-internal MultiTask.java; no served version holds it.
package executors;

import java.util.concurrent.Executor;

public interface TaskRunner extends Executor {
}
