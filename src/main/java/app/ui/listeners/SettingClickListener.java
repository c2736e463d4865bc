/*
 * Dispatches clicks on the settings screen by a mode fixed for each instance. Modes 0, 1, 2, 5, 8
 * and 9 close the screen, refresh it, or open another screen or page. Modes 3 and 4 flip the
 * auto-read and auto-save-history switches, keeping the activity field, the switch and the stored
 * preference in step. Mode 6 opens a search in the store app and mode 7 opens the share chooser.
 * Any other mode builds and shows a rating dialog whose controls get their own listeners, sharing
 * the rating and feedback text through Ref holders.
 */
package app.ui.listeners;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatro.translator.R;
import com.lanvatro.translator.ratingbar.ScaleRatingBar;
import com.lanvatro.translator.ui.activity.FeedbackActivity;
import com.lanvatro.translator.ui.activity.SelectLanguageAppActivity;
import com.lanvatro.translator.ui.activity.SetSoundAppActivity;
import com.lanvatro.translator.ui.activity.SettingActivity;

import databinding.SettingBinding;
import prefs.AppPreferences;

public final class SettingClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.refresh();
                return;
            case 2:
                activity.startActivity(new Intent(activity, SelectLanguageAppActivity.class));
                return;
            case 3:
                // The activity field decides the new value, not the switch's checked state, so the
                // switch is set explicitly to match the field.
                SettingBinding binding = (SettingBinding) activity.binding();
                SwitchCompat switchCompat = binding.autoReadSwitch;

                if (activity.autoRead) {
                    switchCompat.setChecked(false);
                    AppPreferences preferences = activity.preferences;
                    // While preferences is still null, the switch and the field change but nothing
                    // is saved.
                    if (preferences != null) preferences.prefs.edit().putBoolean("AUTO_READ", false).apply();
                    activity.autoRead = false;
                } else {
                    switchCompat.setChecked(true);
                    AppPreferences preferences = activity.preferences;
                    if (preferences != null) preferences.prefs.edit().putBoolean("AUTO_READ", true).apply();
                    activity.autoRead = true;
                }
                return;
            case 4:
                SettingBinding binding2 = (SettingBinding) activity.binding();
                // Follows the same toggle pattern as mode 3, using the history switch and the
                // AUTO_SAVE_HIS key.
                SwitchCompat switchCompat2 = binding2.autoSaveHistorySwitch;

                if (activity.autoSaveHistory) {
                    switchCompat2.setChecked(false);
                    AppPreferences preferences = activity.preferences;
                    if (preferences != null) preferences.prefs.edit().putBoolean("AUTO_SAVE_HIS", false).apply();
                    activity.autoSaveHistory = false;
                } else {
                    switchCompat2.setChecked(true);
                    AppPreferences preferences = activity.preferences;
                    if (preferences != null) preferences.prefs.edit().putBoolean("AUTO_SAVE_HIS", true).apply();
                    activity.autoSaveHistory = true;
                }
                return;
            case 5:
                activity.startActivity(new Intent(activity, SetSoundAppActivity.class));
                return;
            case 6:
                // Limiting the intent to the store app's package makes startActivity throw when
                // that app is absent. The exception is logged and the click then does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:ExampleStudio"));
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Log.d("Error Open List", e.toString());
                }
                return;
            case 7:
                // Builds a plain-text share message containing a store link formed from the
                // running package name. It always goes through a chooser titled with the share_app
                // string.
                Intent intent2 = new Intent("android.intent.action.SEND");

                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.share_app));

                StringBuilder sb = new StringBuilder();
                sb.append("\nLet me recommend you this application\n\n");
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(activity.getPackageName());
                sb.append("\n\n");
                intent2.putExtra("android.intent.extra.TEXT", sb.toString());
                activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.share_app)));
                return;
            case 8:
                // Opens the web page in whichever app handles VIEW for that URI.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://examplestudio.example/voicetranslator/")));
                return;
            case 9:
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                return;
            default:
                // The rating starts at 5 and is kept in an IntRef, so the rating-change listener
                // and the feedback listener read and update the same value.
                Ref.IntRef rating = new Ref.IntRef();
                rating.element = 5;

                LayoutInflater layoutInflaterFrom = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "getLayoutInflater(...)");

                // The layout is inflated with no parent, so the root gets no parent-based layout
                // params; the window size is set explicitly further down.
                View inflate = layoutInflaterFrom.inflate(R.layout.dialog_rating_review, null, false);
                // Each required child is looked up in turn, and i holds the ID currently being
                // checked. If any lookup returns null, control falls through to the throw at the
                // end with that ID. The image view and the two title views are only checked for
                // presence and are not kept.
                int i = R.id.btn_rating_no;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_rating_no);
                if (appCompatButton != null) {
                    i = R.id.btn_rating_yes;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_rating_yes);
                    if (textView != null) {
                        i = R.id.dialog_close;
                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.dialog_close);
                        if (appCompatImageButton != null) {
                            i = R.id.img_voice_translator;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_voice_translator)) != null) {
                                i = R.id.img_voice_translator_rating;
                                ScaleRatingBar scaleRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(inflate, R.id.img_voice_translator_rating);
                                if (scaleRatingBar != null) {
                                    i = R.id.tv_app_title;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_app_title)) != null) {
                                        i = R.id.tv_app_title_rating;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_app_title_rating)) != null) {
                                            // The cast requires the layout's root to be a
                                            // ConstraintLayout.
                                            ConstraintLayout layout = (ConstraintLayout) inflate;
                                            Dialog dialog = new Dialog(activity);

                                            // Before any content is set, this window keeps fitting
                                            // system windows and hides the system bars. The bars
                                            // reappear briefly after a swipe.
                                            Window window = dialog.getWindow();

                                            if (window != null) {
                                                WindowCompat.setDecorFitsSystemWindows(window, true);
                                                View decorView = window.getDecorView();

                                                WindowInsetsControllerCompat controller;

                                                int i2 = Build.VERSION.SDK_INT;

                                                if (i2 >= 35) {
                                                    controller = new WindowInsetsControllerCompat(window, decorView);
                                                } else if (i2 >= 30) {
                                                    controller = new WindowInsetsControllerCompat(window, decorView);
                                                } else if (i2 >= 26) {
                                                    controller = new WindowInsetsControllerCompat(window, decorView);
                                                } else {
                                                    controller = new WindowInsetsControllerCompat(window, decorView);
                                                }
                                                controller.hide(WindowInsetsCompat.Type.systemBars());
                                                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                            }

                                            // Feature 1 is Window.FEATURE_NO_TITLE, which has to
                                            // be requested before setContentView.
                                            dialog.requestWindowFeature(1);
                                            dialog.setContentView(layout);

                                            Window window2 = dialog.getWindow();
                                            if (window2 != null) {
                                                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                                                // height, and the transparent ColorDrawable lets the
                                                // layout's own background show.
                                                window2.setLayout(-1, -2);
                                                window2.setBackgroundDrawable(new ColorDrawable(0));

                                                WindowManager.LayoutParams attributes = window2.getAttributes();
                                                Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                                                // 17 is Gravity.CENTER. The edited params take
                                                // effect only once they are passed back through
                                                // setAttributes.
                                                attributes.gravity = 17;
                                                window2.setAttributes(attributes);

                                                // The dialog is configured and shown only when this
                                                // second getWindow call returns a window; otherwise
                                                // the method returns and nothing is shown.
                                                dialog.setCancelable(true);
                                                // The feedback text starts empty in an ObjectRef,
                                                // shared by the rating listener and the feedback
                                                // listener so both work on one value.
                                                Ref.ObjectRef content = new Ref.ObjectRef();

                                                content.element = "";

                                                // The yes control opens the feedback flow with the
                                                // activity, the shared rating and text, and the
                                                // dialog. The no and close buttons both use
                                                // DialogClickListener on the same dialog, with codes
                                                // 1 and 2.
                                                textView.setOnClickListener(new FeedbackEmailClickListener(activity, rating, content, dialog));
                                                appCompatButton.setOnClickListener(new DialogClickListener(dialog, 1));
                                                appCompatImageButton.setOnClickListener(new DialogClickListener(dialog, 2));
                                                scaleRatingBar.setOnRatingChangeListener(new RatingChangeListener(rating, content));

                                                dialog.show();
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This line is reached only when a required child lookup returned null.
                // getResourceName turns the saved ID i into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}
