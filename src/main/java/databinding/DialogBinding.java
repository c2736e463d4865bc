/*
 * Inflates layout/dialog_language_select and holds typed references to its close button, two
 * CardViews, two TextViews and a ViewPager2. The inflate overloads defer to bind. bind casts the
 * root to ConstraintLayout and resolves the six children by id before constructing the binding.
 * Every field is final, so a binding keeps pointing at the view tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lanvatro.translator.R;

/** View binding of layout/dialog_language_select. */
public final class DialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton closeButton;
    public final CardView userCard;
    public final CardView foreignerCard;
    public final TextView userText;
    public final TextView foreignerText;
    public final ViewPager2 viewPager;

    public DialogBinding(ConstraintLayout rootView, AppCompatImageButton closeButton, CardView userCard, CardView foreignerCard, TextView userText, TextView foreignerText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.userCard = userCard;
        this.foreignerCard = foreignerCard;
        this.userText = userText;
        this.foreignerText = foreignerText;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_language_select, parent, false);
        if (attachToParent) {
            // Adding the view here instead of inside the inflater call keeps the returned value
            // the inflated root, which is what bind expects.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View rootView) {
        // Ids fill constructor parameters by position: btnClose, cardUser, cardForeigner, tvUser,
        // tvForeigner, viewPager. Swapping the two card lookups or the two text lookups would
        // still compile, because their types match, but would cross the user and foreigner fields.
        return new DialogBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnClose),
                RequiredViews.find(rootView, R.id.cardUser),
                RequiredViews.find(rootView, R.id.cardForeigner),
                RequiredViews.find(rootView, R.id.tvUser),
                RequiredViews.find(rootView, R.id.tvForeigner),
                RequiredViews.find(rootView, R.id.viewPager));
    }
}
