/*
 * Observer that emits an item only after timeout passes with no newer item. Each onNext bumps
 * emitCount, cancels the pending DebounceEmitter and schedules a new one carrying that count on
 * the scheduler worker. onError and onComplete cancel the pending emitter, signal downstream once
 * and dispose the worker.
 */
package app.lens2;

import app.support.RxUtilsKt;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class DebounceObserver<T> implements LensObserver2<T>, Disposable {
    public final long timeout;

    public final TimeUnit unit;

    public final SchedulerWorker scheduler;
    public final LensObserver2<? super T> downstream;

    public Disposable upstream;

    public Disposable pending;

    /**
     * Sequence number of the latest item; each emitter is created with the value current at its
     * onNext.
     */
    public volatile long emitCount;
    /**
     * Set by the first terminal signal. After that, items and completions are dropped and errors
     * are reported as undeliverable.
     */
    public boolean done;

    public DebounceObserver(LensObserver2<? super T> downstream, long timeout, TimeUnit unit, SchedulerWorker scheduler) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The subscription is stored, and this observer is passed downstream, only when validate
        // accepts it.
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        if (done) {
            return;
        }

        // For example, three items in quick succession get the numbers 1, 2 and 3, and the
        // emitters for 1 and 2 are disposed before the next one is scheduled.
        long idx = emitCount + 1;
        emitCount = idx;

        Disposable d = pending;
        if (d != null) {
            d.dispose();
        }

        DebounceEmitter<T> emitter = new DebounceEmitter<>(t, idx, this);
        pending = emitter;
        com.belrorix.camerakit.internal.DisposableHelper.replace(emitter, scheduler.schedule(emitter, timeout, unit));
    }

    @Override
    public void onError(@NonNull Throwable t) {
        if (done) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }

        Disposable d = pending;
        if (d != null) {
            d.dispose();
        }

        done = true;
        downstream.onError(t);
        scheduler.dispose();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        Disposable d = pending;
        if (d != null) {
            d.dispose();
        }

        // The last pending emitter is run directly so the final item can reach downstream before
        // onComplete.
        DebounceEmitter<?> emitter = (DebounceEmitter<?>)d;
        if (emitter != null) {
            emitter.run();
        }

        downstream.onComplete();
        scheduler.dispose();
    }

    @Override
    public void dispose() {
        // Disposes both the upstream and the worker; isDisposed reads only the worker's state.
        upstream.dispose();
        scheduler.dispose();
    }

    @Override
    public boolean isDisposed() {
        return scheduler.isDisposed();
    }
}
