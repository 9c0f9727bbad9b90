package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable3 extends AtomicReference<Disposable> implements Disposable {
    @Override
    public boolean isDisposed() {
        Disposable d = get();
        return d.isDisposed();
    }

    public AtomicDisposable3() {
        super(Disposables.DISPOSED);
    }

    public abstract Disposable subscribeActual(ObservableSource observableSource, CompletionObserver completionObserver);

    @Override
    public void dispose() {
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        Disposable current = Disposables.DISPOSED;
        // Swap in the terminal marker once, then dispose whatever was held before.
        while (true) {
            Disposable d = get();
            Disposable current2 = Disposables.DISPOSED;
            if (d != emptyDisposable) {
                if (compareAndSet(d, emptyDisposable)) {
                    if (d != Disposables.DISPOSED) {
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
