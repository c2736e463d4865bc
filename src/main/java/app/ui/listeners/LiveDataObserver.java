/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each onChanged value
 * straight to the delegate. Type 0 calls it as a plain Function1, and every other type casts it to
 * ScreenUpdateHandler first, so for those types the delegate must be a ScreenUpdateHandler.
 * Equality and hashing depend only on the delegate.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import app.di.ScreenUpdateHandler;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {

    public final int type;
    public final Function1 delegate;

    public LiveDataObserver(Function1 callback, int i) {
        type = i;
        this.delegate = callback;
    }

    @Override // androidx.lifecycle.G_2
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                this.delegate.invoke(obj);
                return;
            case 1:
                ((ScreenUpdateHandler) this.delegate).invoke(obj);
                return;
            case 2:
                ((ScreenUpdateHandler) this.delegate).invoke(obj);
                return;
            default:
                ((ScreenUpdateHandler) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * Equal only to another LiveDataObserver whose delegate equals this one's. The type field is
     * not compared, so observers built with types 0 and 1 around the same delegate count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (type) {
            case 0:
                return (obj instanceof Observer) && (obj instanceof LiveDataObserver) && this.delegate.equals(((LiveDataObserver) obj).getDelegate());
            case 1:
                return (obj instanceof Observer) && (obj instanceof LiveDataObserver) && ((ScreenUpdateHandler) this.delegate).equals(((LiveDataObserver) obj).getDelegate());
            case 2:
                return (obj instanceof Observer) && (obj instanceof LiveDataObserver) && ((ScreenUpdateHandler) this.delegate).equals(((LiveDataObserver) obj).getDelegate());
            default:
                return (obj instanceof Observer) && (obj instanceof LiveDataObserver) && ((ScreenUpdateHandler) this.delegate).equals(((LiveDataObserver) obj).getDelegate());
        }
    }

    /**
     * Uses the delegate's hash so that observers which are equal under equals also hash alike.
     */
    @Override
    public final int hashCode() {
        switch (type) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return ((ScreenUpdateHandler) this.delegate).hashCode();
            case 2:
                return ((ScreenUpdateHandler) this.delegate).hashCode();
            default:
                return ((ScreenUpdateHandler) this.delegate).hashCode();
        }
    }

    /**
     * Read by equals on the other observer. Every branch returns the same stored reference; the
     * casts only check its class.
     */
    public final Function1 getDelegate() {
        switch (type) {
            case 0:
                return this.delegate;
            case 1:
                return (ScreenUpdateHandler) this.delegate;
            case 2:
                return (ScreenUpdateHandler) this.delegate;
            default:
                return (ScreenUpdateHandler) this.delegate;
        }
    }
}
