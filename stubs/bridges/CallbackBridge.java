// Stand-in for Retrofit's future-completing callback as R8 merged it, named by the library-internal TaggedHolder.java; no served version holds it.
package bridges;

import http.CallFuture;

public class CallbackBridge {
    public CallbackBridge(int kind, CallFuture future) {}
}
