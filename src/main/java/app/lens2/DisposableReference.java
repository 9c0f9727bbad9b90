/*
 * Holds a non-null value until disposal: the first dispose atomically swaps in null and passes the
 * old value to release, so release runs at most once, and isDisposed reports the null.
 */
package app.lens2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableReference<T> extends AtomicReference<T> implements Disposable {
    public DisposableReference(T t) {
        super(Objects.requireNonNull(t, "value is null"));
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    public abstract void release(T t);

    @Override
    public final void dispose() {
        if (get() != null) {
            T andSet = getAndSet(null);
            if (andSet != null) {
                release(andSet);
            }
        }
    }
}
