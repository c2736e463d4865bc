/*
 * Inflates layout/fragment_intro and holds its AppCompatImageView and two TextViews beside the
 * ConstraintLayout root. Each inflate call builds a new view tree and a new binding through bind,
 * so separate calls never share views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/fragment_intro. */
public final class FragmentIntroBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView imgIntro;
    public final TextView tvTitle;
    public final TextView tvDescription;

    public FragmentIntroBinding(ConstraintLayout rootView, AppCompatImageView imgIntro, TextView tvTitle, TextView tvDescription) {
        this.rootView = rootView;
        this.imgIntro = imgIntro;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_intro, parent, false);
        // The one-argument overload passes attachToParent false, so this branch runs only when a
        // caller supplies a parent and true. If the flag is true and parent is null, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIntroBinding bind(View rootView) {
        return new FragmentIntroBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.imgIntro),
                RequiredViews.find(rootView, R.id.tvTitle),
                RequiredViews.find(rootView, R.id.tvDescription));
    }
}
