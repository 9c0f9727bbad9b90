/*
 * Disposable that holds its subscriber and an atomic reference. The reference is null, the
 * PublishConnection the subscriber belongs to, or the disposable itself once it has been disposed.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable<T> extends AtomicReference<Object>
        implements Disposable {
    
    public final LensObserver2<? super T> downstream;

    public AtomicDisposable(LensObserver2<? super T> observer) {
        super();
        this.downstream = observer;
    }

    @Override
    public boolean isDisposed() {
        return get() == this;
    }

    @Override
    public void dispose() {
        // Swapping in this makes disposal happen once: only the call that sees a live connection
        // removes the entry from it.
        Object previous = getAndSet(this);
        if (previous != null && previous != this) {
            ((PublishConnection) previous).remove(this);
        }
    }
}
