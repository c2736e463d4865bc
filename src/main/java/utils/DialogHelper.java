/*
 * Builds and shows a full-width permission dialog from one of three generated layout bindings.
 * Each public overload picks that binding's close, cancel and allow views and passes them, with
 * the callbacks, to one private builder. The builder sets the listeners. For the sheet binding,
 * the description view acts as the cancel button and desc as the allow button.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import databinding.CameraPermissionBinding;
import databinding.PermissionDialogBinding;
import databinding.PermissionSheetBinding;

import kotlin.jvm.functions.Function0;

/**
 * Shows a permission dialog. Each of its three buttons closes the dialog and then runs its
 * callback: onClose for the close icon, onCancel for the refusing text, onAllow for the accepting
 * one.
 */
public final class DialogHelper {

    /**
     * Only static helpers; no instances.
     */
    private DialogHelper() {
    }

    public static void show(Activity activity, CameraPermissionBinding binding, Function0<?> onClose, Function0<?> onCancel, Function0<?> onAllow) {
        show(activity, binding.getRoot(), binding.closeButton, binding.cancelText, binding.allowText, onClose, onCancel, onAllow);
    }

    public static void show(Activity activity, PermissionDialogBinding binding, Function0<?> onClose, Function0<?> onCancel, Function0<?> onAllow) {
        show(activity, binding.getRoot(), binding.closeButton, binding.cancelText, binding.allowText, onClose, onCancel, onAllow);
    }

    /**
     * In this layout, description is wired to onCancel and desc to onAllow, so tapping desc is the
     * accepting action.
     */
    public static void show(Activity activity, PermissionSheetBinding binding, Function0<?> onClose, Function0<?> onCancel, Function0<?> onAllow) {
        show(activity, binding.getRoot(), binding.icClose, binding.description, binding.desc, onClose, onCancel, onAllow);
    }

    /**
     * The root view becomes the dialog's content, so it must not already have a parent; each
     * binding should be freshly inflated per call.
     */
    private static void show(Activity activity, View root, View close, View cancel, View allow, Function0<?> onClose, Function0<?> onCancel, Function0<?> onAllow) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width, height fitted to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Each listener dismisses before invoking, so a callback that opens another dialog or
        // finishes the activity acts after this one is gone. The dialog stays cancelable, so Back
        // or an outside tap closes it without running any callback.
        close.setOnClickListener(v -> {
            dialog.dismiss();
            onClose.invoke();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel.invoke();
        });
        allow.setOnClickListener(v -> {
            dialog.dismiss();
            onAllow.invoke();
        });
        dialog.show();
    }
}
