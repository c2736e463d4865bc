/*
 * Inflates layout/item_recommend and keeps its ConstraintLayout root in b and the TextView found
 * by R.id.tvRecommend in c. inflate returns a binding built by bind, so each call yields a fresh
 * view tree and a fresh binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/item_recommend. */
public final class ItemRecommendBinding implements ViewBinding {
    public final ConstraintLayout b;
    public final TextView c;

    public ItemRecommendBinding(ConstraintLayout rootView, TextView tvRecommend) {
        this.b = rootView;
        this.c = tvRecommend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return b;
    }

    public static ItemRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the row is added to it solely when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendBinding bind(View rootView) {
        return new ItemRecommendBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.tvRecommend));
    }
}
