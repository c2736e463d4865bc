package utils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a view of an inflated layout by id; null when the layout lacks it.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
