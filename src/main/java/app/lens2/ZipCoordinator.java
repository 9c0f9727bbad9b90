// Missing from the first commit; written for ZipInnerObserver, ZipObservable, ZipArrayObservable and ZipOperator (zip of one-value sources).
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;

import app.support.RxUtilsKt;

/**
 * Coordinates the zip of n one-value sources: the count starts at n, each ZipInnerObserver stores its
 * value in values[index] and the one that brings the count to 0 applies the zipper and emits. The
 * first error (or empty completion) sets the count to 0, disposes the other inner observers and goes
 * downstream; later ones go to RxUtilsKt.reportUndeliverable.
 */
public final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
    /** An Observer (mode 0 inner observers) or a LensObserver2 (mode 1); the inner observers cast it. */
    public final Object downstream;
    public final IoFunction<? super Object[], ? extends R> zipper;
    public final ZipInnerObserver<T>[] observers;
    public final Object[] values;

    public ZipCoordinator(Observer<? super R> downstream, int n, IoFunction<? super Object[], ? extends R> zipper) {
        super(n);
        this.downstream = downstream;
        this.zipper = zipper;
        ZipInnerObserver<T>[] o = new ZipInnerObserver[n];
        for (int i = 0; i < n; i++) {
            o[i] = new ZipInnerObserver<>(this, i);
        }
        this.observers = o;
        this.values = new Object[n];
    }

    public ZipCoordinator(LensObserver2<? super R> downstream, int n, IoFunction<? super Object[], ? extends R> zipper) {
        super(n);
        this.downstream = downstream;
        this.zipper = zipper;
        ZipInnerObserver<T>[] o = new ZipInnerObserver[n];
        for (int i = 0; i < n; i++) {
            o[i] = new ZipInnerObserver<>(this, i, null);
        }
        this.observers = o;
        this.values = new Object[n];
    }

    @Override
    public boolean isDisposed() {
        return get() <= 0;
    }

    @Override
    public void dispose() {
        if (getAndSet(0) > 0) {
            for (ZipInnerObserver<T> d : this.observers) {
                DisposableHelper.dispose(d);
            }
        }
    }

    /** Disposes every inner observer but the one at index. */
    public void disposeExcept(int index) {
        ZipInnerObserver<T>[] observers = this.observers;
        int n = observers.length;
        for (int i = 0; i < index; i++) {
            DisposableHelper.dispose(observers[i]);
        }
        for (int i = index + 1; i < n; i++) {
            DisposableHelper.dispose(observers[i]);
        }
    }

    public void innerError(Throwable ex, int index) {
        if (getAndSet(0) > 0) {
            disposeExcept(index);
            if (this.downstream instanceof Observer) {
                ((Observer<? super R>) this.downstream).onError(ex);
            } else {
                ((LensObserver2<? super R>) this.downstream).onError(ex);
            }
        } else {
            RxUtilsKt.reportUndeliverable(ex);
        }
    }
}
