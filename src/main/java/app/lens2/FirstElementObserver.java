/*
 * Relays at most one element from upstream. The first onNext goes downstream, then upstream is
 * disposed, and done makes onNext, onError and onComplete ignore anything that follows. If
 * upstream completes with no element, defaultValue stands in, and a NoSuchElementException is sent
 * when it is null. A late error goes to RxUtilsKt.reportUndeliverable. dispose and isDisposed
 * forward to the stored upstream, so onSubscribe must run first.
 */
package app.lens2;

import java.util.NoSuchElementException;

import app.support.RxUtilsKt;

// Emits the first element, or the default value (or an error) when the source completes empty.
public final class FirstElementObserver<T> implements LensObserver2<T>, Disposable {
    public final Observer<? super T> downstream;
    public final T defaultValue;
    public Disposable upstream;
    public long count;
    public boolean done;

    public FirstElementObserver(Observer<? super T> actual, long index, T defaultValue) {
        downstream = actual;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        long c = count;
        // count starts at 0, so the first element takes this branch. done is set before dispose,
        // so signals raised during disposal are dropped.
        if (c == 0L) {
            done = true;
            upstream.dispose();
            downstream.onNext(t);
        } else {
            count = c + 1L;
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        T v = this.defaultValue;
        if (v != null) {
            downstream.onNext(v);
        } else {
            downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
