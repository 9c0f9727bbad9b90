/*
 * Disposable handle linking one observer to the PublishSubject2 it is registered with; disposing
 * removes it from that subject.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverCancellable<T> extends AtomicReference<PublishSubject2<T>> implements Disposable {
    public final LensObserver2<? super T> downstream;

    public ObserverCancellable(LensObserver2<? super T> lensObserver2, PublishSubject2<T> subjectImpl) {
        this.downstream = lensObserver2;
        lazySet(subjectImpl);
    }

    @Override
    public void dispose() {
        // getAndSet makes removal happen once: a second dispose finds null and does nothing.
        PublishSubject2<T> andSet = getAndSet(null);
        if (andSet != null) {
            andSet.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
