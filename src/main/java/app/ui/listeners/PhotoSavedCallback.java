/*
 * Handles the outcome of a CameraX picture save for the camera screen. On success it hides the
 * loading view, decodes the saved file, passes the decoded bitmap through ImageProcessor into the
 * cache directory and then opens PictureTranslateActivity. On failure it hides the loading view
 * and logs the error without leaving the screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import databinding.CameraTranslateBinding;
import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import com.lanvatro.translator.ui.activity.PictureTranslateActivity;

import image.ImageProcessor;

import java.io.IOException;

/**
 * Result of the shutter. The saved picture is turned upright and kept in the cache, and
 * PictureTranslateActivity opens on it. Either way the loading view is hidden again.
 */
public final class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {

    public final int type;

    public final CameraTranslateActivity activity;

    public PhotoSavedCallback(int type, CameraTranslateActivity cameraTranslateActivity) {
        this.type = type;
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        CameraTranslateActivity cameraTranslateActivity = this.activity;
        ((CameraTranslateBinding) cameraTranslateActivity.getBinding()).loadingView.setVisibility(View.GONE);
        Uri savedUri = outputFileResults.getSavedUri();
        // The saved URI can be null, and then no file is read.
        String path = savedUri != null ? savedUri.getPath() : null;
        try {
            if (path != null) {
                Bitmap decoded = BitmapFactory.decodeFile(path);
                // decodeFile returns null for a missing or undecodable file; that case is skipped
                // without an error.
                if (decoded != null) {
                    ImageProcessor.saveToCache(cameraTranslateActivity.getCacheDir(), ImageProcessor.adjustBitmap(path, decoded));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached even when decoding or caching was skipped or ended in an IOException.
        cameraTranslateActivity.startActivity(new Intent(cameraTranslateActivity, PictureTranslateActivity.class));
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        ((CameraTranslateBinding) this.activity.getBinding()).loadingView.setVisibility(View.GONE);
        Log.e("CameraCapture", "Photo capture failed", exception);
    }
}
