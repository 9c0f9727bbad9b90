/*
 * Disposable link between an observer and a Relay, using its own AtomicBoolean value as the
 * disposed flag.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceSubscription<T> extends AtomicBoolean implements Disposable {
    public final LensObserver2<? super T> observer;
    public final Relay<T> source;

    public OnceSubscription(LensObserver2<? super T> lensObserver2, Relay<T> subject) {
        this.observer = lensObserver2;
        this.source = subject;
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first of any concurrent dispose calls remove this
        // subscription from the relay.
        if (compareAndSet(false, true)) {
            this.source.remove(this);
        }
    }
}
