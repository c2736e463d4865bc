/*
 * Routes activity results back into the camera translation screen, with the branch fixed by the
 * integer type given at construction. Type 0 handles a picked image Uri: the view model's image
 * processor resolves a file path, the bitmap is decoded, adjusted and saved to the cache
 * directory, and then the picture translation screen opens. Type 1 handles a camera permission
 * answer, either initializing the camera or showing a permission sheet. Type 2 re-reads the camera
 * permission from the view model, and any other type launches the capture launcher when the result
 * is true. Types 1 and 2 both write the activity's cameraGranted flag.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.translator.R;
import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import com.lanvatro.translator.ui.activity.PictureTranslateActivity;

import databinding.PermissionSheetBinding;
import utils.DialogHelper;
import helpers.MediaRequests;
import image.ImageProcessor;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.LanguageViewModel;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

public final class CameraCallbacks implements ActivityResultCallback {

    /**
     * Selects the branch onActivityResult runs; 0, 1 and 2 have their own cases and every other
     * value falls to the default.
     */
    public final int type;

    public final CameraTranslateActivity activity;

    public CameraCallbacks(CameraTranslateActivity cameraTranslateActivity, int type) {
        this.type = type;
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Bitmap bitmap;
        CameraTranslateActivity cameraTranslateActivity = this.activity;
        switch (this.type) {
            case 0: {
                // The result is cast to Uri, so type 0 must only receive Uri or null results; null
                // means nothing was picked and only a debug log is written.
                Uri uri = (Uri) obj;
                int value = CameraTranslateActivity.defaultValue;
                if (uri != null) {
                    System.out.println((Object) uri);
                    LanguageViewModel viewModel = cameraTranslateActivity.getViewModel();
                    File cacheDir = cameraTranslateActivity.getCacheDir();
                    // The Kotlin intrinsic throws a NullPointerException naming getCacheDir if the
                    // cache directory is null.
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                    viewModel.getClass();
                    PrintStream printStream = System.out;
                    ImageProcessor imageProcessor = viewModel.imageProcessor;
                    imageProcessor.getClass();
                    try {
                        // Something in this block declares IOException, but the catch only prints
                        // the trace, so the next screen still opens when resolving or caching
                        // fails.
                        String path = imageProcessor.getPathFromUri(uri);
                        printStream.println((Object) path);
                        // A null path, a file BitmapFactory cannot decode, or a null result from
                        // adjustBitmap each skip the cache write without any error.
                        if (path != null) {
                            Bitmap decoded = BitmapFactory.decodeFile(path);
                            if (decoded == null) {
                                bitmap = null;
                            } else {
                                bitmap = ImageProcessor.adjustBitmap(path, decoded);
                            }
                            if (bitmap != null) {
                                ImageProcessor.saveToCache(cacheDir, bitmap);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Started whether or not a bitmap was cached, so the picture screen can open
                    // with nothing newly written to the cache.
                    cameraTranslateActivity.startActivity(new Intent(cameraTranslateActivity, PictureTranslateActivity.class));
                    return;
                }
                Log.d("PhotoPicker", "No media selected");
                return;
            }
            case 1: {
                // The result is the permission answer; unboxing throws if it is null. When
                // granted, a toast built from a string resource is shown before initialize runs.
                if (((Boolean) obj).booleanValue()) {
                    cameraTranslateActivity.cameraGranted = true;
                    Toast.makeText(cameraTranslateActivity, cameraTranslateActivity.getString(2131820794), 0).show();
                    cameraTranslateActivity.initialize();
                    return;
                }
                cameraTranslateActivity.cameraGranted = false;
                // The permission sheet layout is inflated with no parent; each required child is
                // then looked up in turn before the sheet can be built.
                View inflate = cameraTranslateActivity.getLayoutInflater().inflate(2131492946, null, false);
                // missingId always holds the id being looked up, so the exception names the first
                // absent view. Example: desc and description found but ic_close absent leaves
                // missingId at ic_close when the throw runs.
                int missingId = R.id.desc;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc);
                if (textView != null) {
                    missingId = R.id.description;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
                    if (textView2 != null) {
                        missingId = R.id.ic_close;
                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ic_close);
                        if (appCompatImageButton != null) {
                            missingId = R.id.ic_layout;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_layout);
                            if (appCompatImageView != null) {
                                missingId = R.id.step_1;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.step_1);
                                if (textView3 != null) {
                                    missingId = R.id.step_2;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.step_2);
                                    if (textView4 != null) {
                                        missingId = R.id.step_3;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.step_3);
                                        if (textView5 != null) {
                                            missingId = R.id.title;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                            if (textView6 != null) {
                                                // Only four of the eight checked views go into the
                                                // binding. Both close callbacks are UnitSupplier
                                                // type 0, which do nothing, and the remaining action
                                                // is CameraSelectSupplier type 2.
                                                DialogHelper.show(cameraTranslateActivity, new PermissionSheetBinding((ConstraintLayout) inflate, textView, textView2, appCompatImageButton), new UnitSupplier(0), new UnitSupplier(0), new CameraSelectSupplier(cameraTranslateActivity, 2));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the eight lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 2: {
                ((Boolean) obj).getClass();
                // The Boolean is only checked for null; the decision comes from re-reading the
                // camera permission through the view model.
                int value = CameraTranslateActivity.defaultValue;
                if (cameraTranslateActivity.getViewModel().hasPermission("android.permission.CAMERA")) {
                    cameraTranslateActivity.cameraGranted = true;
                    cameraTranslateActivity.initialize();
                    return;
                }
                cameraTranslateActivity.cameraGranted = false;
                // With the permission still absent, the camera permission string is launched
                // through mediaPickLauncher; a null launcher means nothing happens.
                ActivityResultLauncher launcher = cameraTranslateActivity.mediaPickLauncher;
                if (launcher != null) {
                    launcher.launch("android.permission.CAMERA");
                    return;
                }
                return;
            }
            default: {
                // A true result launches the capture launcher with a fresh request from
                // MediaRequests.create(); false does nothing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int value = CameraTranslateActivity.defaultValue;
                if (booleanValue) {
                    cameraTranslateActivity.captureLauncher.launch(MediaRequests.create());
                    return;
                }
                return;
            }
        }
    }
}
