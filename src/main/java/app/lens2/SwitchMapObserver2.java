/*
 * Implements switch-map: each upstream value is mapped to a new source, the previous inner
 * subscription is disposed, and inner holds only the newest ValueEmitter. index counts upstream
 * values, and each emitter is given the index of the value it was made for. Upstream completion
 * flushes the current emitter through emitIfLatest, disposes inner and then completes downstream.
 * Errors from the mapper or from upstream dispose inner and go straight to downstream. onSubscribe
 * must run first, because isDisposed and dispose read upstreamDisposable.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObserver2<T, U> implements LensObserver2<T>, Disposable {

    public final LensObserver2<? super T> downstream;
    public final IoFunction<? super T, ? extends Subscribable2<U>> mapper;
    public Disposable upstreamDisposable;
    public final AtomicReference<Disposable> inner;

    @Override
    public void onNext(T value) {
        if (this.done) {
            return;
        }

        // index starts at 0, so the first value gets index 1 and the third gets 3; it is changed
        // only here.
        long currentIndex = this.index + 1L;
        this.index = currentIndex;
        Disposable current = this.inner.get();
        if (current != null) {
            // The previous source is disposed before the mapper runs, so it is cancelled even if
            // mapping then fails.
            current.dispose();
        }

        Subscribable2 source;
        try {
            Object mapped = this.mapper.apply2(value);
            Objects.requireNonNull(mapped, "The ObservableSource supplied is null");
            source = (Subscribable2)mapped;
        } catch (Throwable error) {
            // Fatal throwables are rethrown. Any other error disposes upstream and inner, then
            // ends downstream with onError.
            ReactiveUtilsKt.rethrowIfFatal(error);
            this.dispose();
            this.downstream.onError(error);
            return;
        }

        ValueEmitter emitter = new ValueEmitter(this, currentIndex, value);
        // The new emitter is installed only if inner still holds the disposable read above. If
        // dispose or onComplete replaced it in the meantime, the mapped source is never
        // subscribed.
        if (this.inner.compareAndSet(current, emitter)) {
            source.subscribe(emitter);
        }

    }

    public volatile long index;

    /**
     * Set by onComplete, after which later onNext and onComplete calls do nothing; onError does
     * not set it.
     */
    public boolean done;

    public SwitchMapObserver2(LensObserver2<? super T> downstream, IoFunction<? super T, ? extends Subscribable2<U>> mapper) {
        this.inner = new AtomicReference<>();
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public boolean isDisposed() {
        // Throws NullPointerException if called before onSubscribe, because upstreamDisposable is
        // still null.
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }

        this.done = true;
        Disposable current = this.inner.get();
        // When inner holds DisposableHelper.DISPOSED, neither the pending emitter nor downstream is notified
        // of completion.
        if (current != com.belrorix.camerakit.internal.DisposableHelper.DISPOSED) {
            ValueEmitter emitter = (ValueEmitter) current;
            if (emitter != null) {
                emitter.emitIfLatest();
            }

            com.belrorix.camerakit.internal.DisposableHelper.dispose(this.inner);
            this.downstream.onComplete();
        }

    }

    @Override
    public void dispose() {
        this.upstreamDisposable.dispose();
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this.inner);
    }

    @Override
    public void onError(Throwable error) {
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this.inner);
        this.downstream.onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstreamDisposable, disposable)) {
            this.upstreamDisposable = disposable;
            // Downstream receives this observer rather than the upstream disposable, so disposing
            // from downstream also clears inner.
            this.downstream.onSubscribe(this);
        }

    }
}
