/*
 * Binds one list row to its views: inflate builds the view tree from layout item_row and hands it
 * to bind, which looks up the four child views by id and wraps them, with the root, in one object
 * whose public fields the list reads.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;
import databinding.RequiredViews;

/** View binding of layout/item_row. */
public final class ItemRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageView primaryView;
    public final AppCompatImageView secondaryView;
    public final TextView tertiaryView;

    public ItemRowBinding(ConstraintLayout root, ConstraintLayout layoutRow, AppCompatImageView imgFlag, AppCompatImageView imgRadio, TextView tvCountry) {
        this.root = root;
        this.container = layoutRow;
        this.primaryView = imgFlag;
        this.secondaryView = imgRadio;
        this.tertiaryView = tvCountry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * root itself when asked; attachToParent true therefore needs a non-null parent.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRowBinding bind(View rootView) {
        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new ItemRowBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.layoutRow),
                RequiredViews.find(rootView, R.id.imgFlag),
                RequiredViews.find(rootView, R.id.imgRadio),
                RequiredViews.find(rootView, R.id.tvCountry));
    }
}
