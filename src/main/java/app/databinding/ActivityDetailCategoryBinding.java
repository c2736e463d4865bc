/*
 * Inflates the detail-category layout and holds typed handles to its root and six child views, so
 * callers reach them without looking them up again. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id under the root and passes them all to the constructor,
 * which sets the final handles once.
 */
package app.databinding;

import databinding.RequiredViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import binding.LayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.lanvatro.translator.R;

/** View binding of layout/activity_detail_category. */
public final class ActivityDetailCategoryBinding implements LayoutBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnHistory;
    public final AppCompatImageView imgEnd;
    public final AppCompatImageView imgSource;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityDetailCategoryBinding(ConstraintLayout rootView, AppCompatImageButton btnBack, AppCompatImageButton btnHistory, AppCompatImageView imgEnd, AppCompatImageView imgSource, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnHistory = btnHistory;
        this.imgEnd = imgEnd;
        this.imgSource = imgSource;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one and is not attached
     * anywhere.
     */
    public static ActivityDetailCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params, and attaching is left to addView below,
        // so a caller passing attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_detail_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailCategoryBinding bind(View rootView) {
        // The root view is cast to ConstraintLayout, so bind expects the layout's top view to be
        // one.
        return new ActivityDetailCategoryBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.btnSearch),
                RequiredViews.find(rootView, R.id.imgEnd),
                RequiredViews.find(rootView, R.id.imgSource),
                RequiredViews.find(rootView, R.id.tabLayout),
                RequiredViews.find(rootView, R.id.viewPager));
    }
}
