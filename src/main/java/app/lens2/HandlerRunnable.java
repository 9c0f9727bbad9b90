package app.lens2;

import android.os.Handler;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

/**
 * A task posted to a Handler: disposing it takes it off the handler's queue; an error it throws
 * goes to the error hook.
 */
public final class HandlerRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable delegate;
    public volatile boolean disposed;

    public HandlerRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            this.delegate.run();
        } catch (Throwable t) {
            ReactiveUtilsKt.rethrowIfFatal(t);
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void dispose() {
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
