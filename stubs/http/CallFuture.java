// Stand-in for Retrofit's CallCancelCompletableFuture, named by the library-internal TaggedHolder.java; no served version holds it.
package http;

public class CallFuture {
    public CallFuture(HttpCall call) {}
}
