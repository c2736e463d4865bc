// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not served in a version that works here).
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    /** Nothing is streamed to the view: this machine's camera gives single pictures (see ImageCapture). */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
