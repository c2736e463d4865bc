/*
 * Robolectric tests cover choosing languages: the two-page language dialog opened from the
 * translate and conversation screens, and the app-language screen reached from settings. Each
 * dialog pick is checked in the stored preferences, in CountryData.manageLanguage, in the dialog's
 * own label, in the host screen's labels and, on the translate screen, in the selected row of the
 * foreigner page. The tap helper finds a shown TextView by its text and clicks the nearest
 * ancestor that has a click listener, so each pick goes through the view a user would touch. The
 * app-language test also follows Done into MainActivity to check that the new language is applied.
 */
package com.lanvatro.translator;

import android.Manifest;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.list.LanguageAdapter;
import app.ui.situation.LanguageFragment;
import app.ui.situation.LanguageSelectDialog;
import app.viewmodel.AppLanguageViewModel;
import com.lanvatro.translator.ui.activity.ConversationActivity;
import com.lanvatro.translator.ui.activity.MainActivity;
import com.lanvatro.translator.ui.activity.SelectLanguageAppActivity;
import com.lanvatro.translator.ui.activity.SettingActivity;
import com.lanvatro.translator.ui.activity.TranslateActivity;
import data.CountryData;
import app.databinding.ActivitySelectLanguageAppBinding;
import bindings.ConversationBinding;
import databinding.DialogBinding;
import databinding.ActivityTranslateBinding;
import prefs.AppPreferences;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LanguageTest extends AppTest {

    /**
     * Returns the first LanguageSelectDialog that is still added, or null; the close check in the
     * first test relies on a closed dialog no longer counting.
     */
    private static LanguageSelectDialog dialogOf(FragmentActivity host) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LanguageSelectDialog && fragment.isAdded()) return (LanguageSelectDialog) fragment;
        }
        return null;
    }

    /** Taps the row that shows the text, in the view tree under root, where a finger would land. */
    private static boolean tap(View root, String text) {
        // contentEquals compares the displayed CharSequence with the text as it stands, without
        // converting it to a String first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            return view.performClick();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only children whose isShown is true are searched, and the first successful tap
                // stops the search.
                if (group.getChildAt(i).isShown() && tap(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void pick(LanguageSelectDialog dialog, String country) {
        // Searches the whole dialog window from its decor view and fails with the country name
        // when nothing was tapped.
        assertTrue(country + " listed", tap(dialog.requireDialog().getWindow().getDecorView(), country));
        Phone.settle();
    }

    @Test
    public void translateForeignerCardOpensItsPageAndAPickChangesPreferencesSharedLanguagesAndLabels() {
        TranslateActivity translate = Phone.start(TranslateActivity.class);
        ActivityTranslateBinding screen = translate.getBinding();
        screen.targetLanguageCard.performClick();
        Phone.settle();
        LanguageSelectDialog dialog = dialogOf(translate);
        assertNotNull(dialog);
        DialogBinding sheet = dialog.getBinding();
        // The target card opens the dialog on page 1, with French as the current foreigner
        // language.
        assertEquals(1, sheet.viewPager.getCurrentItem());
        assertEquals("French", sheet.foreignerText.getText().toString());

        pick(dialog, "German");

        AppPreferences prefs = AppPreferences.getInstance(app());
        assertEquals("German", prefs.getForeignerLanguage());
        assertEquals("de", prefs.getForeignerLanguageCode());
        assertEquals("de", CountryData.manageLanguage.getForeignerLanguageCode());
        assertEquals("German", sheet.foreignerText.getText().toString());
        assertEquals("German", screen.foreignerLanguageText.getText().toString());
        assertEquals("English", screen.userLanguageText.getText().toString());
        // The foreigner page is found by its selectionKey, and the selected country of its adapter
        // shows which row is marked.
        String marked = null;
        for (Fragment page : translate.getSupportFragmentManager().getFragments()) {
            if (page instanceof LanguageFragment && "FOREIGNER".equals(((LanguageFragment) page).selectionKey)) {
                marked = ((LanguageFragment) page).countryAdapter.selectedCountry.getIsoLanguageName();
            }
        }
        assertEquals("German", marked);

        // The close button removes the dialog, so dialogOf returns null afterwards.
        sheet.closeButton.performClick();
        Phone.settle();
        assertTrue(dialogOf(translate) == null);
    }

    @Test
    public void translateUserCardOpensTheUserPageTheTabsSwitchPagesAndAPickChangesTheUserLanguage() {
        // Granted because the test ends by starting voice input on the translate screen.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TranslateActivity translate = Phone.start(TranslateActivity.class);
        translate.getBinding().sourceLanguageCard.performClick();
        Phone.settle();
        LanguageSelectDialog dialog = dialogOf(translate);
        DialogBinding sheet = dialog.getBinding();
        assertEquals(0, sheet.viewPager.getCurrentItem());
        // The two label texts in the dialog also switch pages: foreigner goes to page 1 and user
        // back to page 0.
        sheet.foreignerText.performClick();
        Phone.settle();
        assertEquals(1, sheet.viewPager.getCurrentItem());
        sheet.userText.performClick();
        Phone.settle();
        assertEquals(0, sheet.viewPager.getCurrentItem());

        pick(dialog, "Spanish");

        AppPreferences prefs = AppPreferences.getInstance(app());
        assertEquals("es", prefs.getUserLanguageCode());
        assertEquals("es", prefs.getUserFlagCode());
        assertEquals("Spanish", CountryData.manageLanguage.getUserLanguage());
        assertEquals("Spanish", translate.getBinding().userLanguageText.getText().toString());
        // The foreigner language stays French; a user pick changes only the user side.
        assertEquals("French", prefs.getForeignerLanguage());
        // The voice input now listens for the new language.
        translate.getBinding().voiceModeButton.performClick();
        translate.getBinding().micButton.performClick();
        // The recognizer asks for es-ES, so the user pick reaches speech input as well as the
        // labels.
        assertEquals("es-ES", shadowOf(translate.speechRecognizer).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void conversationLanguageLayoutsOpenTheDialogAndPicksShowOnTheConversation() {
        ConversationActivity conversation = Phone.start(ConversationActivity.class);
        ConversationBinding screen = conversation.getBinding();
        screen.userLanguageLayout.performClick();
        Phone.settle();
        LanguageSelectDialog dialog = dialogOf(conversation);
        assertEquals(0, dialog.getBinding().viewPager.getCurrentItem());
        // Each layout opens its matching page, and each pick shows on the conversation labels and
        // in the stored codes.
        pick(dialog, "Italian");
        assertEquals("Italian", screen.userLanguageText.getText().toString());
        assertEquals("it", AppPreferences.getInstance(app()).getUserLanguageCode());

        dialog.dismiss();
        Phone.settle();
        screen.foreignerLanguageLayout.performClick();
        Phone.settle();
        dialog = dialogOf(conversation);
        assertEquals(1, dialog.getBinding().viewPager.getCurrentItem());
        pick(dialog, "Spanish");
        assertEquals("Spanish", screen.foreignerLanguageText.getText().toString());
        assertEquals("es", CountryData.manageLanguage.getForeignerLanguageCode());
    }

    @Test
    public void settingsAppLanguageMarksTheChoiceAndConfirmStoresAndAppliesIt() throws Exception {
        SettingActivity settings = Phone.start(SettingActivity.class);
        settings.getBinding().tvAppLanguage.performClick();
        SelectLanguageAppActivity select = (SelectLanguageAppActivity) Phone.open(Phone.started(settings));
        ActivitySelectLanguageAppBinding screen = select.getBinding();
        String shown = Phone.screen(select);
        // The rendered screen text must contain both quoted language names; passing it as the
        // message shows the whole screen if the check fails.
        assertTrue(shown, shown.contains("\"English\"") && shown.contains("\"Español\""));
        assertFalse(screen.emptyView.isShown());

        // Tapping a row only marks it: the selected code becomes fr while the stored app language
        // is still en.
        assertTrue(tap(screen.recyclerView, "Français"));
        Phone.settle();
        assertEquals("fr", select.languageCode);
        assertEquals("fr", ((LanguageAdapter) select.adapter.getValue()).selectedLanguage.getCode());
        assertEquals("en", AppPreferences.getInstance(app()).getAppLanguage());

        // Done stores fr, starts MainActivity and finishes; the opened menu then shows the French
        // label "Traduire".
        screen.btnDone.performClick();
        assertEquals("fr", AppPreferences.getInstance(app()).getAppLanguage());
        Intent next = Phone.started(select);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(select.isFinishing());
        String menu = Phone.screen(Phone.open(next));
        assertTrue(menu, menu.contains("\"Traduire\""));
    }

    @Test
    public void anEmptyLanguageListShowsTheEmptyViewAndBackCloses() {
        SelectLanguageAppActivity select = Phone.start(SelectLanguageAppActivity.class);
        ((AppLanguageViewModel) select.languageLazy.getValue()).getLanguages().setValue(Collections.emptyList());
        Phone.settle();
        assertTrue(select.getBinding().emptyView.isShown());
        select.getBinding().btnBack.performClick();
        assertTrue(select.isFinishing());
    }
}
