// Stand-in for CameraX's Futures.getUninterruptibly, named by the library-internal MultiTask.java; no served version holds it.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureUtils {
    public static Object getDone(Future future) throws ExecutionException {
        return null;
    }
}
