package com.lanvatro.translator;

import android.app.Application;
import android.content.Context;

import app.api.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        app().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("PREF_HAS_ACCEPT_PRIVACY", true).commit();
    }
}
