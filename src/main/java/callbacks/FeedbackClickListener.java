/*
 * Reads the feedback screen's adapter and text field on click and turns them into a send intent;
 * the activity supplies the adapter, binding, strings and launcher, while FeedbackOptions maps
 * each chosen position to a string resource.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.lanvatro.translator.R;
import databinding.FeedbackBinding;
import com.lanvatro.translator.ui.activity.FeedbackActivity;

import java.util.Collection;

import app.list.FeedbackOptions;

/**
 * Feedback screen buttons: type 0 goes back, any other type sends the feedback (the chosen options
 * and the text) by email through the screen's result launcher.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int type;

    public FeedbackClickListener(FeedbackActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        if (this.type == 0) {
            feedbackActivity.finish();
            return;
        }
        StringBuilder body = new StringBuilder();
        // Each item is taken as an Integer position into FeedbackOptions.optionLabelIds; with no
        // adapter, or items that are not a Collection, the body holds only the typed text.
        // Example: items [2, 0] give the label of option 2, a newline, the label of option 0, a
        // newline, then the text.
        Object chosen = feedbackActivity.feedbackAdapter == null ? null : feedbackActivity.feedbackAdapter.items;
        if (chosen instanceof Collection) {
            for (Object position : (Collection<?>) chosen) {
                int labelId = ((Number) FeedbackOptions.optionLabelIds.get((Integer) position)).intValue();
                body.append(feedbackActivity.getString(labelId)).append('\n');
            }
        }
        CharSequence text = ((FeedbackBinding) feedbackActivity.getBinding()).edFeedback.getText();
        if (text != null) {
            body.append(text);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + feedbackActivity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        intent.setType("message/rfc822");
        feedbackActivity.resultLauncher.launch(Intent.createChooser(intent, "Send Email"));
    }
}
