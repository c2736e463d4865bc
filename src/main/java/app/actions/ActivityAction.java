package app.actions;

import android.app.Activity;
import android.content.Intent;

import com.lanvatro.translator.ui.activity.IntroAppActivity;
import com.lanvatro.translator.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moves on from a start-up screen: mode 1 goes from the privacy rules to the intro, any other mode
 * (5, after the splash ad) to the main menu. The current screen is finished either way.
 */
public final class ActivityAction implements Function0 {
    public final int mode;
    public final Activity activity;

    public ActivityAction(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (mode) {
            case 1:
                activity.startActivity(new Intent(activity, IntroAppActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
