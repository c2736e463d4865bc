/*
 * Inflates layout/item_language and stores its ConstraintLayout root in b and five children in c
 * through g. The children are a second ConstraintLayout, a CardView, two AppCompatImageViews and a
 * TextView. bind looks each child up by id and passes them in constructor order, and getRoot
 * returns b.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/item_language. */
public final class ItemLanguageBinding implements ViewBinding {
    public final ConstraintLayout b;
    public final ConstraintLayout c;
    public final CardView d;
    public final AppCompatImageView e;
    /**
     * e and f share a type, so only the argument order in bind decides which one holds imgFlag and
     * which holds imgCheck.
     */
    public final AppCompatImageView f;
    public final TextView g;

    public ItemLanguageBinding(ConstraintLayout rootView, ConstraintLayout layoutItem, CardView cardFlag, AppCompatImageView imgFlag, AppCompatImageView imgCheck, TextView tvLanguage) {
        this.b = rootView;
        this.c = layoutItem;
        this.d = cardFlag;
        this.e = imgFlag;
        this.f = imgCheck;
        this.g = tvLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return b;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLanguageBinding bind(View rootView) {
        // The lookup order layoutItem, cardFlag, imgFlag, imgCheck, tvLanguage fills fields c, d,
        // e, f and g. The root cast must succeed first, or none of these lookups run.
        return new ItemLanguageBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.layoutItem),
                RequiredViews.find(rootView, R.id.cardFlag),
                RequiredViews.find(rootView, R.id.imgFlag),
                RequiredViews.find(rootView, R.id.imgCheck),
                RequiredViews.find(rootView, R.id.tvLanguage));
    }
}
