package com.lanvatro.translator;

import android.app.Application;

import app.api.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import prefs.AppPreferences;
import stubserver.TranslationServer;

/**
 * Each test runs the app as its manifest starts it (MyApplication starts Koin), with the translation
 * stand-in server on a free port of this machine; Koin and the server are stopped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void startServer() throws Exception {
        System.setProperty("translate_base_url", "http://127.0.0.1:" + TranslationServer.start(0) + "/");
        ApiClient.service = null;
        // Every sound the app plays (res/raw, fetched speech) is known to Robolectric's player as half a second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void stopAll() {
        DefaultContextExtKt.stopKoin();
        TranslationServer.stop();
        ApiClient.service = null;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Marks the privacy rule as accepted, as a user who ran the app before has done. */
    protected static void acceptedBefore() {
        AppPreferences.getInstance(app()).prefs.edit().putBoolean(AppPreferences.PREF_HAS_ACCEPT_PRIVACY, true).commit();
    }
}
