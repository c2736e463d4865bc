/*
 * Handles clicks on the camera translation screen, with the branch chosen by the type given at
 * construction. Type 0 deletes cached files ending in .tmp and closes the screen, type 1 takes a
 * photo into a temporary file and hands the outcome to PhotoSavedCallback, type 2 toggles the
 * torch, and any other type opens the media picker, asking for storage read permission first on
 * SDK 29 and below. Types 1 and 2 depend on the activity's cameraGranted flag and launch the
 * camera permission string when it is false. Exceptions from the body are rethrown unchanged
 * through sneakyThrow.
 */
package app.ui.listeners;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.lanvatro.translator.R;
import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import androidx.camera.core.ImageCapture;

import databinding.CameraTranslateBinding;
import helpers.MediaRequests;
import image.ImageProcessor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import prefs.AppPreferences;
import viewmodel.LanguageViewModel;

import java.io.File;

public final class CameraClickListener implements View.OnClickListener {

    public final int type;

    public final CameraTranslateActivity activity;

    public CameraClickListener(CameraTranslateActivity cameraTranslateActivity, int type) {
        this.type = type;
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final void onClick(View view) {
        // The whole body sits in this try so that checked exceptions such as IOException from
        // File.createTempFile can leave onClick, whose signature declares none.
        try {
            int type = this.type;
            CameraTranslateActivity cameraTranslateActivity = this.activity;
            switch (type) {
                case 0: {
                    int value = CameraTranslateActivity.defaultValue;
                    LanguageViewModel viewModel = cameraTranslateActivity.getViewModel();
                    File cacheDir = cameraTranslateActivity.getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                    viewModel.getClass();
                    ImageProcessor imageProcessor = viewModel.imageProcessor;
                    imageProcessor.getClass();
                    // listFiles returns null when the directory cannot be listed; only the top
                    // level is scanned, not subdirectories.
                    File[] listFiles = cacheDir.listFiles();
                    if (listFiles != null) {
                        File[] fileArr = listFiles;
                        int length = fileArr.length;
                        int index = 0;
                        while (index < length) {
                            File file = fileArr[index];
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            // The false argument makes the match case-sensitive: "a.tmp" is
                            // deleted, "a.TMP" is kept.
                            if (StringsKt.endsWith(name, ".tmp", false)) {
                                // A failed delete is only logged; the loop continues and the
                                // screen still finishes.
                                if (file.delete()) {
                                    Log.d("CacheFile", "Deleted file: " + file.getName());
                                } else {
                                    Log.e("CacheFile", "Failed to delete file: " + file.getName());
                                }
                            }
                            index++;
                        }
                    } else {
                        Log.d("CacheFile", "No files in cache.");
                    }
                    cameraTranslateActivity.finish();
                    return;
                }
                case 1: {
                    // Without camera permission the shutter click falls through to the permission
                    // request below.
                    if (cameraTranslateActivity.cameraGranted) {
                        AppPreferences appPreferences = cameraTranslateActivity.settingPreferences;
                        // Kotlin lateinit access: throws UninitializedPropertyAccessException if
                        // settingPreferences has not been assigned yet.
                        if (appPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingPreferences");
                            throw null;
                        }
                        // The click sound plays only when enabled in preferences, and then the
                        // player must already be created or the lateinit check throws.
                        if (appPreferences.isSoundEnabled()) {
                            MediaPlayer mediaPlayer = cameraTranslateActivity.clickSoundPlayer;
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                        }
                        ImageCapture cameraSession = cameraTranslateActivity.preview;
                        // A null ImageCapture makes the click do nothing at all, not even show the
                        // loading view.
                        if (cameraSession != null) {
                            ((CameraTranslateBinding) cameraTranslateActivity.getBinding()).loadingView.setVisibility(View.VISIBLE);
                            // The null suffix gives a name ending in .tmp, the pattern case 0
                            // deletes from the cache directory; the null directory means the
                            // system default temporary directory.
                            File createTempFile = File.createTempFile("tmp", (String) null, (File) null);
                            Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
                            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(createTempFile).build();
                            Camera cameraHolder = cameraTranslateActivity.camera;
                            if (cameraHolder != null) {
                                CameraControl cameraControl = cameraHolder.getCameraControl();
                                if (cameraControl != null) {
                                    // The torch is switched off before the picture is taken; a
                                    // null camera or control just skips this step.
                                    cameraControl.enableTorch(false);
                                }
                            }
                            // The saved or failed result is delivered on the main thread through
                            // PhotoSavedCallback type 0.
                            cameraSession.takePicture(outputOptions, ContextCompat.getMainExecutor(cameraTranslateActivity), new PhotoSavedCallback(0, cameraTranslateActivity));
                            return;
                        }
                        return;
                    }
                    ActivityResultLauncher cameraLauncher = cameraTranslateActivity.mediaPickLauncher;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch("android.permission.CAMERA");
                        return;
                    }
                    return;
                }
                case 2: {
                    if (cameraTranslateActivity.cameraGranted) {
                        Camera cameraHolder = cameraTranslateActivity.camera;
                        if (cameraHolder != null) {
                            // A camera without a flash unit gets a toast from a string resource
                            // instead of a torch change.
                            if (cameraHolder.getCameraInfo().hasFlashUnit()) {
                                Integer num = cameraHolder.getCameraInfo().getTorchState().getValue();
                                // CameraX TorchState 0 is OFF, so null or any other value is
                                // treated as on and switched off. Example: value 1 turns the torch
                                // off and shows ic_flash_off; value 0 turns it on and shows
                                // ic_flash_on.
                                if (num == null || num.intValue() != 0) {
                                    cameraHolder.getCameraControl().enableTorch(false);
                                    ((CameraTranslateBinding) cameraTranslateActivity.getBinding()).flashButton.setImageResource(R.drawable.ic_flash_off);
                                    return;
                                }
                                cameraHolder.getCameraControl().enableTorch(true);
                                ((CameraTranslateBinding) cameraTranslateActivity.getBinding()).flashButton.setImageResource(R.drawable.ic_flash_on);
                                return;
                            }
                            Toast.makeText(cameraTranslateActivity, cameraTranslateActivity.getString(2131820810), 0).show();
                            return;
                        }
                        return;
                    }
                    ActivityResultLauncher cameraLauncher = cameraTranslateActivity.mediaPickLauncher;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch("android.permission.CAMERA");
                        return;
                    }
                    return;
                }
                default: {
                    int value = CameraTranslateActivity.defaultValue;
                    // Above SDK 29 the picker opens directly; at 29 or below READ_EXTERNAL_STORAGE
                    // is checked first, where 0 is PERMISSION_GRANTED.
                    int sdkInt = Build.VERSION.SDK_INT;
                    System.out.println(sdkInt);
                    if (sdkInt > 29) {
                        cameraTranslateActivity.captureLauncher.launch(MediaRequests.create());
                        return;
                    } else if (ContextCompat.checkSelfPermission(cameraTranslateActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        // The permission is requested instead, and this click does not open the
                        // picker.
                        cameraTranslateActivity.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        return;
                    } else {
                        cameraTranslateActivity.captureLauncher.launch(MediaRequests.create());
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped; the
        // method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
