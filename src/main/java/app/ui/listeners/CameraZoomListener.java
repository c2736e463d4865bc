package app.ui.listeners;

import android.view.ScaleGestureDetector;

import androidx.lifecycle.C_2;

import cameracore.ZoomValue;

import camerainternal.CameraControlWrapper;
import camerainternal.CameraInfoWrapper;

import cameralifecycle.CameraBinding;

import com.lanvatro.translator.ui.activity.CameraTranslateActivity;

/**
 * Pinch-zoom listener. Each scale event multiplies the camera's current zoom ratio by the
 * gesture's scale factor.
 */
public final class CameraZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraTranslateActivity activity;

    public CameraZoomListener(CameraTranslateActivity cameraTranslateActivity) {
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        CameraTranslateActivity cameraTranslateActivity = this.activity;
        CameraBinding cameraBinding = cameraTranslateActivity.resultLauncher;
        CameraInfoWrapper cameraInfo;
        C_2 zoomStateData;
        ZoomValue zoomValue;
        float currentRatio;
        // Fall back to no zoom when the camera or its zoom state is not available yet
        if (cameraBinding != null
                && (cameraInfo = cameraBinding.camera.cameraInfo) != null
                && (zoomStateData = cameraInfo.delegate.getZoomState()) != null
                && (zoomValue = (ZoomValue) zoomStateData.d()) != null) {
            currentRatio = zoomValue.getZoomRatio();
        } else {
            // No binding, camera info, zoom state or zoom value means a base of 1.0, so the
            // requested ratio equals the scale factor.
            currentRatio = 1.0f;
        }
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        CameraBinding cameraBinding2 = cameraTranslateActivity.resultLauncher;
        if (cameraBinding2 != null) {
            CameraControlWrapper cameraControl = cameraBinding2.camera.cameraControl;
            if (cameraControl != null) {
                // Example: a current ratio of 2.0 and a factor of 1.1 request 2.2.
                cameraControl.setZoomRatio(currentRatio * scaleFactor);
            }
        }
        // Returning true marks the event handled, so the detector measures the next factor from
        // here and does not accumulate it.
        return true;
    }
}
