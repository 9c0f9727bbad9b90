/*
 * Sends a running count downstream each time run is called, starting at 0. Its AtomicReference
 * state is checked against DisposableHelper.DISPOSED before each emission.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
    public final LensObserver2<? super Long> downstream;
    public long counter;

    public IntervalObserver(final LensObserver2<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        if (get() != com.belrorix.camerakit.internal.DisposableHelper.DISPOSED) {
            // The post-increment sends the current count first, so successive runs send 0, 1, 2 in
            // turn.
            downstream.onNext(counter++);
        }
    }

    @Override
    public void dispose() {
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
    }
}
