package app.util;

/**
 * String joining on a caller-supplied builder.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Appends first and then second to the builder and returns its whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
