/*
 * Runs a camera screen. The constructor registers result launchers for three CameraCallbacks
 * variants, and setupListeners wires four buttons plus a media-pick launcher. When camera
 * permission is missing, initialize shows a permission dialog built from its own layout; when it
 * is held, it asks ProcessCameraProvider for the provider and binds the camera through
 * CameraBindRunnable on the main executor. onViewReady sets the music stream to half its maximum
 * when sound or auto-read is on, and onDestroy releases the MediaPlayer. createBinding inflates
 * the layout and fails fast with the resource name of the first required view it cannot find.
 */
package com.lanvatro.translator.ui.activity;

import androidx.camera.core.ImageCapture;

import androidx.camera.lifecycle.ProcessCameraProvider;
import utils.DialogHelper;
import utils.LazyFactory;
import utils.ViewBinder;

import initializers.ViewModelInitializer;

import contracts.ContractFactory;

import androidx.camera.core.Camera;

import com.google.common.util.concurrent.ListenableFuture;

import base.BaseActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import display.EdgeToEdgeHelper;

import androidx.activity.result.ActivityResultLauncher;

import databinding.CameraPermissionBinding;
import databinding.CameraTranslateBinding;

import binding.LayoutBinding;

import compat.ContextHelper;

import lazy.LazyValue;

import prefs.AppPreferences;

import app.ui.listeners.CameraBindRunnable;
import app.ui.listeners.CameraCallbacks;
import app.ui.listeners.CameraClickListener;
import app.ui.listeners.CameraSelectSupplier;
import app.ui.listeners.UnitSupplier;

import viewmodel.LanguageViewModel;

import checks.NullChecks;

public final class CameraTranslateActivity extends BaseActivity {
    public static final int defaultValue = 0;

    public AppPreferences settingPreferences;

    public Camera camera;


    public ScaleGestureDetector scaleDetector;


    /**
     * Holds a lazy wrapper built in the constructor; getViewModel casts it to LazyValue and
     * resolves the LanguageViewModel on first access.
     */
    public final Object viewModelLazy;
    public final ActivityResultLauncher cropLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public MediaPlayer clickSoundPlayer;
    /**
     * Passed to every CameraBindRunnable created in initialize, alongside a flag that differs by
     * SDK level.
     */
    public final int mode = 1;
    public final ActivityResultLauncher captureLauncher;
    public ActivityResultLauncher mediaPickLauncher;
    /**
     * Set true only in the granted branch of initialize; the dialog path leaves it unchanged.
     */
    public boolean cameraGranted;
    public ImageCapture preview;

    /**
     * Launchers are registered in the constructor because registerForActivityResult must be called
     * before the activity reaches STARTED. Each pairs a ContractFactory variant with a
     * CameraCallbacks variant that receives the result.
     */
    public CameraTranslateActivity() {
        this.viewModelLazy = LazyFactory.lazy(new ViewModelInitializer(8, this));
        this.cropLauncher = registerForActivityResult(new ContractFactory(5), new CameraCallbacks(this, 2));
        this.permissionLauncher = registerForActivityResult(new ContractFactory(3), new CameraCallbacks(this, 3));
        this.captureLauncher = registerForActivityResult(new ContractFactory(1), new CameraCallbacks(this, 0));
    }

    @Override
    public final void setupListeners() {
        CameraTranslateBinding binding = (CameraTranslateBinding) this.getBinding();
        binding.btnBack.setOnClickListener(new CameraClickListener(this, 0));
        binding.btnCapture.setOnClickListener(new CameraClickListener(this, 1));
        binding.flashButton.setOnClickListener(new CameraClickListener(this, 2));
        binding.btnHistory.setOnClickListener(new CameraClickListener(this, 3));
        // This registration happens outside the constructor, so setupListeners must run before the
        // activity is started, or registerForActivityResult throws IllegalStateException.
        this.mediaPickLauncher = registerForActivityResult(new ContractFactory(3), new CameraCallbacks(this, 1));
    }

    @Override
    public final void initialize() {
        EdgeToEdgeHelper.enable(this);
        this.settingPreferences = AppPreferences.Companion.getInstance(this);
        // MediaPlayer.create returns null when the player cannot be created, which is why
        // onDestroy checks the field before releasing it.
        this.clickSoundPlayer = MediaPlayer.create(this, 2131755009);

        if (ContextHelper.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Inflate the permission dialog layout and show it
            View layout = this.getLayoutInflater().inflate(2131492945, null, false);
            // id always holds the resource being looked up. If any findView returns null, control
            // falls out of the nested ifs, and the exception below names that missing view.
            int id = 2131296371;
            TextView allowText = (TextView) ViewBinder.findView(layout, id);
            if (allowText != null) {
                id = 2131296374;
                TextView cancelText = (TextView) ViewBinder.findView(layout, id);
                if (cancelText != null) {
                    id = 2131296614;
                    AppCompatImageButton closeButton = (AppCompatImageButton) ViewBinder.findView(layout, id);
                    if (closeButton != null) {
                        id = 2131296656;
                        if ((AppCompatImageView) ViewBinder.findView(layout, id) != null) {
                            id = 2131296997;
                            if ((TextView) ViewBinder.findView(layout, id) != null) {
                                id = 2131297034;
                                if ((TextView) ViewBinder.findView(layout, id) != null) {
                                    CameraPermissionBinding binding = new CameraPermissionBinding(
                                            (ConstraintLayout) layout, allowText, cancelText, closeButton);
                                    // Shows the dialog with one UnitSupplier and two
                                    // CameraSelectSupplier callbacks bound to this activity. The
                                    // return that follows skips camera binding, so no camera is
                                    // started on this path.
                                    DialogHelper.show(this, binding, new UnitSupplier(0),
                                            new CameraSelectSupplier(this, 0),
                                            new CameraSelectSupplier(this, 1));
                                    ContextHelper.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String name = layout.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else {
            this.cameraGranted = true;
            // Both branches bind the same way; only the last CameraBindRunnable argument differs,
            // 1 on API 30 and above and 0 below.
            if (Build.VERSION.SDK_INT >= 30) {
                ListenableFuture<ProcessCameraProvider> cameraFuture = ProcessCameraProvider.getInstance(this);
                // The runnable runs once the provider future completes, on the main thread through
                // the main executor.
                cameraFuture.addListener(new CameraBindRunnable(cameraFuture, this, this.mode, 1),
                        ContextHelper.getMainExecutor(this));
            } else {
                ListenableFuture<ProcessCameraProvider> cameraFuture = ProcessCameraProvider.getInstance(this);
                cameraFuture.addListener(new CameraBindRunnable(cameraFuture, this, this.mode, 0),
                        ContextHelper.getMainExecutor(this));
            }
        }

        ContextHelper.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public final void onViewReady() {
        // Looks up the audio service by name and treats anything that is not an AudioManager as
        // absent, which makes the volume step below be skipped.
        Object systemService = this.getSystemService("audio");
        AudioManager audioManager;
        if (systemService instanceof AudioManager) {
            audioManager = (AudioManager) systemService;
        } else {
            audioManager = null;
        }
        AppPreferences preferences = this.settingPreferences;
        // settingPreferences is assigned in initialize; if onViewReady ran before it, this throws
        // through NullChecks instead of continuing.
        if (preferences == null) {
            NullChecks.throwUninitialized("settingPreferences");
            throw null;
        }
        boolean soundEnabled = preferences.isSoundEnabled();
        preferences = this.settingPreferences;
        if (preferences == null) {
            NullChecks.throwUninitialized("settingPreferences");
            throw null;
        }

        // Because | binds tighter than &&, this reads (soundEnabled | autoRead) && audioManager !=
        // null: the volume is changed when either preference is on and an AudioManager exists.
        if (soundEnabled | preferences.prefs.getBoolean("AUTO_READ", false) && audioManager != null) {
            // Stream 3 is AudioManager.STREAM_MUSIC, and the value read is that stream's maximum,
            // not its current level.
            int currentVolume = audioManager.getStreamMaxVolume(3);
            float percentage = 50.0f / 100;
            // Half the maximum, truncated by the cast: a maximum of 15 gives (int) 7.5 = 7. The
            // flags value 0 asks for no UI or sound on the change.
            int targetVolume = (int) (percentage * currentVolume);
            audioManager.setStreamVolume(3, targetVolume, 0);
        }
    }

    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) ((LazyValue) this.viewModelLazy).getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.setFullScreen(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.clickSoundPlayer != null) {
            this.clickSoundPlayer.release();
        }
    }

    @Override
    public final LayoutBinding createBinding() {
        // Inflates without a parent, then requires each listed view in order. id is updated before
        // each lookup, so the exception at the end reports the first view that is missing.
        // clButton must be present but is not stored in the binding.
        View layout = this.getLayoutInflater().inflate(2131492892, null, false);
        int id = 2131296378;
        AppCompatImageButton btnFlash = (AppCompatImageButton) ViewBinder.findView(layout, id);
        if (btnFlash != null) {
            id = 2131296384;
            AppCompatImageButton btnHistory = (AppCompatImageButton) ViewBinder.findView(layout, id);
            if (btnHistory != null) {
                id = 2131296398;
                AppCompatImageButton btnReturn = (AppCompatImageButton) ViewBinder.findView(layout, id);
                if (btnReturn != null) {
                    id = 2131296408;
                    PreviewView cameraPreview = (PreviewView) ViewBinder.findView(layout, id);
                    if (cameraPreview != null) {
                        id = 2131296436;
                        ConstraintLayout clButton = (ConstraintLayout) ViewBinder.findView(layout, id);
                        if (clButton != null) {
                            id = 2131296439;
                            ConstraintLayout controls = (ConstraintLayout) ViewBinder.findView(layout, id);
                            if (controls != null) {
                                id = 2131296613;
                                AppCompatImageButton imgCaptureMain = (AppCompatImageButton) ViewBinder.findView(layout, id);
                                if (imgCaptureMain != null) {
                                    ConstraintLayout root = (ConstraintLayout) layout;
                                    id = 2131296817;
                                    ProgressBar loadingProgress = (ProgressBar) ViewBinder.findView(layout, id);
                                    if (loadingProgress != null) {
                                        return new CameraTranslateBinding(root, btnFlash, btnHistory, btnReturn, cameraPreview, controls, imgCaptureMain, loadingProgress);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
