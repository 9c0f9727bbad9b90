/*
 * Zero-argument supplier that builds a new StateHolder from Defaults.DEFAULT_VALUE and false on
 * each call, so no two callers share one holder.
 */
package app.lens2;

public final class EmptyStateProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();

    public EmptyStateProvider() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return new StateHolder<>(Defaults.DEFAULT_VALUE, false);
    }
}
