package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The checks the screens make on late-set fields and required values.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws the error for a late-set property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws when the value named name is null. */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
