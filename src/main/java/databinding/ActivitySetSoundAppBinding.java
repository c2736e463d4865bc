/*
 * Holds the root ConstraintLayout of activity_set_sound_app with its back button, the two sound
 * radio buttons and the save button. inflate creates the view tree, bind picks each child by id,
 * and the constructor stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_set_sound_app. */
public final class ActivitySetSoundAppBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton btnBack;
    /**
     * radioSoundOn and radioSoundOff are set together by SetSoundAppActivity.refresh, which keeps
     * exactly one of them checked.
     */
    public final AppCompatRadioButton radioSoundOn;
    public final AppCompatRadioButton radioSoundOff;
    public final AppCompatButton btnSave;

    /**
     * The parameter order matches the lookups in bind.
     */
    public ActivitySetSoundAppBinding(ConstraintLayout rootView, AppCompatImageButton btnBack, AppCompatRadioButton radioSoundOn, AppCompatRadioButton radioSoundOff, AppCompatButton btnSave) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.radioSoundOn = radioSoundOn;
        this.radioSoundOff = radioSoundOff;
        this.btnSave = btnSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySetSoundAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetSoundAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. addView does so below when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_set_sound_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetSoundAppBinding bind(View rootView) {
        // The root cast requires a ConstraintLayout at the top of the layout.
        return new ActivitySetSoundAppBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.radioSoundOn),
                RequiredViews.find(rootView, R.id.radioSoundOff),
                RequiredViews.find(rootView, R.id.btnSave));
    }
}
