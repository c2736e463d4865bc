package collections;

import java.util.Arrays;
import java.util.List;

/**
 * A fixed-size list view of an array.
 */
public final class ArrayViews {

    private ArrayViews() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return Arrays.asList(array);
    }
}
