package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

/** One observer of a replay connection (PublishSubject4): where its replay has got to in the buffer. */
public final class PublishSubscriber<T> extends AtomicInteger implements Disposable {
    public final PublishSubject4<T> parent;
    public final LensObserver2<? super T> observer;
    public Object index;
    public volatile boolean cancelled;

    public PublishSubscriber(PublishSubject4<T> parent, LensObserver2<? super T> observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            parent.remove(this);
            index = null;
        }
    }
}
