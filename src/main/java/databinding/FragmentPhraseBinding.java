/*
 * Inflates layout/fragment_phrase and keeps its FrameLayout root in field b and the RecyclerView
 * found by R.id.rvPhrase in field c. Both fields are public, so callers reach the list through c.
 * They reach the root through either b or getRoot, which return the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/fragment_phrase. */
public final class FragmentPhraseBinding implements ViewBinding {
    public final FrameLayout b;
    public final RecyclerView c;

    public FragmentPhraseBinding(FrameLayout rootView, RecyclerView rvPhrase) {
        this.b = rootView;
        this.c = rvPhrase;
    }

    @Override
    public FrameLayout getRoot() {
        return b;
    }

    public static FragmentPhraseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPhraseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPhraseBinding bind(View rootView) {
        // The root cast runs before the lookup, so a wrong root type fails before any child is
        // searched.
        return new FragmentPhraseBinding((FrameLayout) rootView,
                RequiredViews.find(rootView, R.id.rvPhrase));
    }
}
