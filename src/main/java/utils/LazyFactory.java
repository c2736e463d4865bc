package utils;

import kotlin.jvm.functions.Function0;
import lazy.LazyValue;

/**
 * Makes a value that is created on its first read.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    public static LazyValue lazy(Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
