// Stand-in for CameraX's androidx.camera.core.ImageCapture (CameraX is not served in a version that works here).
// A capture delivers the picture file named by the system property camera.frame (the camera's frame on
// this machine); when it is unset, a plain white 640x480 JPEG.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

/**
 * Writes the picture straight into the options' file, then reports on the given executor: onError
 * with ERROR_FILE_IO on I/O failure, else onImageSaved with the file's Uri; unlike CameraX, no
 * bound camera is needed.
 */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_FILE_IO = 1;

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        File file = outputFileOptions.file;
        try {
            String frame = System.getProperty("camera.frame");
            if (frame != null && !frame.isEmpty()) {
                Files.copy(Paths.get(frame), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                BufferedImage white = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = white.createGraphics();
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, 640, 480);
                g.dispose();
                if (!ImageIO.write(white, "jpg", file)) throw new IOException("no JPEG writer");
            }
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write picture", e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(file))));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        /**
         * Ignored here, as are rotation and resolution below; CameraX applies them to the capture.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
