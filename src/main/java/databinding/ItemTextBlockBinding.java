/*
 * Inflates layout/item_text_block and keeps two TextViews, found by ids tvOriginal and
 * tvTranslated, next to the ConstraintLayout root. bind casts the root and resolves both children.
 * The root field is private, so callers reach the root only through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/item_text_block. */
public final class ItemTextBlockBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvOriginal;
    public final TextView tvTranslated;

    public ItemTextBlockBinding(ConstraintLayout rootView, TextView tvOriginal, TextView tvTranslated) {
        this.rootView = rootView;
        this.tvOriginal = tvOriginal;
        this.tvTranslated = tvTranslated;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTextBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTextBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTextBlockBinding bind(View rootView) {
        // Both children are TextViews, so swapping these two lookups would still compile but would
        // fill tvOriginal with the view of id tvTranslated, and the reverse.
        return new ItemTextBlockBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.tvOriginal),
                RequiredViews.find(rootView, R.id.tvTranslated));
    }
}
