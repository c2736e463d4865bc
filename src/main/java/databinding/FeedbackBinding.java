/*
 * Inflates layout/activity_feedback and exposes a TextView, an AppCompatEditText, an
 * AppCompatImageButton and a RecyclerView; it implements LayoutBinding. Both inflate overloads end
 * in bind, where one cast and four id lookups produce the binding. A root of any type other than
 * ConstraintLayout fails at that cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import binding.LayoutBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_feedback. */
public final class FeedbackBinding implements LayoutBinding {
    private final ConstraintLayout rootView;
    public final TextView tvSubmit;
    public final AppCompatEditText edFeedback;
    public final AppCompatImageButton btnBack;
    public final RecyclerView rcFeedback;

    public FeedbackBinding(ConstraintLayout rootView, TextView tvSubmit, AppCompatEditText edFeedback, AppCompatImageButton btnBack, RecyclerView rcFeedback) {
        this.rootView = rootView;
        this.tvSubmit = tvSubmit;
        this.edFeedback = edFeedback;
        this.btnBack = btnBack;
        this.rcFeedback = rcFeedback;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root instead of parent,
        // letting bind start from the layout's own top view.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackBinding bind(View rootView) {
        // The lookup order tvSubmit, edFeedback, btnBack, rcFeedback must match the constructor's
        // parameter order.
        return new FeedbackBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.tvSubmit),
                RequiredViews.find(rootView, R.id.edFeedback),
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.rcFeedback));
    }
}
