/*
 * Inflates layout/item_history, a ConstraintLayout row, and exposes an AppCompatImageButton, two
 * TextViews and a plain View. bind passes the cast root for both root and container, so those two
 * fields are one object. The other four fields are resolved by id.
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

/** View binding of layout/item_history. */
public final class ItemHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageButton actionView;
    public final TextView primaryView;
    public final TextView secondaryView;
    /**
     * Typed as a plain View, so callers get only View methods, such as visibility, without a cast.
     */
    public final View tertiaryView;

    public ItemHistoryBinding(ConstraintLayout root, ConstraintLayout container, AppCompatImageButton btnDelete, TextView tvYou, TextView tvTrans, View viewDivider) {
        this.root = root;
        this.container = container;
        this.actionView = btnDelete;
        this.primaryView = tvYou;
        this.secondaryView = tvTrans;
        this.tertiaryView = viewDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHistoryBinding bind(View rootView) {
        // Ids map to fields by position: btn_delete to actionView, tv_you to primaryView, tv_trans
        // to secondaryView, view_divider to tertiaryView. The two TextView slots would silently
        // accept each other's view if these lookups were swapped.
        return new ItemHistoryBinding((ConstraintLayout) rootView,
                (ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btn_delete),
                RequiredViews.find(rootView, R.id.tv_you),
                RequiredViews.find(rootView, R.id.tv_trans),
                RequiredViews.find(rootView, R.id.view_divider));
    }
}
