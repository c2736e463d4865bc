// Stand-in for datatransport-runtime's SafeLoggingExecutor as R8 renamed it, named by the library-internal CamcorderProfileAdapter.java; no served version holds it.
package E;

import java.util.concurrent.Executor;

public class d_2 {
    public d_2(Executor delegate) {}
}
