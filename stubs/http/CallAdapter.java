// Stand-in for Retrofit's CallAdapter as R8 renamed it, named by the library-internal TaggedHolder.java; no served version holds it.
package http;

import java.lang.reflect.Type;

public interface CallAdapter {
    Object adapt(HttpCall call);

    Type responseType();
}
