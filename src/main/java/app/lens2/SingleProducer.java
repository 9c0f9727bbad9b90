/*
 * Disposable linking one observer to a PublishSubject5, with a volatile flag that any thread can
 * read. dispose sets the flag and then removes the producer from the subject; a call that finds
 * the flag already set returns early.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleProducer<T> extends AtomicInteger
        implements Disposable {

    public final LensObserver2<? super T> observer;

    public final PublishSubject5<T> subject;

    public volatile boolean disposed;

    public Object value;

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        subject.remove(this);
    }

    public SingleProducer(LensObserver2<? super T> observer, PublishSubject5<T> subject) {
        super();
        this.observer = observer;
        this.subject = subject;
    }
}
