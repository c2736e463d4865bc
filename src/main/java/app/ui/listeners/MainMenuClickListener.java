/*
 * Routes a click on the main screen to another activity, with the mode fixed for each listener
 * instance. Modes 0 to 2, and any value other than 0 to 3, go through the activity's openScreen
 * with an explicit intent. Mode 3 calls startActivity directly instead of openScreen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import com.lanvatro.translator.ui.activity.ConversationActivity;
import com.lanvatro.translator.ui.activity.MainActivity;
import com.lanvatro.translator.ui.activity.PhraseBookActivity;
import com.lanvatro.translator.ui.activity.SettingActivity;
import com.lanvatro.translator.ui.activity.TranslateActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.openScreen(new Intent(activity, TranslateActivity.class));
                return;
            case 1:
                activity.openScreen(new Intent(activity, CameraTranslateActivity.class));
                return;
            case 2:
                activity.openScreen(new Intent(activity, PhraseBookActivity.class));
                return;
            case 3:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            // Any mode outside 0 to 3, including negative values, opens the conversation screen.
            default:
                activity.openScreen(new Intent(activity, ConversationActivity.class));
                return;
        }
    }
}
