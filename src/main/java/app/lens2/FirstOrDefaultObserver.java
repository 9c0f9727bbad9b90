/*
 * Observer that passes on the single upstream element at zero-based index skip and then completes,
 * or falls back when the source ends early. Counting happens in onNext; once the target arrives,
 * finished is set and upstream is disposed before delivery, so later signals are dropped.
 * onComplete chooses between the default value, a plain completion and a NoSuchElementException,
 * and errors arriving after finishing go to the undeliverable handler.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.NoSuchElementException;


public final class FirstOrDefaultObserver<T> implements LensObserver2<T>, Disposable {
    public final T defaultValue;
    public final LensObserver2<? super T> downstream;
    public final boolean emitDefaultOnEmpty;
    public boolean finished;

    public final long skip;
    public long skipped;
    public Disposable upstream;

    public FirstOrDefaultObserver(LensObserver2<? super T> downstream, long skip, T defaultValue, boolean emitDefaultOnEmpty) {
        this.downstream = downstream;
        this.skip = skip;
        this.defaultValue = defaultValue;
        this.emitDefaultOnEmpty = emitDefaultOnEmpty;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!this.finished) {
            long skipped2 = this.skipped;
            // With skip 2 and elements a, b, c, skipped goes from 0 to 1 to 2, and c is the
            // element emitted.
            if (skipped2 == this.skip) {
                this.finished = true;
                this.upstream.dispose();
                this.downstream.onNext(t);
                this.downstream.onComplete();
                return;
            }
            this.skipped = 1 + skipped2;
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.finished) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        this.finished = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!this.finished) {
            this.finished = true;
            // A non-null default is emitted before completing; a null default completes empty
            // unless emitDefaultOnEmpty demands an element, in which case the stream fails.
            if (this.defaultValue != null || !this.emitDefaultOnEmpty) {
                T t = this.defaultValue;
                if (t != null) {
                    this.downstream.onNext(t);
                }
                this.downstream.onComplete();
                return;
            }
            this.downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
