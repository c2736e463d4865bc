/*
 * Covers the settings screen and the screens and links it opens: two switches stored in
 * AppPreferences, a sound screen whose choice counts only after Save, the feedback form and the
 * rating dialog. After a click the tests read the stored value through prefs() as well as the
 * widget, so they check what was saved and not only what is drawn. The sound choice is also
 * checked by its effect: the conversation screen's start-record player is started, or only
 * prepared, when the mic becomes ready. Intents are read with Phone.started, which pops one each
 * call, so a null means nothing was started since the last read.
 */
package com.lanvatro.translator;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.translator.ratingbar.ScaleRatingBar;
import com.lanvatro.translator.ui.activity.ConversationActivity;
import com.lanvatro.translator.ui.activity.FeedbackActivity;
import com.lanvatro.translator.ui.activity.SelectLanguageAppActivity;
import com.lanvatro.translator.ui.activity.SetSoundAppActivity;
import com.lanvatro.translator.ui.activity.SettingActivity;

import databinding.ActivitySetSoundAppBinding;
import databinding.FeedbackBinding;
import databinding.SettingBinding;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import prefs.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    private static AppPreferences prefs() {
        return AppPreferences.getInstance(app());
    }

    @Test
    public void eachSwitchFlipsItsPreferenceAndBack() {
        SettingActivity settings = Phone.start(SettingActivity.class);
        SettingBinding binding = settings.getBinding();
        // The defaults: auto read off and auto save history on.
        assertFalse(binding.autoReadSwitch.isChecked());
        assertTrue(binding.autoSaveHistorySwitch.isChecked());

        binding.autoReadSwitch.performClick();
        // Three places must agree after one click, with no settle in between: the stored
        // preference, the activity's public field and the switch. So the save happens during the
        // click.
        assertTrue(prefs().isAutoRead() && settings.autoRead && binding.autoReadSwitch.isChecked());
        binding.autoReadSwitch.performClick();
        assertFalse(prefs().isAutoRead() || settings.autoRead || binding.autoReadSwitch.isChecked());

        binding.autoSaveHistorySwitch.performClick();
        assertFalse(prefs().isAutoSaveHistory() || settings.autoSaveHistory || binding.autoSaveHistorySwitch.isChecked());
        binding.autoSaveHistorySwitch.performClick();
        assertTrue(prefs().isAutoSaveHistory() && settings.autoSaveHistory && binding.autoSaveHistorySwitch.isChecked());
    }

    @Test
    public void soundOffIsSavedAndTheConversationMicThenStartsSilently() throws Exception {
        // Before any change, sound is on, so the start-record player reaches STARTED.
        assertEquals(ShadowMediaPlayer.State.STARTED, startSoundAfterMicTap());

        SetSoundAppActivity sound = Phone.start(SetSoundAppActivity.class);
        ActivitySetSoundAppBinding binding = sound.getBinding();
        assertTrue(binding.radioSoundOn.isChecked());
        binding.radioSoundOff.performClick();
        assertTrue(binding.radioSoundOff.isChecked() && !binding.radioSoundOn.isChecked());
        // The radio choice alone does not touch preferences; only btnSave writes it.
        assertTrue("kept in memory until saved", prefs().isSoundEnabled());
        binding.btnSave.performClick();
        assertFalse(prefs().isSoundEnabled());
        assertTrue(sound.isFinishing());

        // With sound off, the player is left PREPARED: it was set up but never started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, startSoundAfterMicTap());
        sound = Phone.start(SetSoundAppActivity.class);
        // A fresh sound screen reads the saved value back into its radios.
        assertTrue(sound.getBinding().radioSoundOff.isChecked());
        sound.getBinding().btnBack.performClick();
        assertTrue(sound.isFinishing());
    }

    private static ShadowMediaPlayer.State startSoundAfterMicTap() throws Exception {
        // The permission is granted first, so the mic tap can go on to the recognizer and not stop
        // at asking for it.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConversationActivity conversation = Phone.start(ConversationActivity.class);
        conversation.getBinding().btnUserMic.performClick();
        // Shadow.extract returns the Robolectric shadow of the recognizer, which lets the test
        // fire onReadyForSpeech by hand.
        ShadowSpeechRecognizer recognizer = Shadow.extract(conversation.userSpeechRecognizer);
        recognizer.triggerOnReadyForSpeech(new Bundle());
        // The player is read by reflection from the field named mediaStartRecord, and its shadow
        // state tells whether it was started.
        Field player = ConversationActivity.class.getDeclaredField("mediaStartRecord");
        player.setAccessible(true);
        return shadowOf((MediaPlayer) player.get(conversation)).getState();
    }

    @Test
    public void entriesOpenTheirScreensAndSendTheLinks() {
        SettingActivity settings = Phone.start(SettingActivity.class);
        SettingBinding binding = settings.getBinding();

        // Each click is followed by its own Phone.started, which consumes the intent, so every
        // check sees only the intent of the click just made.
        binding.tvAppLanguage.performClick();
        assertEquals(SelectLanguageAppActivity.class.getName(), Phone.started(settings).getComponent().getClassName());
        binding.tvSound.performClick();
        assertEquals(SetSoundAppActivity.class.getName(), Phone.started(settings).getComponent().getClassName());
        binding.tvFeedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), Phone.started(settings).getComponent().getClassName());

        binding.tvMoreApps.performClick();
        Intent more = Phone.started(settings);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/search?q=pub:ExampleStudio", more.getDataString());
        // More apps is a VIEW intent pinned to the store app's package, so it only resolves when
        // that app is installed; the test without the store relies on this.
        assertEquals("com.android.vending", more.getPackage());

        binding.tvShareApp.performClick();
        Intent share = Phone.started(settings);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // Share wraps an ACTION_SEND in a chooser, and the shared text contains a store details
        // link built from the app's own package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));

        binding.tvPrivacyPolicy.performClick();
        Intent privacy = Phone.started(settings);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://examplestudio.example/voicetranslator/", privacy.getDataString());

        binding.btnBack.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackSubmitWaitsForAnOptionOrTextThenMailsThemAndThanks() {
        FeedbackActivity feedback = Phone.start(FeedbackActivity.class);
        FeedbackBinding binding = (FeedbackBinding) feedback.getBinding();
        // With neither text nor a chosen option, Submit has no click listener at all, so it cannot
        // be clicked to any effect.
        assertFalse(binding.tvSubmit.hasOnClickListeners());

        binding.edFeedback.setText("More languages please");
        assertTrue(binding.tvSubmit.hasOnClickListeners());
        // Whitespace-only text counts as empty: the listener is removed again.
        binding.edFeedback.setText("  ");
        assertFalse(binding.tvSubmit.hasOnClickListeners());

        RecyclerView options = binding.rcFeedback;
        // getChildCount counts laid-out children, so this checks that all four options are on
        // screen.
        assertEquals(4, options.getChildCount());
        View good = option(options, 2);
        good.performClick();
        assertTrue(binding.tvSubmit.hasOnClickListeners());
        // Clicking the same option again clears the choice; the third click chooses it again
        // before submitting.
        good.performClick();
        assertFalse(binding.tvSubmit.hasOnClickListeners());
        good.performClick();
        binding.edFeedback.setText("More languages please");

        binding.tvSubmit.performClick();
        Intent chooser = Phone.started(feedback);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The mail body carries both the chosen option's string and the typed text.
        assertTrue(body, body.contains(feedback.getString(R.string.good)) && body.contains("More languages please"));

        // The chooser's result is fed back with the same intent and RESULT_OK; only after that
        // does the thanks dialog appear.
        shadowOf(feedback).receiveResult(chooser, android.app.Activity.RESULT_OK, null);
        Phone.settle();
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        thanks.findViewById(R.id.btnOk).performClick();
        assertFalse(thanks.isShowing());
        // OK on the thanks dialog both dismisses it and finishes the screen.
        assertTrue(feedback.isFinishing());

        feedback = Phone.start(FeedbackActivity.class);
        ((FeedbackBinding) feedback.getBinding()).btnBack.performClick();
        assertTrue(feedback.isFinishing());
    }

    private static View option(RecyclerView options, int position) {
        // The click target is the view with id item_text inside the holder, which must be laid out
        // for the lookup to work.
        return options.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_text);
    }

    @Test
    public void ratingUnderFiveMailsTheFeedbackFiveOpensTheStoreAndNoOrCloseDismiss() {
        SettingActivity settings = Phone.start(SettingActivity.class);

        Dialog dialog = rating(settings);
        ScaleRatingBar stars = dialog.findViewById(R.id.img_voice_translator_rating);
        // Child index 2 is the third star, so the rating is 3 and the mail says "Rating: 3/5".
        stars.getChildAt(2).performClick();
        dialog.findViewById(R.id.btn_rating_yes).performClick();
        assertFalse(dialog.isShowing());
        Intent mail = Phone.started(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Rating: 3/5"));

        dialog = rating(settings);
        // Without a star tap, Yes takes the store branch, so a fresh dialog acts as rated five: it
        // opens the market details link for this package and shows the thanks toast.
        dialog.findViewById(R.id.btn_rating_yes).performClick();
        Intent store = Phone.started(settings);
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
        assertEquals(settings.getString(R.string.thanks_for_rating), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // Both No and close dismiss without starting anything; the null holds because every
        // earlier intent was already popped.
        for (int button : new int[] {R.id.btn_rating_no, R.id.dialog_close}) {
            dialog = rating(settings);
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertNull(Phone.started(settings));
        }
    }

    @Test
    public void withoutTheStoreAppMoreAppsIsOnlyLoggedAndRatingOpensTheStoreWebPage() {
        SettingActivity settings = Phone.start(SettingActivity.class);
        // The browser is registered for exactly this intent, action and data, so only an intent
        // the app builds with the same data resolves to it.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, Robolectric makes startActivity throw ActivityNotFoundException
        // for any intent that nothing resolves.
        shadowOf(app()).checkActivities(true);

        settings.getBinding().tvMoreApps.performClick();
        // The store-only intent resolves nothing, yet no exception reaches the test and nothing is
        // recorded as started.
        assertNull(Phone.started(settings));

        rating(settings).findViewById(R.id.btn_rating_yes).performClick();
        // The market link does not resolve either, so Yes falls back to the web details address
        // registered above.
        assertEquals(web.getDataString(), Phone.started(settings).getDataString());
    }

    private static Dialog rating(SettingActivity settings) {
        settings.getBinding().tvRateApp.performClick();
        // The dialog is taken as the latest one Robolectric saw and must be showing before it is
        // returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
