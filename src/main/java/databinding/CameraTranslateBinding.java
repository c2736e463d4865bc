/*
 * Inflates layout/activity_camera_translate and exposes its PreviewView, four
 * AppCompatImageButtons, a ConstraintLayout of controls and a ProgressBar as public fields. It
 * implements LayoutBinding rather than ViewBinding. Both inflate overloads route through bind,
 * which resolves each child by id. The root must be a ConstraintLayout, or the cast in bind throws
 * ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.LayoutBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_camera_translate. */
public final class CameraTranslateBinding implements LayoutBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton flashButton;
    /**
     * Holds the view whose id is R.id.btnGallery, so the field name and the id differ, and a
     * layout change to btnGallery changes what this field holds.
     */
    public final AppCompatImageButton btnHistory;
    public final AppCompatImageButton btnCapture;
    public final PreviewView previewView;
    public final ConstraintLayout controls;
    public final AppCompatImageButton btnBack;
    public final ProgressBar loadingView;

    public CameraTranslateBinding(ConstraintLayout rootView, AppCompatImageButton flashButton, AppCompatImageButton btnHistory, AppCompatImageButton btnCapture, PreviewView previewView, ConstraintLayout controls, AppCompatImageButton btnBack, ProgressBar loadingView) {
        this.rootView = rootView;
        this.flashButton = flashButton;
        this.btnHistory = btnHistory;
        this.btnCapture = btnCapture;
        this.previewView = previewView;
        this.controls = controls;
        this.btnBack = btnBack;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CameraTranslateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraTranslateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_translate, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException. The one-argument overload avoids this by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CameraTranslateBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the root cast happens before any lookup. The
        // ids map to fields as follows: btnFlash to flashButton, cameraPreview to previewView,
        // clControls to controls, progressBar to loadingView.
        return new CameraTranslateBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnFlash),
                RequiredViews.find(rootView, R.id.btnGallery),
                RequiredViews.find(rootView, R.id.btnCapture),
                RequiredViews.find(rootView, R.id.cameraPreview),
                RequiredViews.find(rootView, R.id.clControls),
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.progressBar));
    }
}
