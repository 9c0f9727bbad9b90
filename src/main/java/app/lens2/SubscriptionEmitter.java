/*
 * Disposable whose AtomicBoolean value is the disposed flag. The first dispose flips it from false
 * to true and passes this emitter to source.subscribeActual. Every later dispose does nothing,
 * because compareAndSet fails.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionEmitter<T> extends AtomicBoolean implements Disposable {

    public final LensObserver2<? super T> downstream;
    public final SourceSingle<T> source;

    public SubscriptionEmitter(LensObserver2<? super T> downstream, SourceSingle<T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            source.subscribeActual(this);
        }
    }
}
