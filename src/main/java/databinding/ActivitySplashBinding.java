/*
 * Holds the root ConstraintLayout of activity_splash with its logo image and app name text.
 * inflate creates the view tree, and bind looks up both children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_splash. */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView imgLogo;
    public final TextView tvAppName;

    public ActivitySplashBinding(ConstraintLayout rootView, AppCompatImageView imgLogo, TextView tvAppName) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvAppName = tvAppName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attach lets the parent supply layout params without adding the view.
        // addView below adds it when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // The top view of the layout is cast to ConstraintLayout.
        return new ActivitySplashBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.imgLogo),
                RequiredViews.find(rootView, R.id.tvAppName));
    }
}
