/*
 * Holds the root ConstraintLayout of activity_intro together with its ViewPager2 and next button.
 * inflate creates the view tree, and bind looks up each child by id and hands it to the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lanvatro.translator.R;

/** View binding of layout/activity_intro. */
public final class ActivityIntroBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final AppCompatButton btnNext;

    public ActivityIntroBinding(ConstraintLayout rootView, ViewPager2 viewPager, AppCompatButton btnNext) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.btnNext = btnNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach set to false lets the parent supply layout
        // params without adding the view. Attaching happens below only when asked, and then parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIntroBinding bind(View rootView) {
        return new ActivityIntroBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.viewPager),
                RequiredViews.find(rootView, R.id.btnNext));
    }
}
