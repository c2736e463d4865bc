package app.ui.listeners

import android.util.Size
import android.view.ScaleGestureDetector
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.gestures.CameraTouchListener
import com.lanvatro.translator.databinding.CameraTranslateBinding
import com.lanvatro.translator.ui.activity.CameraTranslateActivity
import java.util.concurrent.ExecutionException

/**
 * refresh 0 builds the preview with no target size. Any other value also sets it to the window
 * bounds. The two branches are otherwise identical, so edit them together.
 */
class CameraBindRunnable(private val cameraProviderFuture: F.b_2, private val activity: CameraTranslateActivity, private val lensFacing: Int, private val refresh: Int) : Runnable {
    override fun run() {
        if (refresh == TOGGLE_REVERSE_MODE) {
            try {

                // If getting the provider fails with ExecutionException or InterruptedException,
                // the error is only printed. Nothing is bound, and no zoom or touch listener is
                // set.
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

                val imageAnalysisBuilder = O5.c_2(2)
                imageAnalysisBuilder.z(1)
                // The rotation is read once and applied to both analysis options, so both start
                // from the same display orientation.
                val rotation = activity.windowManager.defaultDisplay.rotation
                val targetRotation = C.W_2.x
                val imageAnalysisOptions = imageAnalysisBuilder.a as C.d0_2
                imageAnalysisOptions.r(targetRotation, rotation)
                imageAnalysisOptions.r(C.W_2.y, rotation)
                val imageAnalysis = imageAnalysisBuilder.m()

                val previewBuilder = n1.k_2(1)
                val previewOptions = previewBuilder.b as C.d0_2
                previewOptions.r(C.U_2.b, 1)
                previewOptions.r(targetRotation, activity.windowManager.defaultDisplay.rotation)
                activity.preview = previewBuilder.w()

                // Select the camera with the requested lens facing
                A4.n7_2.f("The specified lens facing is invalid.", lensFacing != -1)
                // A lensFacing of -1 fails the check above, before any selector is built.
                val cameraSelector = A.r_2(linkedSetOf(C.Z_2(lensFacing)))

                cameraProvider.f()
                activity.resultLauncher = cameraProvider.c(
                    activity,
                    cameraSelector,
                    imageAnalysis,
                    activity.preview )

                imageAnalysis.B((activity.binding as CameraTranslateBinding).previewView.surfaceProvider)

                // Zoom and touch handling are set only after a bind succeeds, so a failed bind
                // leaves the preview without gestures.
                activity.scaleDetector = ScaleGestureDetector(activity, CameraZoomListener(activity))
                (activity.binding as CameraTranslateBinding).previewView.setOnTouchListener(CameraTouchListener(CAMERA_TOUCH_MODE, activity))

                activity.resultLauncher?.let { camera -> camera.c.X?.k(false) }

            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } else {
            try {
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

                val imageAnalysisBuilder = O5.c_2(2)
                imageAnalysisBuilder.z(1)
                val rotation = activity.windowManager.defaultDisplay.rotation
                val targetRotation = C.W_2.x
                val imageAnalysisOptions = imageAnalysisBuilder.a as C.d0_2
                imageAnalysisOptions.r(targetRotation, rotation)
                imageAnalysisOptions.r(C.W_2.y, rotation)
                val imageAnalysis = imageAnalysisBuilder.m()

                // Only this branch sizes the preview, using the full window bounds in pixels, for
                // example 1080 × 2340. currentWindowMetrics needs API 30.
                val bounds = activity.windowManager.currentWindowMetrics.bounds
                val width = bounds.width()
                val height = bounds.height()
                val previewBuilder = n1.k_2(1)
                val previewOptions = previewBuilder.b as C.d0_2
                previewOptions.r(C.U_2.b, 1)
                previewOptions.r(targetRotation, activity.windowManager.defaultDisplay.rotation)
                previewOptions.r(C.W_2.A, Size(width, height))
                activity.preview = previewBuilder.w()

                // Select the camera with the requested lens facing
                A4.n7_2.f("The specified lens facing is invalid.", lensFacing != -1)
                // A lensFacing of -1 fails the check above, before any selector is built.
                val cameraSelector = A.r_2(linkedSetOf(C.Z_2(lensFacing)))

                cameraProvider.f()
                activity.resultLauncher = cameraProvider.c(activity, cameraSelector, imageAnalysis, activity.preview )

                imageAnalysis.B((activity.binding as CameraTranslateBinding).previewView.surfaceProvider)

                // Zoom and touch handling are set only after a bind succeeds, so a failed bind
                // leaves the preview without gestures.
                activity.scaleDetector = ScaleGestureDetector(activity, CameraZoomListener(activity))
                (activity.binding as CameraTranslateBinding).previewView.setOnTouchListener(CameraTouchListener(CAMERA_TOUCH_MODE, activity))

                activity.resultLauncher?.let { camera -> camera.c.X?.k(false) }

            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val TOGGLE_REVERSE_MODE: Int = 0
        private const val CAMERA_TOUCH_MODE: Int = 2
    }
}
