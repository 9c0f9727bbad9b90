/*
 * Computes a value once, on the first getValue, and caches it, using LazyLock.INSTANCE as the
 * marker for "not computed yet". Threads synchronize on this instance only while the sentinel is
 * still present.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements ValueHolder4<T>, Serializable {

    public ValueSupplier4<? extends T> initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(ValueSupplier4<? extends T> initializer, Object syncObject) {
        this.initializer = initializer;
        this.cachedValue = LazyLock.INSTANCE;
        this.lock = this;
    }

    @Override
    public boolean hasValue() {
        // Only compares against the sentinel and never triggers computation, which lets toString
        // avoid forcing the value.
        return this.cachedValue != LazyLock.INSTANCE;
    }

    @Override
    public T getValue() {
        // Check if value is cached
        Object cached = this.cachedValue;
        if (cached != LazyLock.INSTANCE) {
            return (T)cached;
        }

        synchronized (this.lock) {
            // Re-check after acquiring lock (double-checked locking)
            Object value = this.cachedValue;
            if (value == LazyLock.INSTANCE) {
                // Compute and cache the value
                ValueSupplier4<? extends T> initHolder = this.initializer;
                // initializer stays non-null until a computation succeeds. If getValue2 throws,
                // cachedValue keeps the sentinel and the initializer is kept, so a later call
                // retries.
                Intrinsics.checkNotNull(initHolder);
                value = (Object)initHolder.getValue2();
                // This volatile write publishes the value to threads taking the unlocked fast path
                // above.
                this.cachedValue = value;

                // Clear initializer to allow GC
                this.initializer = null;
            }
            return (T)value;
        }
    }

    @Override
    public String toString() {
        return this.hasValue() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
