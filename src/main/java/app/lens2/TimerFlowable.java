/*
 * Each subscriber gets a TimerSubscription that is both its subscription and the task scheduled
 * after delay in unit; request and cancel change the state that run reads when the delay ends.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;
import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Flowable.timer on the tree's Flowable (RxJava's FlowableTimer): after the delay, on the
 * scheduler, emits 0 and completes if the subscriber has requested, else signals
 * MissingBackpressureException. The Flowable twin of TimerObservable, for MediaSourceMerger.
 */
public final class TimerFlowable extends Flowable<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimerFlowable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber2<? super Long> subscriber) {
        TimerSubscription timer = new TimerSubscription(subscriber);
        // onSubscribe comes before scheduling so the subscriber can request or cancel first; the
        // scheduled task's handle is then stored in the subscription, where cancel disposes it.
        subscriber.onSubscribe(timer);
        DisposableHelper.trySet(timer, this.scheduler.scheduleDirect(timer, this.delay, this.unit));
    }

    static final class TimerSubscription extends AtomicReference<Disposable> implements Cancelable2, Runnable {
        final Subscriber2<? super Long> downstream;
        volatile boolean requested;

        TimerSubscription(Subscriber2<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Only whether any request came is kept: one value is ever sent, so the requested
                // count does not matter.
                this.requested = true;
            }
        }

        @Override
        public void cancel() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            if (get() != DisposableHelper.DISPOSED) {
                // Without a request by the time the delay ends the value cannot be sent, and the
                // subscriber gets an error instead; either way the reference is set to
                // EmptyDisposable before the terminal signal.
                if (this.requested) {
                    this.downstream.onNext3(0L);
                    lazySet(EmptyDisposable.INSTANCE);
                    this.downstream.onComplete();
                } else {
                    lazySet(EmptyDisposable.INSTANCE);
                    this.downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
                }
            }
        }
    }
}
