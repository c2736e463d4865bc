// Stand-in for CameraX's CallbackToFutureAdapter.Completer, named by the library-internal MultiTask.java; no served version holds it.
package callbacks;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
