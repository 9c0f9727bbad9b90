/*
 * Throttle-first observer. It forwards an item, then drops every later item until a timer
 * scheduled on the worker clears the emitting flag. The AtomicReference this class extends holds
 * the pending timer's disposable, and a new timer replaces it after each forwarded item. Terminal
 * events reach downstream at most once and dispose the worker. Disposing stops both upstream and
 * the worker.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.belrorix.camerakit.internal.DisposableHelper;

public final class ThrottleFirstSubscriber<T> extends AtomicReference<Disposable> implements LensObserver2<T>, Disposable, Runnable {
    public final LensObserver2<? super T> downstream;

    public final long timeoutMillis;
    public final TimeUnit unit;
    public final SchedulerWorker scheduler;
    public Disposable upstream;

    /**
     * Volatile because run clears it on the worker's thread while onNext reads it on the source
     * thread.
     */
    public volatile boolean emitting;
    public boolean done;

    public ThrottleFirstSubscriber(LensObserver2<? super T> lensObserver2, long j, TimeUnit timeUnit, SchedulerWorker worker) {
        this.downstream = lensObserver2;
        this.timeoutMillis = j;
        this.unit = timeUnit;
        this.scheduler = worker;
    }

    @Override
    public void onSubscribe(Disposable y) {
        // Upstream is stored, and downstream told, only when validate accepts the new disposable.
        if (DisposableHelper.validate(this.upstream, y)) {
            this.upstream = y;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Example with a 100 ms window: items at 0, 50 and 120 ms. The item at 0 passes, 50 is
        // dropped, the timer clears the flag at 100, and 120 passes.
        if (!this.emitting && !this.done) {
            this.emitting = true;
            this.downstream.onNext(t);
            Disposable previous = (Disposable) get();
            if (previous != null) {
                // The earlier timer is disposed before a new one is scheduled, so an old timer
                // cannot reopen the window early.
                previous.dispose();
            }
            DisposableHelper.replace(this, this.scheduler.schedule(this, this.timeoutMillis, this.unit));
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            // An error after termination is reported as undeliverable instead of being sent
            // downstream a second time.
            RxUtilsKt.reportUndeliverable(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
        // Disposing the worker also stops any pending timer.
        this.scheduler.dispose();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
            this.scheduler.dispose();
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.scheduler.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Disposed state is taken from the worker alone.
        return this.scheduler.isDisposed();
    }

    @Override
    public void run() {
        this.emitting = false;
    }
}
