/*
 * Receives permission results for the translate screen and starts listening once microphone access
 * is available, with mode choosing how the result is judged. Mode 0 ignores the delivered value
 * and asks the view model whether RECORD_AUDIO is held, requesting it again through
 * activityLauncher if it is not. Other modes rely on the delivered Boolean and show a permission
 * dialog when it is false. Both paths set recordPermissionGranted before acting on it.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import databinding.PermissionDialogBinding;

import utils.DialogHelper;

import com.lanvatro.translator.ui.activity.TranslateActivity;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int mode;
    public final TranslateActivity activity;

    public PermissionResultCallback(TranslateActivity translateActivity, int mode) {
        this.mode = mode;
        this.activity = translateActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TranslateActivity translateActivity = this.activity;
        int mode = this.mode;
        // Cast for both modes but read only by the default branch, where a null value would throw
        // when unboxed.
        Boolean result = (Boolean) obj;
        switch (mode) {
            case 0:
                {
                    int defaultMode = TranslateActivity.DEFAULT_MODE;
                    if (translateActivity.getLanguageViewModel().hasPermission("android.permission.RECORD_AUDIO")) {
                        translateActivity.recordPermissionGranted = true;
                        translateActivity.startListening();
                    } else {
                        translateActivity.recordPermissionGranted = false;
                        ActivityResultLauncher resultLauncher = translateActivity.activityLauncher;
                        if (resultLauncher != null) {
                            // With no launcher registered, the flag stays false and nothing else
                            // happens.
                            resultLauncher.launch("android.permission.RECORD_AUDIO");
                        }
                    }
                    return;
                }
            default:
                if (result) {
                    translateActivity.recordPermissionGranted = true;
                    translateActivity.startListening();
                } else {
                    translateActivity.recordPermissionGranted = false;
                    DialogHelper.show(translateActivity, PermissionDialogBinding.inflate(translateActivity.getLayoutInflater()), new UnitSupplier(1), new UnitSupplier(1), new TranslateActionSupplier(translateActivity, 2));
                }
                return;
        }
    }
}
