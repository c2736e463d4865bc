package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/row_item_phrase_title. */
public final class RowItemPhraseTitleBinding implements ViewBinding {
    public final ConstraintLayout b;
    public final TextView c;

    public RowItemPhraseTitleBinding(ConstraintLayout rootView, TextView tvHeader) {
        this.b = rootView;
        this.c = tvHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return b;
    }

    public static RowItemPhraseTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowItemPhraseTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_item_phrase_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowItemPhraseTitleBinding bind(View rootView) {
        return new RowItemPhraseTitleBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.tvHeader));
    }
}
