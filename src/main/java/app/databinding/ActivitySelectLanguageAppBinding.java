/*
 * Inflates the language-selection layout and keeps typed handles to its root, its back and done
 * buttons, its list and its empty-state text. Both inflate forms end in bind, which finds the four
 * children by id under the root and hands them, with the root, to the constructor.
 */
package app.databinding;

import databinding.RequiredViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_select_language_app. */
public final class ActivitySelectLanguageAppBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton btnBack;
    public final AppCompatButton btnDone;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public ActivitySelectLanguageAppBinding(ConstraintLayout rootView, AppCompatImageButton btnBack, AppCompatButton btnDone, RecyclerView recyclerView, TextView emptyView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing no parent and false: the tree stands alone, and the caller adds it wherever
     * it is needed.
     */
    public static ActivitySelectLanguageAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelectLanguageAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and calling addView afterwards adds the root exactly once; a
        // null parent is accepted here, but not when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_language_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectLanguageAppBinding bind(View rootView) {
        // A top view that is not a ConstraintLayout makes this cast fail.
        return new ActivitySelectLanguageAppBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.btnDone),
                RequiredViews.find(rootView, R.id.recyclerView),
                RequiredViews.find(rootView, R.id.emptyView));
    }
}
