/*
 * Zero-argument callbacks that act on an activity held as BaseActivity, picked by the type given
 * at construction. Types 0 to 2 cast the activity to CameraTranslateActivity and fail with
 * ClassCastException for any other activity; the default casts to SelectLanguageAppActivity. Types
 * 0 to 2 return Unit after finishing the screen or launching a request, while the default builds
 * and returns a LanguageAdapter holding every language from the view model.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultLauncher;

import app.list.LanguageAdapter;

import base.BaseActivity;

import com.lanvatro.translator.model.language.ItemLanguage;
import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import com.lanvatro.translator.ui.activity.SelectLanguageAppActivity;

import handlers.ItemClickHandler;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AppLanguageViewModel;

import java.util.List;

public final class CameraSelectSupplier implements Function0 {

    public final int type;

    public final BaseActivity activity;

    public CameraSelectSupplier(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                int value = CameraTranslateActivity.defaultValue;
                ((CameraTranslateActivity) baseActivity).finish();
                return unit;
            case 1:
                ActivityResultLauncher cameraLauncher = ((CameraTranslateActivity) baseActivity).mediaPickLauncher;
                // A null launcher means no request is made and Unit is still returned.
                if (cameraLauncher != null) {
                    cameraLauncher.launch("android.permission.CAMERA");
                }
                return unit;
            case 2:
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) baseActivity;
                ActivityResultLauncher permissionLauncher = cameraTranslateActivity.cropLauncher;
                String packageName = cameraTranslateActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // cropLauncher has no null check, and it receives the package name, not a
                // permission string.
                permissionLauncher.launch(packageName);
                return unit;
            default:
                int code = SelectLanguageAppActivity.DEFAULT_CODE;
                // Lazy.getValue creates the view model on first access and returns the same
                // instance afterwards.
                Lazy lazy = ((SelectLanguageAppActivity) baseActivity).languageLazy;
                List<ItemLanguage> allLanguage = ((AppLanguageViewModel) lazy.getValue()).language.getAllLanguage();
                // Item taps are handled by ItemClickHandler type 5, bound to the same activity.
                ItemClickHandler clickHandler = new ItemClickHandler(5, (SelectLanguageAppActivity) baseActivity);
                Intrinsics.checkNotNullParameter(allLanguage, "list");
                LanguageAdapter languageAdapter = new LanguageAdapter();
                // The fields are assigned directly after construction, so the adapter holds the
                // very list getAllLanguage returned, not a copy.
                languageAdapter.languages = allLanguage;
                languageAdapter.listener = clickHandler;
                return languageAdapter;
        }
    }
}
