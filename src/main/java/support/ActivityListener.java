/*
 * Handles the result of an activity launched by the feedback screen. It ignores the result value
 * and shows a thank-you dialog built from the feedback layout: no title bar, a transparent window,
 * and no way to cancel it. Its OK button is wired to an ActionClickListener that holds the dialog,
 * the code 2 and the activity.
 */
package support;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;

import databinding.DialogFeedbackThanksBinding;
import com.lanvatro.translator.ui.activity.FeedbackActivity;

import app.list.ActionClickListener;

/**
 * Back from sending the feedback: a thank-you dialog, whose button closes it and the screen. type
 * is the screen's code.
 */
public final class ActivityListener implements ActivityResultCallback<Object> {
    /**
     * Stored but not read by onActivityResult.
     */
    public final int type;
    public final FeedbackActivity activity;

    public ActivityListener(int type, FeedbackActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // Inflates with the activity's inflater, so the dialog's views take the activity's theme.
        DialogFeedbackThanksBinding binding = DialogFeedbackThanksBinding.inflate(this.activity.getLayoutInflater());
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back and outside taps are ignored, so the OK button is the only way out.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets the layout's own background shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.btnOk.setOnClickListener(new ActionClickListener(dialog, 2, this.activity));
        dialog.show();
    }
}
