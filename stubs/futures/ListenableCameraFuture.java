// Stand-in for CameraX's ChainingListenableFuture, named by the library-internal MultiTask.java; no served version holds it.
package futures;

public class ListenableCameraFuture extends CallbackHolder {
    public Object inputFuture;

    public boolean cancel(boolean mayInterrupt) {
        return false;
    }
}
