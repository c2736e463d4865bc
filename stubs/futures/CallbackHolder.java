// Stand-in for CameraX's FutureChain (its completer), named by the library-internal MultiTask.java; no served version holds it.
package futures;

import callbacks.ResultCallback;

public class CallbackHolder {
    public ResultCallback callback;
}
