package helpers;

/**
 * Input of the camera screen's image picker launcher.
 */
public final class MediaRequests {

    private MediaRequests() {
    }

    /** Images only. */
    public static String create() {
        return "image/*";
    }
}
