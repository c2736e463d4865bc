// Stand-in for kotlin's ResultKt.createFailure as an R8-outlined internal, named by the library-internal TaggedHolder.java; no served version holds it.
package helpers;

import core.Failure;

public class ResultUtils {
    public static Failure failure(Throwable t) {
        return null;
    }
}
