/*
 * Robolectric tests drive the two-sided conversation screen and the voice typing screen through
 * their views, then check box text, language labels, translations, start and stop sounds, spoken
 * text, clipboard contents and stored preferences. Each conversation test first writes the sound
 * and auto-read preferences with settings, then starts the screen through conversation. The say
 * helper then plays one complete recognition round on the chosen side's recognizer, so assertions
 * can read both boxes right after it returns. The microphone permission is granted before every
 * test, and one test revokes it to walk through the permission dialog and the later recognizer
 * setup.
 */
package com.lanvatro.translator;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.situation.LanguageFragment;
import app.ui.situation.LanguageSelectDialog;
import com.lanvatro.translator.ui.activity.ConversationActivity;
import com.lanvatro.translator.ui.activity.VoiceTypingActivity;
import databinding.VoiceTypingBinding;
import bindings.ConversationBinding;
import databinding.FragmentLanguageBinding;
import prefs.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConversationTest extends AppTest {

    /**
     * Runs before each test so the screen can create its recognizers; with the permission denied,
     * userSpeechRecognizer stays null, as missingMicPermissionAsksThroughTheDialog shows.
     */
    @Before
    public void micAllowed() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private static void settings(boolean sound, boolean autoRead) {
        // commit returns only after the write, so both flags are stored before any screen starts
        // and reads them.
        AppPreferences.getInstance(app()).prefs.edit()
                .putBoolean(AppPreferences.SOUND_APP, sound).putBoolean(AppPreferences.AUTO_READ, autoRead).commit();
    }

    /** Starts the conversation with the device's speech engine ready for English and French. */
    private static ConversationActivity conversation() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("en"));
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("fr"));
        ConversationActivity screen = Phone.start(ConversationActivity.class);
        // SUCCESS goes to the listener the screen registered on its newest engine, so the screen
        // treats speech output as ready before any test reads spoken text.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return screen;
    }

    /** Taps the mic, hears the words and lets the translation come back; returns the recognizer's intent. */
    private static Intent say(View mic, SpeechRecognizer recognizer, String... words) {
        mic.performClick();
        // The intent is read right after the tap and before any results arrive, so it shows the
        // language the recognizer was started with.
        Intent listening = shadowOf(recognizer).getLastRecognizerIntent();
        shadowOf(recognizer).triggerOnReadyForSpeech(new Bundle());
        shadowOf(recognizer).triggerOnEndOfSpeech();
        Bundle results = new Bundle();
        // Each word becomes its own candidate in the results list; passing "" gives a one-element
        // list holding an empty string.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        shadowOf(recognizer).triggerOnResults(results);
        Phone.settle();
        return listening;
    }

    private static String spoken() {
        // Returns null when the latest engine has spoken nothing, which the tests use to show that
        // reading stayed off.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    private static MediaPlayer sound(ConversationActivity screen, String name) throws Exception {
        // getDeclaredField throws NoSuchFieldException if name does not match a field declared on
        // ConversationActivity itself.
        java.lang.reflect.Field field = ConversationActivity.class.getDeclaredField(name);
        // setAccessible lets the read succeed even when the field is private.
        field.setAccessible(true);
        return (MediaPlayer) field.get(screen);
    }

    @Test
    public void userSpeaksAndTheForeignerBoxShowsAndReadsTheTranslation() throws Exception {
        settings(true, true);
        ConversationActivity screen = conversation();
        ConversationBinding b = screen.getBinding();

        // The first tap fires ready and end-of-speech without results, so only the two sounds are
        // checked before say runs a full round.
        b.btnUserMic.performClick();
        shadowOf(screen.userSpeechRecognizer).triggerOnReadyForSpeech(new Bundle());
        assertTrue(sound(screen, "mediaStartRecord").isPlaying());
        shadowOf(screen.userSpeechRecognizer).triggerOnEndOfSpeech();
        assertTrue(sound(screen, "mediaStopRecord").isPlaying());

        // The user side listens in en-US, its English becomes French in the foreigner box, and
        // with auto-read on the French is also spoken.
        Intent listening = say(b.btnUserMic, screen.userSpeechRecognizer, "good morning");
        assertEquals("en-US", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("good morning", b.userInputText.getText().toString());
        assertEquals("bonjour", b.foreignerInputText.getText().toString());
        assertEquals("bonjour", spoken());
    }

    @Test
    public void foreignerAnswersAndTheUserBoxShowsTheTranslation() {
        settings(false, false);
        ConversationActivity screen = conversation();
        ConversationBinding b = screen.getBinding();

        // The foreigner side listens in fr-FR and writes the English into the user box, while
        // auto-read off keeps the engine silent.
        Intent listening = say(b.btnForeignerMic, screen.foreignerSpeechRecognizer, "merci beaucoup");
        assertEquals("fr-FR", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("merci beaucoup", b.foreignerInputText.getText().toString());
        assertEquals("thank you very much", b.userInputText.getText().toString());
        assertNull(spoken());
    }

    @Test
    public void soundsAndReadingStayOffWhenTheSettingsAreOff() throws Exception {
        settings(false, false);
        ConversationActivity screen = conversation();
        ConversationBinding b = screen.getBinding();

        // userVoiceButton serves as the user mic here; with sound off, neither the start nor the
        // stop player is playing after the triggers.
        b.userVoiceButton.performClick();
        shadowOf(screen.userSpeechRecognizer).triggerOnReadyForSpeech(new Bundle());
        shadowOf(screen.userSpeechRecognizer).triggerOnEndOfSpeech();
        assertFalse(sound(screen, "mediaStartRecord").isPlaying());
        assertFalse(sound(screen, "mediaStopRecord").isPlaying());
        say(b.userVoiceButton, screen.userSpeechRecognizer, "good morning");
        // With auto-read off the play button speaks nothing, while
        // boxButtonsShowWithTextAndCopyClearAndPlay, with auto-read on and sound still off, does
        // hear playback.
        b.playForeignerButton.performClick();
        assertNull(spoken());
    }

    @Test
    public void boxButtonsShowWithTextAndCopyClearAndPlay() {
        settings(false, true);
        ConversationActivity screen = conversation();
        ConversationBinding b = screen.getBinding();
        // All four box buttons start INVISIBLE, not GONE, so they keep their place in the layout
        // before any text exists.
        for (View button : new View[] {b.playUserButton, b.userCopyView, b.playForeignerButton, b.foreignerCopyView}) {
            assertEquals(View.INVISIBLE, button.getVisibility());
        }

        // One user round fills both boxes ("thank you" and "merci"), which shows the play and copy
        // buttons on both sides.
        say(b.btnUserMic, screen.userSpeechRecognizer, "thank you");
        for (View button : new View[] {b.playUserButton, b.userCopyView, b.playForeignerButton, b.foreignerCopyView}) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }

        // Copying the foreigner box puts the French text on the clipboard and raises the copied
        // toast.
        b.foreignerCopyView.performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("merci", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app().getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        // The user play button reads the user box's own text, not the translation.
        b.playUserButton.performClick();
        assertEquals("thank you", spoken());

        // Clearing one box empties it and hides only that side's play and copy buttons; the user
        // side stays visible.
        b.foreignerClearButton.performClick();
        assertEquals("", b.foreignerInputText.getText().toString());
        assertEquals(View.INVISIBLE, b.playForeignerButton.getVisibility());
        assertEquals(View.INVISIBLE, b.foreignerCopyView.getVisibility());
        assertEquals(View.VISIBLE, b.playUserButton.getVisibility());
    }

    @Test
    public void swapExchangesLabelsAndWhatEachSideListensFor() {
        settings(false, false);
        ConversationActivity screen = conversation();
        ConversationBinding b = screen.getBinding();
        assertEquals("English", b.userLanguageText.getText().toString());

        // The swap exchanges both labels and the recognizer languages: the user mic now listens in
        // fr-FR and turns French into English.
        b.swapButton.performClick();
        Phone.settle();
        assertEquals("French", b.userLanguageText.getText().toString());
        assertEquals("English", b.foreignerLanguageText.getText().toString());

        Intent listening = say(b.btnUserMic, screen.userSpeechRecognizer, "bonjour");
        assertEquals("fr-FR", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("good morning", b.foreignerInputText.getText().toString());
        // The swap is kept: a language picked later reloads the swapped languages.
        assertEquals("fr", AppPreferences.getInstance(app()).getUserLanguageCode());
        // The stored codes are checked as well as the labels, so the swap also holds beyond this
        // screen's views.
        assertEquals("en", AppPreferences.getInstance(app()).getForeignerLanguageCode());
    }

    @Test
    public void anEmptyRecognitionClearsTheOtherBox() {
        settings(false, false);
        ConversationActivity screen = conversation();
        ConversationBinding b = screen.getBinding();
        say(b.btnUserMic, screen.userSpeechRecognizer, "good morning");
        // The empty round replaces the earlier "bonjour" with empty text instead of leaving the
        // old translation in place.
        say(b.btnUserMic, screen.userSpeechRecognizer, "");
        assertEquals("", b.foreignerInputText.getText().toString());
    }

    @Test
    public void languageAreasOpenTheirPageAndAPickedLanguageRetranslates() {
        settings(false, false);
        ConversationActivity screen = conversation();
        ConversationBinding b = screen.getBinding();
        say(b.btnUserMic, screen.userSpeechRecognizer, "good morning");

        // The user area opens the dialog on page 0 and the foreigner area on page 1.
        b.userLanguageLayout.performClick();
        Phone.settle();
        assertEquals(0, openDialog(screen).getBinding().viewPager.getCurrentItem());
        // The first dialog is dismissed so the next openDialog call, which takes the last match,
        // finds the newly opened one.
        openDialog(screen).dismiss();
        Phone.settle();

        b.foreignerLanguageLayout.performClick();
        Phone.settle();
        LanguageSelectDialog dialog = openDialog(screen);
        assertEquals(1, dialog.getBinding().viewPager.getCurrentItem());

        // Page 1 is the foreigner page; picking Spanish there relabels the foreigner side and
        // translates the earlier "good morning" again, now to "buenos días".
        LanguageFragment page = (LanguageFragment) dialog.languageViewPagerAdapter.pages.get(1);
        pick(FragmentLanguageBinding.bind(page.getView()).recyclerView, "Spanish");
        Phone.settle();
        assertEquals("Spanish", b.foreignerLanguageText.getText().toString());
        assertEquals("buenos días", b.foreignerInputText.getText().toString());
    }

    /**
     * Takes the last LanguageSelectDialog in the fragment manager's list, or null when there is
     * none.
     */
    private static LanguageSelectDialog openDialog(ConversationActivity screen) {
        return (LanguageSelectDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LanguageSelectDialog).reduce((x, y) -> y).orElse(null);
    }

    /**
     * Only rows the RecyclerView currently holds as children are searched, and the click goes to
     * the tvCountry text view itself rather than the row.
     */
    private static void pick(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView country = list.getChildAt(i).findViewById(R.id.tvCountry);
            if (name.equals(country.getText().toString())) {
                country.performClick();
                return;
            }
        }
        // Fails the test when no laid-out row shows the name.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void missingMicPermissionAsksThroughTheDialog() {
        // With the permission denied the screen starts without recognizers and shows a dialog; its
        // allow view closes the dialog and requests RECORD_AUDIO.
        shadowOf(app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ConversationActivity screen = Phone.start(ConversationActivity.class);
        assertNull(screen.userSpeechRecognizer);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvAllow).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // After the grant, the result is delivered by hand with the request code the screen used,
        // and both recognizers then exist.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotNull(screen.userSpeechRecognizer);
        assertNotNull(screen.foreignerSpeechRecognizer);

        // A language picked afterwards is the one the mic listens for.
        screen.getBinding().userLanguageLayout.performClick();
        Phone.settle();
        LanguageFragment page = (LanguageFragment) openDialog(screen).languageViewPagerAdapter.pages.get(0);
        pick(FragmentLanguageBinding.bind(page.getView()).recyclerView, "Spanish");
        Phone.settle();
        // The user recognizer created after the grant listens in es-ES, the code for the Spanish
        // just picked on page 0.
        Intent listening = say(screen.getBinding().btnUserMic, screen.userSpeechRecognizer, "hola");
        assertEquals("es-ES", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void userTextEditedByVoiceTypingComesBackTranslated() throws Exception {
        settings(false, false);
        ConversationActivity screen = conversation();
        ConversationBinding b = screen.getBinding();
        say(b.btnUserMic, screen.userSpeechRecognizer, "good morning");

        // Tapping the user box starts VoiceTypingActivity; Phone.open launches it from the
        // captured intent, and it shows the user language and the box's current text.
        b.userInputText.performClick();
        Intent opened = Phone.started(screen);
        assertEquals(VoiceTypingActivity.class.getName(), opened.getComponent().getClassName());
        VoiceTypingActivity typing = (VoiceTypingActivity) Phone.open(opened);
        VoiceTypingBinding t = typing.getBinding();
        assertEquals("English", t.tvLanguage.getText().toString());
        assertEquals("good morning", t.edtText.getText().toString());

        // The recognizer is captured before the status tap; voice typing asks for the bare code
        // "en", unlike the conversation's "en-US".
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        t.tvStatus.performClick();
        assertEquals(app().getString(R.string.listening), t.tvStatus.getText().toString());
        Intent listening = shadowOf(recognizer).getLastRecognizerIntent();
        assertEquals("en", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        // Two candidates become two list rows, the status returns to the tap-to-talk text, and
        // tapping row 1 puts "good night" into the editor.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("good evening", "good night")));
        shadowOf(recognizer).triggerOnResults(results);
        Phone.settle();
        assertEquals(2, t.recyclerView.getAdapter().getItemCount());
        assertEquals(app().getString(R.string.tapToTalk), t.tvStatus.getText().toString());
        t.recyclerView.getChildAt(1).performClick();
        assertEquals("good night", t.edtText.getText().toString());

        // Finish sets RESULT_OK with a result intent; the conversation receives it through
        // receiveResult, replaces the user box and translates it to "bonne nuit".
        t.btnFinish.performClick();
        assertTrue(typing.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(typing).getResultCode());
        Intent result = shadowOf(typing).getResultIntent();
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, result);
        Phone.settle();
        assertEquals("good night", b.userInputText.getText().toString());
        assertEquals("bonne nuit", b.foreignerInputText.getText().toString());
    }

    @Test
    public void voiceTypingReturnsNothingForEmptyTextOrBack() {
        // Started directly with the four extras: text, language name, language code and flag code.
        Intent open = new Intent(app(), VoiceTypingActivity.class).putExtra("text_key", "hello")
                .putExtra("language_key", "English").putExtra("lang_code_key", "en").putExtra("flag_code_key", "us");
        VoiceTypingActivity typing = Phone.start(VoiceTypingActivity.class, open);
        VoiceTypingBinding t = typing.getBinding();
        t.tvStatus.performClick();
        // Stop is visible only while listening; after the stop tap it is GONE and the status reads
        // tap-to-talk again.
        assertEquals(View.VISIBLE, t.tvStop.getVisibility());
        t.tvStop.performClick();
        assertEquals(app().getString(R.string.tapToTalk), t.tvStatus.getText().toString());
        assertEquals(View.GONE, t.tvStop.getVisibility());
        assertEquals(View.VISIBLE, t.btnClear.getVisibility());
        t.btnClear.performClick();
        assertEquals("", t.edtText.getText().toString());
        assertEquals(View.INVISIBLE, t.btnClear.getVisibility());
        // Once the editor is empty, Finish leaves the activity open.
        t.btnFinish.performClick();
        assertFalse(typing.isFinishing());

        t.edtText.setText("typed");
        // Back finishes with RESULT_CANCELED and no result intent, even though the editor holds
        // typed text.
        t.btnBack.performClick();
        assertTrue(typing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(typing).getResultCode());
        assertNull(shadowOf(typing).getResultIntent());
    }
}
