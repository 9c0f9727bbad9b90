package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReference;

public final class ReleasableHolder<T> {
    public T value;
    public final AtomicReference<T> reference;

    public ReleasableHolder(T value) {
        this.value = value;
        this.reference = new AtomicReference<>(this.value);
    }

    /**
     * Only a value passing Intrinsics.areEqual against the held one is accepted; anything else throws.
     * The reference is reset only while it is null.
     */
    public final void release(T o) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(o, this.value)) {
            this.reference.compareAndSet(null, this.value);
            return;
        }
        throw new IllegalStateException("attempt to release different instance");
    }
}
