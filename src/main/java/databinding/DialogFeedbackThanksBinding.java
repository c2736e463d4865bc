/*
 * Inflates layout/dialog_feedback_thanks, a ConstraintLayout holding a single AppCompatButton, and
 * keeps both as fields. Inflation goes through bind, which casts the root and looks up the button
 * by R.id.btnOk.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/dialog_feedback_thanks. */
public final class DialogFeedbackThanksBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton btnOk;

    public DialogFeedbackThanksBinding(ConstraintLayout rootView, AppCompatButton btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogFeedbackThanksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFeedbackThanksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_feedback_thanks, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The inflater call above does not attach the view, so it is added
        // to parent only once, here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFeedbackThanksBinding bind(View rootView) {
        return new DialogFeedbackThanksBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnOk));
    }
}
