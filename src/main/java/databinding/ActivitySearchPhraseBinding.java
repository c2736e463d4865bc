/*
 * Holds the root ConstraintLayout of activity_search_phrase together with the search field, the
 * back and clear buttons, a progress bar and the result RecyclerView. inflate builds the view
 * tree, and bind fills every field by looking up its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_search_phrase. */
public final class ActivitySearchPhraseBinding implements ViewBinding {
    /**
     * Returned by getRoot. All the other fields are children inside it.
     */
    private final ConstraintLayout rootView;
    public final AppCompatEditText edtSearch;
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnClear;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Takes the views in the same order bind passes them, so a change to one has to be made in the
     * other as well.
     */
    public ActivitySearchPhraseBinding(ConstraintLayout rootView, AppCompatEditText edtSearch, AppCompatImageButton btnBack, AppCompatImageButton btnClear, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchPhraseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchPhraseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument overload also lands here, with a null parent and attachToParent false.
        // With a non-null parent and attachToParent true, the root is added through addView.
        View root = inflater.inflate(R.layout.activity_search_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchPhraseBinding bind(View rootView) {
        // The cast requires the layout's top view to be a ConstraintLayout.
        return new ActivitySearchPhraseBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.edtSearch),
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.btnClear),
                RequiredViews.find(rootView, R.id.progressBar),
                RequiredViews.find(rootView, R.id.recyclerView));
    }
}
