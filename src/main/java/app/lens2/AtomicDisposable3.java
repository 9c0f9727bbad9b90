/*
 * Abstract disposable that keeps its current inner Disposable in an atomic reference, starting at
 * EmptyDisposable.NEVER and ending at EmptyDisposable.INSTANCE once disposed. Subclasses supply
 * subscribeActual, and isDisposed defers to whatever is held at the time.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import com.belrorix.camerakit.internal.EmptyDisposable;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable3 extends AtomicReference<Disposable> implements Disposable {
    @Override
    public boolean isDisposed() {
        Disposable d = get();
        return d.isDisposed();
    }

    public AtomicDisposable3() {
        super(EmptyDisposable.NEVER);
    }

    public abstract Disposable subscribeActual(SchedulerWorker observableSource, CompletionObserver completionObserver);

    @Override
    public void dispose() {
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        Disposable current = DisposableHelper.DISPOSED;
        // Swap in the terminal marker once, then dispose whatever was held before.
        while (true) {
            Disposable d = get();
            Disposable current2 = DisposableHelper.DISPOSED;
            // Seeing INSTANCE means another call already disposed, so nothing is done twice; a
            // failed compareAndSet loops back to reread the reference.
            if (d != emptyDisposable) {
                if (compareAndSet(d, emptyDisposable)) {
                    // NEVER is only the starting placeholder, so it is not disposed.
                    if (d != EmptyDisposable.NEVER) {
                        d.dispose();
                        return;
                    }
                    return;
                }
            } else {
                return;
            }
        }
    }
}
