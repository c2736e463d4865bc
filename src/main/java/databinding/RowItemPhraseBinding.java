package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;
import com.lanvatro.translator.expandablelayout.ExpandableLayout;

/** View binding of layout/row_item_phrase. */
public final class RowItemPhraseBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ConstraintLayout b;
    public final ExpandableLayout c;
    public final AppCompatImageButton d;
    public final AppCompatImageButton e;
    public final AppCompatImageButton f;
    public final LinearLayoutCompat g;
    public final TextView h;
    public final TextView i;

    public RowItemPhraseBinding(ConstraintLayout rootView, ConstraintLayout layoutPhrase, ExpandableLayout expandableLayout, AppCompatImageButton btnCopy, AppCompatImageButton btnFullscreen, AppCompatImageButton btnSpeak, LinearLayoutCompat layoutDivider, TextView tvTranslation, TextView tvPhrase) {
        this.a = rootView;
        this.b = layoutPhrase;
        this.c = expandableLayout;
        this.d = btnCopy;
        this.e = btnFullscreen;
        this.f = btnSpeak;
        this.g = layoutDivider;
        this.h = tvTranslation;
        this.i = tvPhrase;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }

    public static RowItemPhraseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowItemPhraseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_item_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowItemPhraseBinding bind(View rootView) {
        return new RowItemPhraseBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.layoutPhrase),
                RequiredViews.find(rootView, R.id.expandableLayout),
                RequiredViews.find(rootView, R.id.btnCopy),
                RequiredViews.find(rootView, R.id.btnFullscreen),
                RequiredViews.find(rootView, R.id.btnSpeak),
                RequiredViews.find(rootView, R.id.layoutDivider),
                RequiredViews.find(rootView, R.id.tvTranslation),
                RequiredViews.find(rootView, R.id.tvPhrase));
    }
}
