package app.ui.listeners;

import android.view.View;

import com.lanvatro.translator.ui.activity.RuleActivity;

import d3.RuleBinding;
import m3.AppPreferences;
import s3.RuleViewModel;

/**
 * Actions 0 to 2 all refresh the view model. Any other action records privacy acceptance and
 * continues.
 */
public final class RuleActivityClickListener implements View.OnClickListener {
    public final int action;
    public final RuleActivity activity;

    public RuleActivityClickListener(RuleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RuleActivity activity = this.activity;
        switch (action) {
            case 0:
                ((RuleViewModel) ((i6.d_2) activity.viewModelLazy).getValue()).refresh();
                return;
            case 1:
                ((RuleViewModel) ((i6.d_2) activity.viewModelLazy).getValue()).refresh();
                return;
            case 2:
                ((RuleViewModel) ((i6.d_2) activity.viewModelLazy).getValue()).refresh();
                return;
            default:
                // The acceptance is stored before the next step starts, so it persists even if
                // that step never completes. apply() writes asynchronously.
                AppPreferences.instance.getInstance(activity).prefs
                        .edit().putBoolean("PREF_HAS_ACCEPT_PRIVACY", true).apply();
                new X.b_2(1).q(activity, new p2.B_2(1, activity), ((RuleBinding) activity.binding()).acceptButton);
        }
    }
}
