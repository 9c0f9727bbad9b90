package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sits between an upstream source and a downstream observer and lets the downstream cancel, using
 * the inherited AtomicBoolean as the disposed flag. Once the flag is set, onNext, onComplete and
 * onError no longer reach the downstream, and the upstream is disposed on the given scheduler
 * rather than on the caller's thread.
 */
public final class CancellableObserver<T> extends AtomicBoolean implements LensObserver2<T>, Disposable {

    public final LensObserver2<? super T> downstream;
    public final Scheduler scheduler;

    public Disposable upstream;

    public CancellableObserver(
            LensObserver2<? super T> downstream,
            Scheduler scheduler
    ) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose call schedule the task, even when several
        // calls race.
        if (compareAndSet(false, true)) {
            scheduler.scheduleDirect(new DisposeTask());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, d)) {
            upstream = d;
            // Passing this rather than d routes the downstream's dispose through the scheduler.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(final T value) {
        if (!get()) {
            downstream.onNext(value);
        }
    }

    @Override
    public void onError(final Throwable error) {
        // An error arriving after dispose has no receiver, so it is reported as undeliverable
        // instead of being dropped.
        if (get()) {
            RxUtilsKt.reportUndeliverable(error);
        } else {
            downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!get()) {
            downstream.onComplete();
        }
    }

    public final class DisposeTask implements Runnable {
        @Override
        public void run() {
            // Relies on onSubscribe having stored upstream before dispose is called.
            upstream.dispose();
        }
    }
}
