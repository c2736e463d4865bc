/*
 * Feeds each touch on the camera preview into the activity's pinch-zoom detector and consumes it,
 * so the preview's own touch handling never sees it.
 */
package app.ui.gestures;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.lanvatro.translator.ui.activity.CameraTranslateActivity;

/**
 * Touch listener of the camera preview. Every touch goes to the activity's pinch-zoom detector.
 */
public final class CameraTouchListener implements View.OnTouchListener {

    public final int type;

    public final CameraTranslateActivity activity;

    public CameraTouchListener(int type, CameraTranslateActivity cameraTranslateActivity) {
        this.type = type;
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScaleGestureDetector scaleDetector = this.activity.scaleDetector;
        // The detector may still be null; the touch is then dropped but still consumed.
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(motionEvent);
        }
        return true;
    }
}
