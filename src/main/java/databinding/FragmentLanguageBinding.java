/*
 * Inflates layout/fragment_language, whose root is a FrameLayout, and keeps that root together
 * with the RecyclerView found by R.id.recyclerView. getRoot returns FrameLayout, narrowing the
 * View return type declared by ViewBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/fragment_language. */
public final class FragmentLanguageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentLanguageBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLanguageBinding bind(View rootView) {
        // The cast requires the layout's top element to be a FrameLayout. A ConstraintLayout root,
        // like the ones the other bindings here expect, would throw ClassCastException at this
        // point.
        return new FragmentLanguageBinding((FrameLayout) rootView,
                RequiredViews.find(rootView, R.id.recyclerView));
    }
}
