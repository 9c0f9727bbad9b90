/*
 * Re-emits an upstream's signals to a downstream observer through a SchedulerWorker, after a fixed
 * delay. onNext and onComplete always wait for the delay. onError waits only when delayError is
 * set, and is otherwise scheduled with zero delay. Each terminal task disposes the worker in a
 * finally block. This object is what downstream receives as its Disposable, so disposal reaches
 * both the upstream and the worker.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class DelayedObserver<T> implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super T> downstream;
    public final SchedulerWorker scheduler;
    public final TimeUnit unit;
    public final long delay;
    public final boolean delayError;
    public Disposable upstreamDisposable;

    /**
     * The finally block disposes the worker even when downstream.onComplete throws.
     */
    public final class OnCompleteTask implements Runnable {
        @Override
        public void run() {
            try {
                DelayedObserver.this.downstream.onComplete();
            } finally {
                DelayedObserver.this.scheduler.dispose();
            }
        }
    }

    public final class OnErrorTask implements Runnable {
        public final Throwable e;

        public OnErrorTask(Throwable t) {
            this.e = t;
        }

        @Override
        public void run() {
            try {
                DelayedObserver.this.downstream.onError(this.e);
            } finally {
                DelayedObserver.this.scheduler.dispose();
            }
        }
    }

    /**
     * Unlike the terminal tasks, this task leaves the worker running so that later tasks can still
     * be scheduled.
     */
    public final class OnNextTask implements Runnable {
        public final T t;

        public OnNextTask(T t) {
            this.t = t;
        }

        @Override
        public void run() {
            DelayedObserver.this.downstream.onNext(this.t);
        }
    }

    public DelayedObserver(LensObserver2<? super T> downstream, long delay,
            TimeUnit unit, SchedulerWorker scheduler, boolean delayError) {
        this.downstream = downstream;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public boolean isDisposed() {
        // Reports only the worker's state, not the upstream's.
        return this.scheduler.isDisposed();
    }

    @Override
    public void onComplete() {
        this.scheduler.schedule(new OnCompleteTask(), this.delay, this.unit);
    }

    @Override
    public void dispose() {
        // Assumes onSubscribe has already stored an upstream; before that, upstreamDisposable is
        // still null.
        this.upstreamDisposable.dispose();
        this.scheduler.dispose();
    }

    @Override
    public void onNext(T t) {
        this.scheduler.schedule(new OnNextTask(t), this.delay, this.unit);
    }

    @Override
    public void onError(Throwable t) {
        // Without delayError an error can overtake pending items. With a 100 ms delay, onNext(a)
        // at t=0 and onError at t=50 schedule the error for t=50, ahead of a's task at t=100.
        this.scheduler.schedule(new OnErrorTask(t), this.delayError ? this.delay : 0L,
                this.unit);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the upstream only when DisposableHelper.validate accepts it, and only then passes
        // this wrapper downstream.
        if (DisposableHelper.validate(this.upstreamDisposable, d)) {
            this.upstreamDisposable = d;
            this.downstream.onSubscribe(this);
        }
    }
}
