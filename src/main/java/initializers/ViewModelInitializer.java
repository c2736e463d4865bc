package initializers;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import viewmodel.LanguageViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the activity's view model through Koin when its lazy holder is first read. type is the
 * screen's code.
 */
public final class ViewModelInitializer implements Function0<LanguageViewModel> {
    public final int type;
    public final ComponentActivity activity;

    public ViewModelInitializer(int type, ComponentActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public LanguageViewModel invoke() {
        return (LanguageViewModel) ViewModelStoreOwnerExtKt.getViewModel(this.activity, null, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null);
    }
}
