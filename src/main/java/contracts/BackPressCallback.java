package contracts;

import androidx.activity.OnBackPressedCallback;

import com.lanvatro.translator.ui.activity.TranslateActivity;

/**
 * Back on the translate screen closes it. type is the screen's back action code.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final TranslateActivity activity;
    public final int type;

    public BackPressCallback(TranslateActivity activity, int type) {
        super(true);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finish();
    }
}
