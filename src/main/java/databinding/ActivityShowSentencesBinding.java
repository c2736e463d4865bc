/*
 * Holds the root ConstraintLayout of activity_show_sentences with its back button and the TextView
 * for the sentence. inflate builds the view tree, and bind looks up both children by id.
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

/** View binding of layout/activity_show_sentences. */
public final class ActivityShowSentencesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton btnBack;
    public final TextView tvSentence;

    /**
     * Stores the views as given. bind passes them in this same order.
     */
    public ActivityShowSentencesBinding(ConstraintLayout rootView, AppCompatImageButton btnBack, TextView tvSentence) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvSentence = tvSentence;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityShowSentencesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShowSentencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent only through addView below, so it is attached at most
        // once. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_sentences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShowSentencesBinding bind(View rootView) {
        // Both ids are looked up inside the freshly inflated root.
        return new ActivityShowSentencesBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.tvSentence));
    }
}
