package display;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Lets the activity's content draw behind the system bars.
 */
public final class EdgeToEdgeHelper {

    private EdgeToEdgeHelper() {
    }

    public static void enable(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
