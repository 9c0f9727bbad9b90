/*
 * Holds a value computed from a supplier on the first getValue call, using LazyLock.INSTANCE to
 * mean not yet computed; no locking is done.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class UnsafeLazy<T> implements ValueHolder4<T>, Serializable {
    public ValueSupplier4<? extends T> initializer;
    public Object value;

    public UnsafeLazy(ValueSupplier4<? extends T> initializer) {
        this.initializer = initializer;
        this.value = LazyLock.INSTANCE;
    }

    @Override // app.lens2.ValueHolder4
    public T getValue() {
        if (this.value == LazyLock.INSTANCE) {
            ValueSupplier4<? extends T> initializerObj = this.initializer;
            // Fails here if constructed with a null supplier.
            Intrinsics.checkNotNull(initializerObj);
            this.value = initializerObj.getValue2();
            // Dropping the supplier lets it be collected; later reads skip it because value is no
            // longer the marker.
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override // app.lens2.ValueHolder4
    public boolean hasValue() {
        return this.value != LazyLock.INSTANCE;
    }

    @Override // java.lang.Object
    public String toString() {
        // Reports the uninitialized state without triggering computation.
        return hasValue() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
