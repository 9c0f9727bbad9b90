/*
 * Singleton no-argument function returning the value held by LazyValueHolder.LAZY_VALUE, cast to
 * Marker16.
 */
package app.lens2;

public final class ThreadScopeProvider extends kotlin.jvm.internal.Lambda implements TaskSource {
    public static final ThreadScopeProvider INSTANCE = new ThreadScopeProvider();

    public ThreadScopeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (Marker16) LazyValueHolder.LAZY_VALUE.get();
    }
}
