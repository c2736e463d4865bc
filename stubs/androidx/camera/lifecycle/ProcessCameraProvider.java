// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served in a version that works here): binding always succeeds.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Binding here ignores the lifecycle owner and use cases, and unbindAll does nothing; CameraX ties
 * use cases to lifecycles.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return new LifecycleCamera(cameraSelector.getLensFacing());
    }

    public void unbindAll() {
    }
}
