package com.lanvatro.translator.ads;

import android.app.Application;

import app.di.ScreenUpdateHandler;

import com.google.android.gms.ads.MobileAds;

import org.koin.core.context.DefaultContextExtKt;

/** Starts dependency injection (the application, core and view-model modules) and the ads SDK. */
public class MyApplication extends Application {
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        DefaultContextExtKt.startKoin(new ScreenUpdateHandler(0, this));
        MobileAds.initialize(this);
    }
}
