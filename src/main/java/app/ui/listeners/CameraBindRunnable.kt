/*
 * Binds the CameraX use cases for the camera-translate screen once the camera provider future
 * completes, and stores the resulting camera and capture use case on the activity. Both branches
 * do the same steps in the same order. Each builds a 16:9 Preview and a latency-minimizing
 * ImageCapture at the display's current rotation, unbinds everything, and binds both to the
 * activity's lifecycle with the requested lens. Each then attaches the preview surface, the
 * pinch-zoom detector and the touch listener, and turns the torch off. The only difference is that
 * any refresh value other than TOGGLE_REVERSE_MODE also gives the capture a target resolution
 * equal to the window bounds.
 */
package app.ui.listeners

import android.util.Size
import android.view.ScaleGestureDetector
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.gestures.CameraTouchListener
import databinding.CameraTranslateBinding
import com.lanvatro.translator.ui.activity.CameraTranslateActivity
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

/**
 * run() calls get() on the future, which blocks until the provider is ready, so where this runs
 * decides which thread waits. A lensFacing of -1 fails the check and throws IllegalStateException,
 * which neither catch clause handles.
 */
class CameraBindRunnable(private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, private val activity: CameraTranslateActivity, private val lensFacing: Int, private val refresh: Int) : Runnable {
    override fun run() {
        if (refresh == TOGGLE_REVERSE_MODE) {
            try {

                // A failed future throws ExecutionException and an interrupted wait throws
                // InterruptedException; both are caught below, so in those cases nothing is bound.
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

                val previewBuilder = Preview.Builder()
                previewBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
                val rotation = activity.windowManager.defaultDisplay.rotation
                previewBuilder.setTargetRotation(rotation)
                // Despite its name this is the Preview use case, and it later receives the
                // PreviewView's surface.
                val imageAnalysis = previewBuilder.build()

                val imageCaptureBuilder = ImageCapture.Builder()
                imageCaptureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                imageCaptureBuilder.setTargetRotation(activity.windowManager.defaultDisplay.rotation)
                // activity.preview ends up holding the ImageCapture use case, not the Preview.
                activity.preview = imageCaptureBuilder.build()

                // Select the camera with the requested lens facing
                check(lensFacing != -1) { "The specified lens facing is invalid." }
                val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

                // Unbinding first lets a rerun with a different lensFacing replace the earlier
                // binding instead of adding to it.
                cameraProvider.unbindAll()
                activity.camera = cameraProvider.bindToLifecycle(
                    activity,
                    cameraSelector,
                    imageAnalysis,
                    activity.preview )

                // The surface provider is set after binding, and this branch attaches it to the
                // PreviewView held in the activity's binding.
                imageAnalysis.setSurfaceProvider((activity.binding as CameraTranslateBinding).previewView.surfaceProvider)

                // The detector is only stored on the activity, not attached to any view; the touch
                // listener set next is the one that receives the PreviewView's events.
                activity.scaleDetector = ScaleGestureDetector(activity, CameraZoomListener(activity))
                (activity.binding as CameraTranslateBinding).previewView.setOnTouchListener(CameraTouchListener(CAMERA_TOUCH_MODE, activity))

                // Each bind, including a lens switch, starts with the torch off.
                activity.camera?.let { camera -> camera.cameraControl.enableTorch(false) }

            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } else {
            try {
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

                val previewBuilder = Preview.Builder()
                previewBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
                val rotation = activity.windowManager.defaultDisplay.rotation
                previewBuilder.setTargetRotation(rotation)
                val imageAnalysis = previewBuilder.build()

                // Window bounds are in pixels, and currentWindowMetrics needs API 30. For example,
                // bounds of 1080x2400 give Size(1080, 2400), which CameraX treats as a target
                // rather than an exact size.
                val bounds = activity.windowManager.currentWindowMetrics.bounds
                val width = bounds.width()
                val height = bounds.height()
                val imageCaptureBuilder = ImageCapture.Builder()
                imageCaptureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                imageCaptureBuilder.setTargetRotation(activity.windowManager.defaultDisplay.rotation)
                imageCaptureBuilder.setTargetResolution(Size(width, height))
                activity.preview = imageCaptureBuilder.build()

                // Select the camera with the requested lens facing
                check(lensFacing != -1) { "The specified lens facing is invalid." }
                val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

                cameraProvider.unbindAll()
                activity.camera = cameraProvider.bindToLifecycle(activity, cameraSelector, imageAnalysis, activity.preview )

                imageAnalysis.setSurfaceProvider((activity.binding as CameraTranslateBinding).previewView.surfaceProvider)

                activity.scaleDetector = ScaleGestureDetector(activity, CameraZoomListener(activity))
                (activity.binding as CameraTranslateBinding).previewView.setOnTouchListener(CameraTouchListener(CAMERA_TOUCH_MODE, activity))

                activity.camera?.let { camera -> camera.cameraControl.enableTorch(false) }

            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * A refresh of 0 binds without a target resolution; every other value takes the
         * window-sized branch.
         */
        private const val TOGGLE_REVERSE_MODE: Int = 0
        private const val CAMERA_TOUCH_MODE: Int = 2
    }
}
