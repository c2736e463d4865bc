/*
 * A no-op callback that returns Unit for every type; type 0 and the other types differ only in
 * which activity's static field they read and discard. CameraCallbacks passes it as both of the
 * permission sheet's close actions.
 */
package app.ui.listeners;

import com.lanvatro.translator.ui.activity.CameraTranslateActivity;
import com.lanvatro.translator.ui.activity.TranslateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {

    public final int type;

    public UnitSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int value = CameraTranslateActivity.defaultValue;
                return unit;
            default:
                int mode = TranslateActivity.DEFAULT_MODE;
                return unit;
        }
    }
}
