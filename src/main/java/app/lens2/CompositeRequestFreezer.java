/*
 * Zero-argument Kotlin lambda, shared through INSTANCE, that keeps no state and returns a new
 * Cancellable on each getValue2 call.
 */
package app.lens2;

import kotlin.jvm.internal.Lambda;

public final class CompositeRequestFreezer extends Lambda implements ValueSupplier4 {
    public static final CompositeRequestFreezer INSTANCE = new CompositeRequestFreezer();

    public CompositeRequestFreezer() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return new Cancellable();
    }
}
