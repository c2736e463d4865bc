/*
 * Inflates layout/item_feedback_option, a CardView holding an AppCompatButton found by
 * R.id.item_text. bind passes the root twice, so fields b and d refer to the same CardView.
 * Changes made through either field affect the one view that getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/item_feedback_option. */
public final class ItemFeedbackOptionBinding implements ViewBinding {
    public final CardView b;
    public final AppCompatButton c;
    public final CardView d;

    public ItemFeedbackOptionBinding(CardView rootView, AppCompatButton itemText, CardView card) {
        this.b = rootView;
        this.c = itemText;
        this.d = card;
    }

    @Override
    public CardView getRoot() {
        return b;
    }

    public static ItemFeedbackOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedbackOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeedbackOptionBinding bind(View rootView) {
        // No id lookup is made for d; it reuses the cast root, so the layout needs no separate id
        // for the card.
        return new ItemFeedbackOptionBinding((CardView) rootView,
                RequiredViews.find(rootView, R.id.item_text),
                (CardView) rootView);
    }
}
