// Stand-in for Glide's GlideExecutor.DefaultThreadFactory, named by the library-internal MultiTask.java; no served version holds it.
package workers;

public class ExecutorConfig {
    public boolean preventNetworkOperations;
}
