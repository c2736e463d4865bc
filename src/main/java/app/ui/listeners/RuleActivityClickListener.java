/*
 * Handles clicks on the rules screen. Actions 0, 1 and 2 all refresh the view model, which is
 * obtained through the lazy holder, so the first click may create it. Any other action records
 * privacy acceptance and then runs ActivityAction with code 1.
 */
package app.ui.listeners;

import android.view.View;

import com.lanvatro.translator.ui.activity.RuleActivity;

import prefs.AppPreferences;
import app.viewmodel.RuleViewModel;

import app.actions.ActivityAction;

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
                ((RuleViewModel) activity.viewModelLazy.getValue()).refresh();
                return;
            case 1:
                ((RuleViewModel) activity.viewModelLazy.getValue()).refresh();
                return;
            case 2:
                ((RuleViewModel) activity.viewModelLazy.getValue()).refresh();
                return;
            default:
                // apply() updates the in-memory SharedPreferences at once and writes to disk
                // later. The follow-up action therefore runs after the flag is already visible to
                // readers of that same preferences object.
                AppPreferences.getInstance(activity).prefs
                        .edit().putBoolean("PREF_HAS_ACCEPT_PRIVACY", true).apply();
                new ActivityAction(1, activity).invoke();
        }
    }
}
