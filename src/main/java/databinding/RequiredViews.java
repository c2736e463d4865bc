package databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** Lookup shared by the bindings' bind(View): a missing view is reported by its resource name. */
public final class RequiredViews {
    private RequiredViews() {
    }

    public static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
