/*
 * Sends the rating dialog's outcome when its button is tapped: ratings below 5 open an email
 * chooser with device details and the typed feedback, while 5 or more call rateApp and show a long
 * toast. The rating and text are read through Ref holders at click time, so values written into
 * them after this listener was built are seen. The dialog is dismissed on both paths, including
 * when building or starting the email intent throws.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.lanvatro.translator.ui.activity.SettingActivity;

import kotlin.jvm.internal.Ref;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    public final Ref.ObjectRef feedbackRef;

    public final Dialog dialog;

    public final SettingActivity activity;

    public final Ref.IntRef ratingRef;

    public FeedbackEmailClickListener(SettingActivity settingActivity, Ref.IntRef ratingRef, Ref.ObjectRef feedbackRef, Dialog dialog) {
        this.activity = settingActivity;
        this.ratingRef = ratingRef;
        this.feedbackRef = feedbackRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int rating = this.ratingRef.element;
        String feedback = (String) this.feedbackRef.element;
        int value = SettingActivity.DEFAULT_VALUE;
        // Example: a rating of 4 sends email, a rating of 5 goes to rateApp.
        if (rating < 5) {
            settingActivity.getClass();
            try {
                String model = Build.MODEL;
                String manufacturer = Build.MANUFACTURER;
                // Example body: "Device: maker - model", then "Model SDK: 33", a blank line, and
                // the feedback text; a null feedback is appended as the word null.
                String body = "Device: " + manufacturer + " - " + model + "\n Model SDK: " + Build.VERSION.SDK_INT + "\n\n" + feedback;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Feed back Voice Translator");
                intent.putExtra("android.intent.extra.TEXT", body);
                // The message/rfc822 type limits the chooser to apps that handle email messages.
                intent.setType("message/rfc822");
                settingActivity.startActivity(Intent.createChooser(intent, "Send Email"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            settingActivity.rateApp();
            Toast.makeText(settingActivity, 2131820838, Toast.LENGTH_LONG).show();
        }
        this.dialog.dismiss();
    }
}
