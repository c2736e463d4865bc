/*
 * Inflates layout/dialog_camera_permission and keeps typed references to its ConstraintLayout
 * root, two TextViews and an AppCompatImageButton. Both inflate overloads end in bind. bind casts
 * the root, fetches each child by layout id through RequiredViews.find, and passes everything to
 * the constructor. Callers then read the public fields or getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/dialog_camera_permission. */
public final class CameraPermissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView allowText;
    public final TextView cancelText;
    public final AppCompatImageButton closeButton;

    public CameraPermissionBinding(ConstraintLayout rootView, TextView allowText, TextView cancelText, AppCompatImageButton closeButton) {
        this.rootView = rootView;
        this.allowText = allowText;
        this.cancelText = cancelText;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CameraPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than parent, and bind needs that root. parent still supplies the layout params, and
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CameraPermissionBinding bind(View rootView) {
        return new CameraPermissionBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.tvAllow),
                RequiredViews.find(rootView, R.id.tvCancel),
                RequiredViews.find(rootView, R.id.btnClose));
    }
}
