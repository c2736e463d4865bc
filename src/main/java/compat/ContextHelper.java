/*
 * Static pass-throughs to ContextCompat that return a context's permission check result and its
 * main-thread Executor.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Permission state and the main-thread executor of a context.
 */
public final class ContextHelper {

    /**
     * Private, so the class is never instantiated.
     */
    private ContextHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
