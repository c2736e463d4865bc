/*
 * Inflates layout/dialog_category and wraps its title TextView, close button and RecyclerView
 * together with the ConstraintLayout root. Callers inflate and optionally attach to a parent. bind
 * then pulls the three children by id into final fields, and getRoot returns the same root that
 * was inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/dialog_category. */
public final class DialogCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final AppCompatImageButton btnClose;
    public final RecyclerView recyclerView;

    public DialogCategoryBinding(ConstraintLayout rootView, TextView tvTitle, AppCompatImageButton btnClose, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root's layout params be resolved against
        // parent while still returning the inflated root. With a null parent, as in the
        // one-argument overload, the inflater ignores those params.
        View root = inflater.inflate(R.layout.dialog_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCategoryBinding bind(View rootView) {
        return new DialogCategoryBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.tvTitle),
                RequiredViews.find(rootView, R.id.btnClose),
                RequiredViews.find(rootView, R.id.recyclerView));
    }
}
