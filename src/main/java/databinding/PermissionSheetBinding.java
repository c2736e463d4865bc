package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/sheet_permission_settings. */
public final class PermissionSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView desc;
    public final TextView description;
    public final AppCompatImageButton icClose;

    public PermissionSheetBinding(ConstraintLayout rootView, TextView desc, TextView description, AppCompatImageButton icClose) {
        this.rootView = rootView;
        this.desc = desc;
        this.description = description;
        this.icClose = icClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PermissionSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_permission_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionSheetBinding bind(View rootView) {
        return new PermissionSheetBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.desc),
                RequiredViews.find(rootView, R.id.description),
                RequiredViews.find(rootView, R.id.ic_close));
    }
}
