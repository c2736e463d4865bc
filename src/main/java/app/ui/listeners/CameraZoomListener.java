/*
 * Turns a pinch gesture into camera zoom. Each scale event multiplies the camera's current zoom
 * ratio by the gesture's scale factor and sends the product to the camera control held by the
 * activity. If the activity has no bound camera, nothing changes.
 */
package app.ui.listeners;

import android.view.ScaleGestureDetector;

import androidx.lifecycle.LiveData;

import androidx.camera.core.ZoomState;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

import androidx.camera.core.Camera;

import com.lanvatro.translator.ui.activity.CameraTranslateActivity;

public final class CameraZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * The activity's camera field is read on every event, so a camera bound after this listener
     * was created is still used.
     */
    public final CameraTranslateActivity activity;

    public CameraZoomListener(CameraTranslateActivity cameraTranslateActivity) {
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        CameraTranslateActivity cameraTranslateActivity = this.activity;
        Camera cameraBinding = cameraTranslateActivity.camera;
        CameraInfo cameraInfo;
        LiveData<ZoomState> zoomStateData;
        ZoomState zoomValue;
        float currentRatio;
        // Fall back to no zoom when the camera or its zoom state is not available yet
        if (cameraBinding != null
                && (cameraInfo = cameraBinding.getCameraInfo()) != null
                && (zoomStateData = cameraInfo.getZoomState()) != null
                && (zoomValue = zoomStateData.getValue()) != null) {
            currentRatio = zoomValue.getZoomRatio();
        } else {
            currentRatio = 1.0f;
        }
        // Example: a current ratio of 2.0 and a scale factor of 1.1 ask for 2.2; pinching in gives
        // a factor below 1, so the ratio shrinks.
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        Camera cameraBinding2 = cameraTranslateActivity.camera;
        if (cameraBinding2 != null) {
            CameraControl cameraControl = cameraBinding2.getCameraControl();
            if (cameraControl != null) {
                cameraControl.setZoomRatio(currentRatio * scaleFactor);
            }
        }
        // Returning true marks the event as handled, so the detector measures the next scale
        // factor from this point and successive factors compound on the updated ratio.
        return true;
    }
}
