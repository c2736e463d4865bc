package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;
import databinding.RequiredViews;

/** View binding of layout/item_category. */
public final class ItemCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final TextView title;
    public final View divider;

    public ItemCategoryBinding(ConstraintLayout root, AppCompatImageView icon, TextView title, View divider) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCategoryBinding bind(View rootView) {
        return new ItemCategoryBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.imageview),
                RequiredViews.find(rootView, R.id.tvName),
                RequiredViews.find(rootView, R.id.view_divider));
    }
}
