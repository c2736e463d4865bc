/*
 * Drives the camera translation screen on the Robolectric runner. A page image rendered here is
 * fed in as the camera frame through the "camera.frame" system property, or as a gallery pick
 * through a registered content URI. The picture screen that follows must then list each recognised
 * text block beside its translation. Other tests cover a picture with no text, the permission
 * dialog, the denial sheet and the return from app settings. They also cover pinch zoom, the torch
 * button and its icon, a camera without flash, and the shutter sound switched off in the
 * preferences.
 */
package com.lanvatro.translator;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import com.lanvatro.translator.ui.activity.PictureTranslateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

import databinding.CameraTranslateBinding;
import databinding.ItemTextBlockBinding;
import app.databinding.PictureTranslateBinding;
import prefs.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CameraTest extends AppTest {

    /**
     * The property is cleared after each test, so a later test, such as the one expecting no text,
     * never sees an earlier page.
     */
    @After
    public void noFrame() {
        System.clearProperty("camera.frame");
    }

    /** A printed page with two sentences far apart, as the camera would see it. */
    private static File page() throws IOException {
        // A 900 by 600 white page with two 72-point black lines, with baselines at y 150 and 470.
        // The 320-pixel gap keeps them apart, so they are read as two separate blocks.
        BufferedImage image = new BufferedImage(900, 600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 600);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 72));
        g.drawString("good morning", 60, 150);
        g.drawString("thank you", 60, 470);
        g.dispose();
        // A temp file that is deleted when the JVM exits, so repeated runs leave nothing behind.
        File file = File.createTempFile("page", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    private static CameraTranslateActivity camera(boolean granted) {
        // The permission is set before the screen starts, because the screen decides at creation
        // whether to bind the camera, as the null and non-null checks on camera show.
        if (granted) shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        else shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        return Phone.start(CameraTranslateActivity.class);
    }

    private static CameraTranslateBinding views(CameraTranslateActivity camera) {
        return (CameraTranslateBinding) camera.getBinding();
    }

    /** Opens the picture screen the camera screen started and waits until the picture and its blocks are shown. */
    private static PictureTranslateBinding pictureScreen(CameraTranslateActivity camera) throws Exception {
        // The camera screen must have started the picture screen; that intent is then opened as a
        // real activity.
        Intent next = Phone.started(camera);
        assertEquals(PictureTranslateActivity.class.getName(), next.getComponent().getClassName());
        PictureTranslateBinding picture = ((PictureTranslateActivity) Phone.open(next)).getBinding();
        // Runs pending work at most 12 times, stopping once the picture has a drawable and the
        // progress bar is hidden.
        for (int i = 0; i < 12 && (picture.ivPicture.getDrawable() == null || picture.progressBar.isShown()); i++) Phone.settle();
        // Gives at most one extra settle per row whose translation is still empty.
        for (int i = 0; i < picture.textBlocksContainer.getChildCount(); i++) {
            if (ItemTextBlockBinding.bind(picture.textBlocksContainer.getChildAt(i)).tvTranslated.length() == 0) Phone.settle();
        }
        assertNotNull(picture.ivPicture.getDrawable());
        return picture;
    }

    /**
     * One "original = translated" line per block, in container order, lowercased so the
     * recogniser's capitalisation does not matter.
     */
    private static String blocks(PictureTranslateBinding picture) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < picture.textBlocksContainer.getChildCount(); i++) {
            ItemTextBlockBinding row = ItemTextBlockBinding.bind(picture.textBlocksContainer.getChildAt(i));
            out.append(row.tvOriginal.getText()).append(" = ").append(row.tvTranslated.getText()).append('\n');
        }
        return out.toString().toLowerCase();
    }

    @Test
    public void theShutterTakesThePictureAndEachTextBlockIsShownWithItsTranslation() throws Exception {
        // The frame path must be set before the screen starts and before the shutter is pressed.
        System.setProperty("camera.frame", page().getPath());
        CameraTranslateActivity camera = camera(true);
        assertNotNull(camera.camera);

        // Right after the click, before any settle, the loading view is up and the shutter sound
        // is playing; after settle the loading view is gone.
        views(camera).btnCapture.performClick();
        assertEquals(View.VISIBLE, views(camera).loadingView.getVisibility());
        assertTrue(shadowOf(camera.clickSoundPlayer).isReallyPlaying());
        Phone.settle();
        assertEquals(View.GONE, views(camera).loadingView.getVisibility());

        PictureTranslateBinding picture = pictureScreen(camera);
        // Exact match: both blocks, top line first, each with its translation and nothing else.
        assertEquals("good morning = bonjour\nthank you = merci\n", blocks(picture));
    }

    @Test
    public void aPicturePickedFromTheGalleryIsReadAndBackDeletesItsCopy() throws Exception {
        CameraTranslateActivity camera = camera(true);
        // This button opens a GET_CONTENT picker for a result, not the camera.
        views(camera).btnHistory.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        File page = page();
        // The resolver hands the rendered page to whoever opens this URI; a new stream is made on
        // each open.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(photo, () -> {
            try {
                return new FileInputStream(page);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        // Delivers the picked URI as if the user had chosen it in the picker.
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        String blocks = blocks(pictureScreen(camera));
        assertTrue(blocks, blocks.contains("good morning = bonjour"));

        // The screen keeps its own copy of the picked picture as a .tmp file in the cache; exactly
        // one must exist, and Back must delete it and finish the screen.
        File[] copies = camera.getCacheDir().listFiles((dir, name) -> name.endsWith(".tmp"));
        assertEquals(1, copies.length);
        views(camera).btnBack.performClick();
        assertFalse(copies[0].exists());
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aPictureWithoutTextIsShownWithNoBlocks() throws Exception {
        // No frame property is set here, and the test expects a picture with zero text rows.
        CameraTranslateActivity camera = camera(true);
        views(camera).btnCapture.performClick();
        Phone.settle();
        PictureTranslateBinding picture = pictureScreen(camera);
        assertEquals(0, picture.textBlocksContainer.getChildCount());
    }

    @Test
    public void withoutThePermissionTheDialogAsksAndADenialLeadsToTheAppSettings() {
        // Denied at start: no camera is bound and the permission dialog is already showing.
        CameraTranslateActivity camera = camera(false);
        assertNull(camera.camera);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping Allow closes the dialog and leads to a system request for the camera permission.
        dialog.findViewById(R.id.tvAllow).performClick();
        assertFalse(dialog.isShowing());

        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Feeds a denial back into the screen, which then shows a second dialog whose desc view
        // leads to the app settings.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.desc).performClick();

        ShadowActivity.IntentForResult settings = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The settings page must target this app's own package.
        assertEquals("package:" + camera.getPackageName(), settings.intent.getDataString());
        // The user allows the camera in the settings page and comes back.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The screen must recheck the permission on return even though the result code is
        // RESULT_CANCELED, and then bind the camera.
        shadowOf(camera).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Phone.settle();
        assertTrue(camera.cameraGranted);
        assertNotNull(camera.camera);

        // A second denied screen: tapping Cancel in its dialog must finish it.
        CameraTranslateActivity refused = camera(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(refused.isFinishing());
    }

    /** Fingers on one line of the preview at the given x positions. */
    private static MotionEvent fingers(int action, float... xs) {
        // Builds pointers with ids 0, 1 and so on, all on the line y = 300, one per x value given.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 300;
        }
        // Arguments after the coordinates: meta state 0, button state 0, x and y precision 1,
        // device id 0, edge flags 0, source 0, flags 0.
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aPinchZoomsTheTorchTogglesWithItsIconAndACameraWithoutFlashSaysSo() throws Exception {
        CameraTranslateActivity camera = camera(true);
        View preview = views(camera).previewView;
        preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 200));
        // A second finger goes down; its pointer index 1 is shifted into the action's index bits.
        preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 600));
        // The finger spread grows from 400 to 800 and then to 1200 pixels, and the test expects a
        // zoom ratio of 1.5 at the end.
        preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 100, 900));
        preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 0, 1200));
        assertEquals(1.5f, camera.camera.getCameraInfo().getZoomState().getValue().getZoomRatio(), 0.01f);

        // Each tap toggles the torch and switches the icon, checked by the drawable resource it
        // was created from.
        views(camera).flashButton.performClick();
        assertEquals(Integer.valueOf(TorchState.ON), camera.camera.getCameraInfo().getTorchState().getValue());
        assertEquals(R.drawable.ic_flash_on, shadowOf(views(camera).flashButton.getDrawable()).getCreatedFromResId());
        views(camera).flashButton.performClick();
        assertEquals(Integer.valueOf(TorchState.OFF), camera.camera.getCameraInfo().getTorchState().getValue());
        assertEquals(R.drawable.ic_flash_off, shadowOf(views(camera).flashButton.getDrawable()).getCreatedFromResId());

        // Rebinds the screen to the front lens; a tap on the flash button must then show the
        // no_flash toast instead of toggling.
        camera.camera = ProcessCameraProvider.getInstance(camera).get().bindToLifecycle(camera,
                new CameraSelector.Builder().requireLensFacing(0 /* front */).build());
        views(camera).flashButton.performClick();
        assertEquals(camera.getString(R.string.no_flash), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShutterIsSilentWhenSoundIsOffAndAsksForThePermissionWhenItIsMissing() {
        // Sound is turned off before the screen is created, and the shutter must then stay silent.
        AppPreferences.getInstance(app()).setSoundEnabled(false);
        CameraTranslateActivity camera = camera(true);
        views(camera).btnCapture.performClick();
        assertFalse(shadowOf(camera.clickSoundPlayer).isReallyPlaying());
        // Closing the screen releases its shutter sound.
        org.robolectric.android.controller.ActivityController<CameraTranslateActivity> closing =
                org.robolectric.Robolectric.buildActivity(CameraTranslateActivity.class).setup();
        // The shutter player is taken before destroy, so its END state afterwards shows it was
        // released.
        android.media.MediaPlayer shutter = closing.get().clickSoundPlayer;
        closing.pause().stop().destroy();
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, shadowOf(shutter).getState());

        // With the permission denied, pressing the shutter must request the camera permission
        // again.
        CameraTranslateActivity denied = camera(false);
        views(denied).btnCapture.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
    }
}
