/*
 * Moves the subscription to the source onto a scheduler. subscribeActual makes one
 * SubscribeOnObserver, hands it downstream as the Disposable, then schedules it as a Runnable. Its
 * run subscribes the source with that same object. Completion and errors pass straight through on
 * whatever thread the source signals from. The observer has two slots: itself, for the upstream's
 * Disposable, and task, for the scheduled work.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on the given scheduler. Downstream gets onSubscribe at once, on the
 * calling thread; disposing cancels the scheduled subscription or disposes the upstream.
 */
public final class CompletableSubscribeOn extends Completable {
    public final Completable source;
    public final Scheduler scheduler;

    public CompletableSubscribeOn(Completable source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer, this.source);
        // onSubscribe comes before scheduling, so downstream already holds parent and can dispose
        // it while the subscription is still waiting or running.
        observer.onSubscribe(parent);
        DisposableHelper.replace(parent.task, this.scheduler.scheduleDirect(parent));
    }

    // Holds the upstream's disposable; task holds the scheduled subscription.
    public static final class SubscribeOnObserver extends AtomicReference<Disposable>
            implements CompletionObserver, Disposable, Runnable {
        public final CompletionObserver downstream;
        public final Completable source;
        public final AtomicReference<Disposable> task = new AtomicReference<>();

        public SubscribeOnObserver(CompletionObserver downstream, Completable source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void run() {
            this.source.subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stores the upstream's Disposable in this object's own reference, the slot that
            // dispose and isDisposed read.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void dispose() {
            // Both slots are disposed. This covers a subscription already running and one still
            // waiting on the scheduler.
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(this.task);
        }

        @Override
        public boolean isDisposed() {
            // Reads only the upstream slot, not task.
            return DisposableHelper.isDisposed(get());
        }
    }
}
