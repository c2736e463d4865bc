/*
 * Holds the root ConstraintLayout of activity_main and its five buttons, built by inflate and then
 * bind. Each button field refers to the view whose id has the same name as the field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton btnTranslate;
    public final AppCompatButton btnCamera;
    public final AppCompatButton btnPhraseBook;
    public final AppCompatButton btnSetting;
    public final AppCompatButton btnConversation;

    /**
     * The argument order here must match bind, which passes the five buttons in this same order.
     */
    public ActivityMainBinding(ConstraintLayout rootView, AppCompatButton btnTranslate, AppCompatButton btnCamera, AppCompatButton btnPhraseBook, AppCompatButton btnSetting, AppCompatButton btnConversation) {
        this.rootView = rootView;
        this.btnTranslate = btnTranslate;
        this.btnCamera = btnCamera;
        this.btnPhraseBook = btnPhraseBook;
        this.btnSetting = btnSetting;
        this.btnConversation = btnConversation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when a parent is given, so the view is added at most once, by
        // addView below. A non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The root is cast to ConstraintLayout, so the layout's top view has to be one. Each child
        // comes from RequiredViews.find with its R.id.
        return new ActivityMainBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnTranslate),
                RequiredViews.find(rootView, R.id.btnCamera),
                RequiredViews.find(rootView, R.id.btnPhraseBook),
                RequiredViews.find(rootView, R.id.btnSetting),
                RequiredViews.find(rootView, R.id.btnConversation));
    }
}
