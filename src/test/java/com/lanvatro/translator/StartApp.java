package com.lanvatro.translator;

import android.app.Activity;

import com.lanvatro.translator.ui.activity.CustomSplashActivity;

import org.junit.Test;

import java.io.File;

/**
 * Not a test: the README's start command. Starts the app from its launcher activity as a phone would,
 * follows the screens it opens until one stays, prints what that screen holds and draws it to target/screen.png.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity screen = Phone.follow(Phone.start(CustomSplashActivity.class));
        System.out.println(Phone.screen(screen));
        File picture = new File("target/screen.png");
        Phone.picture(screen, picture);
        System.out.println("Picture of the screen: " + picture.getAbsolutePath());
    }
}
