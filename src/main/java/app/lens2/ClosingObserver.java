package app.lens2;

import java.io.Closeable;

public final class ClosingObserver implements StreamObserver {
    public boolean closed;
    public final StreamObserver delegate;

    public ClosingObserver(StreamObserver streamObserver) {
        this.delegate = streamObserver;
    }

    @Override
    public void onNext(Item item) {
        if (this.closed) {
            if (item instanceof Closeable) {
                CloseUtils.closeQuietly((Closeable) item);
                return;
            }
            return;
        }
        this.delegate.onNext(item);
    }

    @Override
    public void onError(Throwable th) {
        this.closed = true;
        this.delegate.onError(th);
    }

    @Override
    public void onComplete(boolean z) {
        this.closed = true;
        this.delegate.onComplete(z);
    }

    @Override
    public void request(int i) {
        this.delegate.request(i);
    }
}
