/*
 * Zero-argument callbacks for the translation screen, selected by the type given at construction.
 * Type 0 hides the hint view and registers the activity as the draw view's completion listener,
 * type 1 requests the record-audio permission, and any other type passes the package name to the
 * activity's permission launcher. Each returns Unit.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultLauncher;

import com.lanvatro.translator.ui.activity.TranslateActivity;

import databinding.ActivityTranslateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateActionSupplier implements Function0 {

    public final int type;

    public final TranslateActivity activity;

    public TranslateActionSupplier(TranslateActivity translateActivity, int type) {
        this.type = type;
        this.activity = translateActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TranslateActivity translateActivity = this.activity;
        switch (this.type) {
            case 0:
                int mode = TranslateActivity.DEFAULT_MODE;
                ((ActivityTranslateBinding) translateActivity.getBinding()).hintView.setVisibility(4);
                ((ActivityTranslateBinding) translateActivity.getBinding()).drawView.setOnDrawCompleteListener(translateActivity);
                return unit;
            case 1:
                ActivityResultLauncher permissionLauncher = translateActivity.activityLauncher;
                // A null launcher means no request is made.
                if (permissionLauncher != null) {
                    permissionLauncher.launch("android.permission.RECORD_AUDIO");
                }
                return unit;
            default:
                ActivityResultLauncher settingsLauncher = translateActivity.getPermissionLauncher();
                String packageName = translateActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // The launcher's input is the package name rather than a permission string.
                settingsLauncher.launch(packageName);
                return unit;
        }
    }
}
