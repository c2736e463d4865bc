/*
 * Callback with no arguments that the conversation screen uses for several actions, with mode
 * choosing which one runs on invoke. Modes 0, 1, 3 and 4 close the activity. Mode 2 asks for
 * RECORD_AUDIO through the activity's permissionLauncher. Any other mode starts
 * micPermissionLauncher with the app's package name as its input. Every branch returns Unit, as a
 * Kotlin Function0 must.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.lanvatro.translator.ui.activity.ConversationActivity;

public final class ActivityExitAction implements Function0 {
    /**
     * Fixed at construction and read only in invoke; any value outside 0 to 4 takes the default
     * branch.
     */
    public final int mode;
    public final ConversationActivity activity;

    public ActivityExitAction(ConversationActivity conversationActivity, int mode) {
        this.mode = mode;
        this.activity = conversationActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ConversationActivity conversationActivity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.finish();
                    return unit;
                }
            case 1:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.finish();
                    return unit;
                }
            case 2:
                {
                    ActivityResultLauncher permissionLauncher = conversationActivity.permissionLauncher;
                    // permissionLauncher may not be registered yet; the null check turns the call
                    // into a no-op instead of throwing.
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.RECORD_AUDIO");
                    }
                    return unit;
                }
            case 3:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.finish();
                    return unit;
                }
            case 4:
                {
                    int flags = ConversationActivity.defaultFlags;
                    conversationActivity.finish();
                    return unit;
                }
            default:
                {
                    ActivityResultLauncher launcher = conversationActivity.micPermissionLauncher;
                    String packageName = conversationActivity.getPackageName();
                    launcher.launch(packageName);
                    return unit;
                }
        }
    }
}
