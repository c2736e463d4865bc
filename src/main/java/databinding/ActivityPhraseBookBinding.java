/*
 * Holds the root ConstraintLayout of activity_phrase_book with its back and search buttons, two
 * image views and a RecyclerView. Callers obtain it through inflate, which creates the view tree
 * and hands it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_phrase_book. */
public final class ActivityPhraseBookBinding implements ViewBinding {
    /**
     * Reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageButton btnBack;
    public final AppCompatImageView imgSource;
    public final AppCompatImageView imgEnd;
    public final AppCompatImageButton btnSearch;
    public final RecyclerView recyclerView;

    /**
     * Fields are assigned exactly as given. bind supplies the views in the same order as these
     * parameters, so a change to one has to be made in the other.
     */
    public ActivityPhraseBookBinding(ConstraintLayout rootView, AppCompatImageButton btnBack, AppCompatImageView imgSource, AppCompatImageView imgEnd, AppCompatImageButton btnSearch, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgSource = imgSource;
        this.imgEnd = imgEnd;
        this.btnSearch = btnSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPhraseBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhraseBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attach keeps the inflater from adding the view, while the parent still
        // supplies its layout params. addView then adds it once when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_phrase_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPhraseBookBinding bind(View rootView) {
        // imgSource and imgEnd are the two image views with those ids. The root is cast to
        // ConstraintLayout, so the layout's top view must be one.
        return new ActivityPhraseBookBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.imgSource),
                RequiredViews.find(rootView, R.id.imgEnd),
                RequiredViews.find(rootView, R.id.btnSearch),
                RequiredViews.find(rootView, R.id.recyclerView));
    }
}
