package compat;

import android.os.Build;
import android.view.WindowInsetsController;

import androidx.annotation.RequiresApi;

/**
 * Lets hidden system bars come back for a moment on a swipe.
 */
@RequiresApi(Build.VERSION_CODES.R)
public final class InsetsHelper {

    private InsetsHelper() {
    }

    public static void applyBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
