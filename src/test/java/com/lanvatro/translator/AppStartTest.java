/*
 * Runs the app's start flow on the Robolectric runner. The tests cover where the launcher screen
 * leads with and without the privacy rules accepted, how the rules screen gates its accept button,
 * how the intro pages end on the menu, and that each menu button starts its own screen. Phone
 * starts activities, runs pending work (settle) and follows the activity a screen started.
 */
package com.lanvatro.translator;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import databinding.ActivityMainBinding;
import databinding.RuleBinding;
import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import com.lanvatro.translator.ui.activity.ConversationActivity;
import com.lanvatro.translator.ui.activity.CustomSplashActivity;
import com.lanvatro.translator.ui.activity.IntroAppActivity;
import com.lanvatro.translator.ui.activity.MainActivity;
import com.lanvatro.translator.ui.activity.PhraseBookActivity;
import com.lanvatro.translator.ui.activity.RuleActivity;
import com.lanvatro.translator.ui.activity.SettingActivity;
import com.lanvatro.translator.ui.activity.TranslateActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTest {

    @Test
    public void laterRunGoesFromTheLauncherToTheMenuWithItsFiveEntries() throws Exception {
        // The flag is committed before the launcher starts, so its first read already sees the
        // rules as accepted.
        acceptedBefore();
        Activity screen = Phone.follow(Phone.start(CustomSplashActivity.class));

        assertTrue(screen instanceof MainActivity);
        String shown = Phone.screen(screen);
        // Each entry is searched with its quotes, so it must appear as a whole quoted text in the
        // screen dump, not as part of a longer label.
        for (String entry : new String[] {"Translate", "Camera", "Phrase book", "Settings", "Conversation"}) {
            assertTrue(entry + " in\n" + shown, shown.contains("\"" + entry + "\""));
        }
    }

    @Test
    public void firstRunAsksForTheRulesThenShowsTheIntroThenTheMenu() throws Exception {
        Activity screen = Phone.follow(Phone.start(CustomSplashActivity.class));
        assertTrue(screen instanceof RuleActivity);

        RuleBinding rule = ((RuleActivity) screen).getBinding();
        // Two of the three boxes are checked and settle runs, yet the accept button must still be
        // disabled; only the third box enables it.
        rule.checkPrivacyPolicy.performClick();
        rule.checkTermsOfUse.performClick();
        Phone.settle();
        assertFalse(rule.acceptButton.isEnabled());
        rule.checkAgree.performClick();
        Phone.settle();
        rule.acceptButton.performClick();
        screen = Phone.follow(screen);
        assertTrue(screen instanceof IntroAppActivity);

        // The bound of 10 clicks makes an intro that never reaches the menu fail at the next
        // assertion instead of looping forever.
        for (int page = 0; page < 10 && !(screen instanceof MainActivity); page++) {
            ((IntroAppActivity) screen).getBinding().btnNext.performClick();
            Phone.settle();
            screen = Phone.follow(screen);
        }
        assertTrue(screen instanceof MainActivity);

        // The rules were accepted: the next start goes straight to the menu.
        assertTrue(Phone.follow(Phone.start(CustomSplashActivity.class)) instanceof MainActivity);
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndBackReturnsToTheMenu() throws Exception {
        MainActivity menu = Phone.start(MainActivity.class);
        ActivityMainBinding binding = menu.getBinding();
        // Each row pairs a menu button with the activity class it must start.
        Object[][] entries = {
                {binding.btnTranslate, TranslateActivity.class},
                {binding.btnCamera, CameraTranslateActivity.class},
                {binding.btnPhraseBook, PhraseBookActivity.class},
                {binding.btnSetting, SettingActivity.class},
                {binding.btnConversation, ConversationActivity.class},
        };
        for (Object[] entry : entries) {
            ((Button) entry[0]).performClick();
            Phone.settle();
            // The intent the menu started last, matched by class name, so a wrong target fails on
            // the button that produced it.
            Intent opened = Phone.started(menu);
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
        }

        // The translate screen is opened directly; pressing Back must finish it while the menu
        // stays alive underneath.
        TranslateActivity translate = (TranslateActivity) Phone.open(new Intent(menu, TranslateActivity.class));
        translate.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(translate.isFinishing());
        assertFalse(menu.isFinishing());
    }
}
