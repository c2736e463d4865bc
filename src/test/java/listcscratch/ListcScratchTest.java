package listcscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvatro.translator.AppTest;
import com.lanvatro.translator.databinding.CameraTranslateBinding;
import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import com.lanvatro.translator.ui.activity.PictureTranslateActivity;

import image.ImageProcessor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ListcScratchTest extends AppTest {
    @Test
    public void captureOpensPicture() throws Exception {
        acceptedBefore();
        app().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("SOUND_APP", false).commit();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraTranslateActivity> c = Robolectric.buildActivity(CameraTranslateActivity.class).setup();
        CameraTranslateActivity a = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("camera bound", a.resultLauncher);
        assertNotNull("image capture", a.preview);
        CameraTranslateBinding b = (CameraTranslateBinding) a.getBinding();
        b.flashButton.performClick();
        b.btnCapture.performClick();
        for (int i = 0; i < 40; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("started", next);
        assertEquals(PictureTranslateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ImageProcessor.cacheFile(a.getCacheDir()).length() > 0);
        assertEquals(View.GONE, b.loadingView.getVisibility());
        b.btnBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void deniedShowsDialog() throws Exception {
        acceptedBefore();
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraTranslateActivity> c = Robolectric.buildActivity(CameraTranslateActivity.class).setup();
        CameraTranslateActivity a = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.cameraGranted);
        new app.ui.listeners.CameraCallbacks(a, 1).onActivityResult(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        new app.ui.listeners.CameraSelectSupplier(a, 2).invoke();
        Intent settings = shadowOf(a).getNextStartedActivity();
        System.out.println("SETTINGS INTENT " + settings);
        assertNotNull(settings);
    }

    @Test
    public void galleryPickOpensPicture() throws Exception {
        acceptedBefore();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        CameraTranslateActivity a = Robolectric.buildActivity(CameraTranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CameraTranslateBinding) a.getBinding()).btnHistory.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        System.out.println("PICK INTENT " + pick);
        java.io.File f = new java.io.File(a.getCacheDir(), "src.jpg");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(50, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o); }
        new app.ui.listeners.CameraCallbacks(a, 0).onActivityResult(android.net.Uri.fromFile(f));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureTranslateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ImageProcessor.cacheFile(a.getCacheDir()).length() > 0);
    }

    @Test
    public void translateVoiceResultAppends() throws Exception {
        acceptedBefore();
        com.lanvatro.translator.ui.activity.TranslateActivity t = Robolectric.buildActivity(com.lanvatro.translator.ui.activity.TranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.listeners.ConversationRecognitionListener l = new app.ui.listeners.ConversationRecognitionListener(t, 2);
        l.onReadyForSpeech(null);
        android.os.Bundle bundle = new android.os.Bundle();
        java.util.ArrayList<String> r = new java.util.ArrayList<>(); r.add("good morning");
        bundle.putStringArrayList("results_recognition", r);
        l.onResults(bundle);
        assertEquals("good morning", t.inputEditText.getText().toString());
        new app.ui.listeners.KeyboardLayoutListener(t, 0).onGlobalLayout();
    }
}
