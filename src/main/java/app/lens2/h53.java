package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

// Missing from the first commit; PeriodicTask holds its stop flag as one, asks D() and swaps the
// next run's disposable into it through DisposableHelper.replace: RxJava's SequentialDisposable
// (an AtomicReference to the current Disposable), D() being isDisposed.
public final class h53 extends AtomicReference<Disposable> implements Disposable {

    public h53() {
    }

    public h53(Disposable initial) {
        lazySet(initial);
    }

    public boolean D() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public boolean isDisposed() {
        return D();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
