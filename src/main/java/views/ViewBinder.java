package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a view of an inflated row layout by id; null when the layout lacks it.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
