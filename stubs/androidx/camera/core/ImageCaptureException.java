// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (CameraX is not served in a version that works here).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
