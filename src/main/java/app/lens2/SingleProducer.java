package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleProducer<T> extends AtomicInteger
        implements Disposable {

    public final vs3<? super T> observer;

    public final vt4<T> subject;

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
        subject.D0(this);
    }

    public SingleProducer(vs3<? super T> observer, vt4<T> subject) {
        super();
        this.observer = observer;
        this.subject = subject;
    }
}
