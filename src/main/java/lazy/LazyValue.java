package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value created by its initializer on the first getValue(), then kept.
 */
public final class LazyValue implements Lazy<Object> {
    private final Lazy<?> delegate;

    public LazyValue(Function0<?> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
