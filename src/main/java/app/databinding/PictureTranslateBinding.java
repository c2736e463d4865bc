/*
 * Inflates the picture-translate layout and holds typed handles to its root, back button, picture
 * view, text-block container and progress bar. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind, which gathers the four children by id and calls the
 * constructor.
 */
package app.databinding;

import databinding.RequiredViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_picture_translate. */
public final class PictureTranslateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton btnBack;
    public final AppCompatImageView ivPicture;
    public final LinearLayoutCompat textBlocksContainer;
    public final ProgressBar progressBar;

    public PictureTranslateBinding(ConstraintLayout rootView, AppCompatImageButton btnBack, AppCompatImageView ivPicture, LinearLayoutCompat textBlocksContainer, ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivPicture = ivPicture;
        this.textBlocksContainer = textBlocksContainer;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PictureTranslateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; a caller passing true must pass a non-null parent,
     * since addView is then called on it.
     */
    public static PictureTranslateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_picture_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as its top view is a ConstraintLayout
     * holding the four ids.
     */
    public static PictureTranslateBinding bind(View rootView) {
        return new PictureTranslateBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.ivPicture),
                RequiredViews.find(rootView, R.id.textBlocksContainer),
                RequiredViews.find(rootView, R.id.progressBar));
    }
}
