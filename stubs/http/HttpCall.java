// Stand-in for Retrofit's Call (enqueue) as R8 renamed it, named by the library-internal TaggedHolder.java; no served version holds it.
package http;

import bridges.CallbackBridge;

public interface HttpCall {
    void enqueue(CallbackBridge callback);
}
