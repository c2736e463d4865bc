/*
 * Drives the translate screen end to end: typed, handwritten and spoken input, translation through
 * TranslationServer, the history table, the clipboard, sharing, speech and the input panels.
 * open() sets the screen and view fields that every helper uses, so each test calls it first.
 * type() sets the input and settles, which lets the translation request answer before anything is
 * asserted. history reads the history table straight from the repository's database, and candidate
 * reads the first recognition suggestion. write turns a system font's outline of a word into touch
 * strokes on the drawing view.
 */
package com.lanvatro.translator;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.graphics.drawable.VectorDrawable;

import com.lanvatro.translator.ui.activity.ShowSentencesActivity;
import com.lanvatro.translator.ui.activity.TranslateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.PathIterator;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.lanvatro.translator.model.database.TextRecommend;

import app.ui.situation.LanguageSelectDialog;
import databinding.ActivityTranslateBinding;
import prefs.AppPreferences;
import stubserver.TranslationServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TranslateTest extends AppTest {

    /**
     * Both fields are null until open() runs.
     */
    private TranslateActivity screen;
    private ActivityTranslateBinding view;

    private void open() {
        screen = Phone.start(TranslateActivity.class);
        view = screen.getBinding();
    }

    private void type(String text) {
        view.inputEditText.setText(text);
        Phone.settle();
    }

    private List<String> history() {
        List<String> rows = new ArrayList<>();
        // Reads the table directly, so the count does not depend on any history screen; each row
        // becomes "sentence=translation", and try-with-resources closes the cursor.
        try (Cursor cursor = screen.getLanguageViewModel().repository.historyDao.database
                .query("SELECT sentence, sentenceTrans FROM table_sentence_history", null)) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0) + "=" + cursor.getString(1));
        }
        return rows;
    }

    private String clipboard() {
        ClipData clip = ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Returns null while nothing has been copied, so a test can assert that no copy happened.
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    @Test
    public void typedTextIsTranslatedAndKeptInTheHistoryWhenAutoSaveIsOn() {
        open();
        type("good morning");
        assertEquals("bonjour", view.outputView.getText().toString());
        // With auto save on by default, the first translation adds exactly one history row.
        assertEquals(List.of("good morning=bonjour"), history());

        // Writes the "AUTO_SAVE_HIS" key straight into the SharedPreferences behind
        // AppPreferences, bypassing the settings screen; commit is synchronous, so the next
        // translation already sees false.
        AppPreferences.getInstance(app()).prefs.edit().putBoolean("AUTO_SAVE_HIS", false).commit();
        type("good night");
        assertEquals("bonne nuit", view.outputView.getText().toString());
        // The second phrase is still translated, but the history stays at its one earlier row.
        assertEquals(1, history().size());
    }

    @Test
    public void swapExchangesTheLanguagesAndTranslatesAgain() {
        open();
        assertEquals("English", view.userLanguageText.getText().toString());
        assertEquals("French", view.foreignerLanguageText.getText().toString());
        // "bonjour" is typed into the English side on purpose, so the swap that follows must
        // translate it from French.
        type("bonjour");
        view.swapLanguagesButton.performClick();
        Phone.settle();
        assertEquals("French", view.userLanguageText.getText().toString());
        assertEquals("English", view.foreignerLanguageText.getText().toString());
        AppPreferences prefs = AppPreferences.getInstance(app());
        assertEquals("fr", prefs.getUserLanguageCode());
        assertEquals("en", prefs.getForeignerLanguageCode());
        assertEquals("fr", screen.getLanguageManager().getUserLanguageCode());
        // Compared in lower case, so the capitalization of the reply does not matter.
        assertEquals("good morning", view.outputView.getText().toString().toLowerCase(Locale.ROOT));

        view.sourceLanguageCard.performClick();
        Phone.settle();
        // Each language card opens the same dialog on its own tab: USER for the source card,
        // FOREIGNER for the target card.
        assertEquals("USER", dialog().getSelectedTab());
        dialog().dismiss();
        // Settling after dismiss lets the old dialog detach, so dialog() finds the new one and not
        // the old.
        Phone.settle();
        view.targetLanguageCard.performClick();
        Phone.settle();
        assertEquals("FOREIGNER", dialog().getSelectedTab());
    }

    private LanguageSelectDialog dialog() {
        // Returns the first LanguageSelectDialog attached, or null when none is.
        return (LanguageSelectDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LanguageSelectDialog).findFirst().orElse(null);
    }

    @Test
    public void copyPasteShareClearFullScreenAndBack() throws Exception {
        open();
        type("good morning");
        view.copyInputButton.performClick();
        // The toast that follows shows the copy also tells the user.
        assertEquals("good morning", clipboard());
        assertEquals(app().getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        view.copyResultButton.performClick();
        assertEquals("bonjour", clipboard());

        view.shareInputButton.performClick();
        Intent chooser = Phone.started(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("good morning", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        view.shareResultButton.performClick();
        // Each share opens a new chooser around an ACTION_SEND carrying the text.
        assertEquals("bonjour", ((Intent) Phone.started(screen).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        view.fullscreenResultButton.performClick();
        Intent full = Phone.started(screen);
        assertEquals(ShowSentencesActivity.class.getName(), full.getComponent().getClassName());
        // The full-screen view gets the translation through the "SHOW_SENTENCE_KEY" extra.
        assertEquals("bonjour", full.getStringExtra("SHOW_SENTENCE_KEY"));

        view.clearInputButton.performClick();
        Phone.settle();
        assertEquals("", view.inputEditText.getText().toString());
        view.pasteButton.performClick();
        Phone.settle();
        // Paste brings in "bonjour" because the last thing copied was the result, not the input.
        assertEquals("bonjour", view.inputEditText.getText().toString());

        view.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void speakUsesTheEngineInItsLanguageElseFetchesTheSpeech() {
        List<DataSource> played = new ArrayList<>();
        // Records every data source the shadow MediaPlayer is given; each reports a duration of
        // 500 ms and no preparation delay, so playback can start without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        open();
        ShadowTextToSpeech tts = shadowOf(screen.textToSpeechHelper.textToSpeech);
        // The test fires the init listener with SUCCESS itself and makes only French available, so
        // French text goes to the engine and English text does not.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        // With auto read on, the translation is spoken as soon as it arrives, with no button
        // press.
        AppPreferences.getInstance(app()).prefs.edit().putBoolean("AUTO_READ", true).commit();
        type("good morning");
        assertEquals("bonjour", tts.getLastSpokenText());
        assertEquals("fr", tts.getCurrentLanguage().getLanguage());
        // Clearing the last spoken text lets the next assertion prove that the button spoke again.
        tts.clearLastSpokenText();
        view.speakResultButton.performClick();
        assertEquals("bonjour", tts.getLastSpokenText());

        // No English voice on this phone: the speech comes from the server.
        tts.clearLastSpokenText();
        view.speakInputButton.performClick();
        Phone.settle();
        assertNull(tts.getLastSpokenText());
        // Speaking the English input falls back to a speech file in the cache, which the media
        // player is given.
        assertTrue(played.contains(DataSource.toDataSource(new File(app().getCacheDir(), "speech.wav").getAbsolutePath())));
    }

    @Test
    public void modeButtonsShowTheirPanel() {
        open();
        assertEquals(View.GONE, view.panelContainer.getVisibility());
        view.handwritingModeButton.performClick();
        assertEquals(View.VISIBLE, view.panelContainer.getVisibility());
        assertEquals(View.VISIBLE, view.handwritingPanel.getVisibility());
        // The card of the active mode gets the text_title color.
        assertEquals(app().getColor(R.color.text_title), view.handwritingModeCard.getCardBackgroundColor().getDefaultColor());
        view.voiceModeButton.performClick();
        assertEquals(View.VISIBLE, view.voicePanel.getVisibility());
        assertEquals(View.GONE, view.handwritingPanel.getVisibility());
        assertEquals(app().getColor(R.color.text_title), view.voiceModeCard.getCardBackgroundColor().getDefaultColor());
        long now = SystemClock.uptimeMillis();
        // A finger down on the input field at (5, 5) closes the panel and marks the keyboard mode
        // as the active one.
        view.inputEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, view.panelContainer.getVisibility());
        assertEquals(app().getColor(R.color.text_title), view.keyboardModeCard.getCardBackgroundColor().getDefaultColor());
        view.handwritingModeButton.performClick();
        // Choosing keyboard mode right after handwriting also closes the panel.
        view.keyboardModeButton.performClick();
        assertEquals(View.GONE, view.panelContainer.getVisibility());
        // Every icon button must have a non-empty content description and a vector icon.
        for (ImageButton button : new ImageButton[] {view.backButton, view.swapLanguagesButton, view.speakInputButton,
                view.copyInputButton, view.pasteButton, view.shareInputButton, view.clearInputButton, view.speakResultButton,
                view.copyResultButton, view.shareResultButton, view.fullscreenResultButton, view.micButton}) {
            assertTrue(button.getContentDescription().length() > 0 && button.getDrawable() instanceof VectorDrawable);
        }
    }

    @Test
    public void aWrittenWordIsRecognisedPickedAndTranslated() {
        open();
        view.handwritingModeButton.performClick();
        Phone.settle();
        // After the handwriting mode settles, the progress bar is gone, and writing starts only
        // then.
        assertEquals(View.GONE, view.downloadProgress.getVisibility());
        write("hello");
        // Each lifted stroke is recognised; wait for the reading of the whole word.
        for (int i = 0; i < 10 && !candidate().equals("hello"); i++) Phone.settle();
        assertEquals("hello", candidate());
        // Clicking the first suggestion puts the word into the input, and settleUntil then waits
        // for the translation to arrive.
        view.resultRecyclerView.getChildAt(0).performClick();
        Phone.settleUntil(() -> view.outputView.getText().length() > 0);
        assertEquals("hello", view.inputEditText.getText().toString().toLowerCase(Locale.ROOT));
        assertEquals("bonjour", view.outputView.getText().toString());

        // Done closes the writing panel.
        view.themeButton.performClick();
        Phone.settle();
        assertEquals(View.GONE, view.panelContainer.getVisibility());
        assertEquals("bonjour", view.outputView.getText().toString());
    }

    @Test
    public void undoClearAndBackspaceAndAnEmptyDrawingShowsNothing() {
        open();
        view.handwritingModeButton.performClick();
        type("hi");
        // Backspace removes the last character: "hi" becomes "h".
        screen.findViewById(R.id.btnBackspace).performClick();
        assertEquals("h", view.inputEditText.getText().toString());

        write("T");
        // The letter written as a capital is suggested in lower case, because candidate()
        // lower-cases it.
        assertEquals("t", candidate());
        // Undoing the only stroke leaves an empty drawing: it is read again and nothing is offered.
        screen.findViewById(R.id.btnUndoStroke).performClick();
        Phone.settle();
        assertEquals(0, view.drawView.paths.size());
        assertEquals("", candidate());
        write("T");
        screen.findViewById(R.id.btnClearDrawing).performClick();
        // No settle between the click and these checks, so clearing empties the paths and the
        // suggestions during the click itself.
        assertEquals(0, view.drawView.paths.size());
        assertEquals("", candidate());
    }

    @Test
    public void spokenWordsAreWrittenInAndTranslated() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        view.voiceModeButton.performClick();
        view.micButton.performClick();
        // The start sound plays on the mic tap itself, before the recognizer reports ready.
        assertTrue(screen.getStartSoundPlayer().isPlaying());
        ShadowSpeechRecognizer recognizer = shadowOf(screen.speechRecognizer);
        // The recognizer is asked for "en-US", following the English user language.
        assertEquals("en-US", recognizer.getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
        recognizer.triggerOnReadyForSpeech(new Bundle());
        assertEquals(View.VISIBLE, view.listeningIndicator.getVisibility());
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        // A no-match error leaves the input as it was, here empty.
        assertEquals("", view.inputEditText.getText().toString());

        view.micButton.performClick();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("good morning")));
        recognizer.triggerOnResults(results);
        // Results play the stop-record sound at once; the settle then lets the text reach the
        // input and be translated.
        assertTrue(screen.getMediaStopRecord().isPlaying());
        Phone.settle();
        assertEquals("good morning", view.inputEditText.getText().toString());
        assertEquals("bonjour", view.outputView.getText().toString());

        view.micButton.performClick();
        recognizer.triggerOnResults(new Bundle());
        // A results Bundle with no recognition list changes nothing: the earlier text stays.
        assertEquals("good morning", view.inputEditText.getText().toString());
    }

    @Test
    public void withoutTheMicrophoneTheDialogsLeadToTheAppSettings() {
        open();
        view.voiceModeButton.performClick();
        view.micButton.performClick();
        // Without the permission, the mic shows a dialog; its allow button asks for RECORD_AUDIO.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAllow).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // After a denial, the next dialog's allow button opens this app's settings page for a
        // result, and the recognizer is never started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAllow).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertNull(shadowOf(screen.speechRecognizer).getLastRecognizerIntent());

        // The user allows the microphone in the settings and comes back: listening starts (sounds are off).
        AppPreferences.getInstance(app()).setSoundEnabled(false);
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The app acts on the return from settings whatever the result code (here RESULT_CANCELED)
        // and starts listening once the permission is granted; with sound off, the start sound
        // stays silent.
        shadowOf(screen).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        assertNotNull(shadowOf(screen.speechRecognizer).getLastRecognizerIntent());
        assertFalse(screen.getStartSoundPlayer().isPlaying());
    }

    @Test
    public void withTheServerDownOrNoTextNothingChanges() throws Exception {
        open();
        view.copyResultButton.performClick();
        view.shareInputButton.performClick();
        view.fullscreenResultButton.performClick();
        assertNull(clipboard());
        // Phone.started pops only the next intent, so a null shows that none of the three buttons
        // started anything on empty text.
        assertNull(Phone.started(screen));
        TranslationServer.stop();
        type("good morning");
        assertEquals("", view.outputView.getText().toString());
        // With the server down, the output stays empty and nothing goes into the history.
        assertEquals(List.of(), history());

        // The server is back: the translate button asks again.
        TranslationServer.start(java.net.URI.create(System.getProperty("translate_base_url")).getPort());
        view.translateButton.performClick();
        Phone.settle();
        assertEquals("bonjour", view.outputView.getText().toString());
    }

    private String candidate() {
        List<?> items = screen.getTranslationItems();
        // Gives "" when there is no suggestion; otherwise the first suggestion's text in lower
        // case.
        return items.isEmpty() ? "" : ((TextRecommend) items.get(0)).getText().toLowerCase(Locale.ROOT);
    }

    /** Draws the outline of each letter of the word on the drawing surface, stroke by stroke. */
    private void write(String word) {
        View surface = view.drawView;
        // Lays out the word at size 120 with its baseline at y 150, 20 pixels in from the left.
        // The flatness of 1 flattens curves into straight segments, so only move, line and close
        // segments come out.
        PathIterator outline = new Font(Font.SANS_SERIF, Font.PLAIN, 120)
                .createGlyphVector(new FontRenderContext(null, true, true), word).getOutline(20, 150).getPathIterator(null, 1);
        // currentSegment can write up to three coordinate pairs, so the array holds six values.
        float[] point = new float[6];
        long time = SystemClock.uptimeMillis();
        float lastX = 0, lastY = 0;
        boolean down = false;
        for (; !outline.isDone(); outline.next()) {
            int segment = outline.currentSegment(point);
            // Either a new contour or a closed one ends the stroke being drawn: it is lifted at
            // its last point and then settled, so that stroke is read before the next begins.
            if (segment == PathIterator.SEG_MOVETO || segment == PathIterator.SEG_CLOSE) {
                if (down) {
                    surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, lastX, lastY, 0));
                    Phone.settle();
                }
                down = false;
            }
            if (segment == PathIterator.SEG_MOVETO) {
                // Each contour starts a stroke with a finger down; every event shares one
                // timestamp.
                surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
                down = true;
            } else if (segment == PathIterator.SEG_LINETO) {
                surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, point[0], point[1], 0));
            }
            // A close segment writes no points, so point keeps the previous values, and the lift
            // uses the stroke's real last position.
            lastX = point[0];
            lastY = point[1];
        }
        // Lifts a stroke whose path ends without a close. A letter drawn as one closed contour was
        // already lifted by its close, so nothing more happens here and there is no final settle.
        if (down) surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, lastX, lastY, 0));
    }
}
