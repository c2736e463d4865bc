// Stand-in for Retrofit's Callback as R8 renamed it, named by the library-internal TaggedHolder.java; no served version holds it.
package http;

public interface ResponseCallback {
    void onFailure(Call call, Throwable t);

    void onResponse(Call call, Response response);
}
