/*
 * Holds the scheduled timer task's handle in its own reference and is itself the task; dispose
 * swaps in the DISPOSED marker, which run and isDisposed check.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A timer's subscription: when its task runs it emits 0 and completes, unless it was disposed.
 */
public final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
    public final LensObserver2<? super Long> downstream;

    public TimerDisposable(LensObserver2<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        if (!isDisposed()) {
            this.downstream.onNext(0L);
            // Marks the timer finished before completing, so isDisposed stays false afterwards and
            // a later dispose has no task left to cancel.
            lazySet(EmptyDisposable.INSTANCE);
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
