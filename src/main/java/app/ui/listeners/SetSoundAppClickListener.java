/*
 * Handles clicks on the sound setting screen. Mode 0 closes it, modes 1 and 2 set the activity's
 * pending soundEnabled value and refresh the view, and any other mode saves that value under
 * SOUND_APP and closes. The choice lives only on the activity until the save click, so closing
 * with mode 0 discards it.
 */
package app.ui.listeners;

import android.view.View;

import com.lanvatro.translator.ui.activity.SetSoundAppActivity;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SetSoundAppClickListener implements View.OnClickListener {
    public final int mode;
    public final SetSoundAppActivity activity;

    public SetSoundAppClickListener(SetSoundAppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetSoundAppActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.soundEnabled = true;
                activity.refresh();
                return;
            case 2:
                activity.soundEnabled = false;
                activity.refresh();
                return;
            default:
                AppPreferences preferences = activity.preferences;

                // preferences is a late-initialized property. Reading it before it is set throws
                // UninitializedPropertyAccessException, so the throw null below is never reached.
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                preferences.prefs
                        .edit().putBoolean("SOUND_APP", activity.soundEnabled).apply();
                activity.finish();
        }
    }
}
