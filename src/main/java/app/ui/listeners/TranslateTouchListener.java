/*
 * Switches the translation screen to input mode 1 when its view is touched and shows the speak
 * bar. A touch-up event arriving while mode 1 is already active is consumed with no change. Every
 * other event re-applies mode 1 and returns false, so the view still gets its normal touch
 * handling.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lanvatro.translator.ui.activity.TranslateActivity;

import databinding.ActivityTranslateBinding;

public final class TranslateTouchListener implements View.OnTouchListener {

    public final TranslateActivity activity;

    public final ActivityTranslateBinding binding;

    public TranslateTouchListener(TranslateActivity translateActivity, ActivityTranslateBinding binding) {
        this.activity = translateActivity;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = TranslateActivity.DEFAULT_MODE;
        ActivityTranslateBinding binding = this.binding;
        int action = motionEvent.getAction();
        TranslateActivity translateActivity = this.activity;
        // A release while already in mode 1 is consumed
        if (action == 1 && translateActivity.inputMode == 1) {
            return true;
        }
        // Example: ACTION_DOWN (0) sets mode 1, refreshes the mode view, shows the speak bar and
        // returns false.
        translateActivity.inputMode = 1;
        translateActivity.updateModeView();
        binding.speakBar.setVisibility(View.VISIBLE);
        return false;
    }
}
