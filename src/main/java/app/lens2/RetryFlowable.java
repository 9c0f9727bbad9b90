/*
 * Resubscribes a backpressured source after each error for as long as the handler's source answers
 * with a value, and shares the downstream's demand across attempts. One RetrySubscriber is both
 * the downstream's subscription and the subscriber of every attempt: it counts the items delivered
 * and, when an error arrives, subtracts that count from the outstanding demand. It then lets the
 * handler's source decide whether to subscribe again, fail or complete.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * RetryObservable for backpressured streams: a new subscription to the source is asked for what
 * the downstream requested less what the earlier ones produced.
 */
public final class RetryFlowable<T> extends Flowable<T> {
    public final Subscribable<T> source;
    public final IoFunction<? super Throwable, ? extends Subscribable2<?>> handler;

    public RetryFlowable(Subscribable<T> source, IoFunction<? super Throwable, ? extends Subscribable2<?>> handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> subscriber) {
        RetrySubscriber<T> parent = new RetrySubscriber<>(subscriber, this);
        // The downstream gets its subscription before the first attempt, so any demand it requests
        // is held by the arbiter and handed on once the source subscribes.
        subscriber.onSubscribe(parent);
        parent.subscribeNext();
    }

    static final class RetrySubscriber<T> extends SubscriptionArbiter implements FlowSubscriber<T> {
        final Subscriber2<? super T> downstream;
        final RetryFlowable<T> parent;
        final AtomicReference<Disposable> signal = new AtomicReference<>();
        final AtomicInteger wip = new AtomicInteger();
        /**
         * Counts the items delivered by the current attempt; it is reset to zero each time it is
         * subtracted from the demand.
         */
        long produced;

        RetrySubscriber(Subscriber2<? super T> downstream, RetryFlowable<T> parent) {
            super(false);
            this.downstream = downstream;
            this.parent = parent;
        }

        void subscribeNext() {
            // Only the first caller runs the loop; a retry asked for while source.subscribe is
            // still running just increments wip, and the running loop subscribes again instead of
            // recursing, so failures that happen synchronously do not deepen the stack.
            if (wip.getAndIncrement() != 0) {
                return;
            }
            do {
                if (isCancelled()) {
                    return;
                }
                parent.source.subscribe(this);
            } while (wip.decrementAndGet() != 0);
        }

        @Override
        public void onSubscribe(Cancelable2 subscription) {
            setSubscription(subscription);
        }

        @Override
        public void onNext3(T item) {
            produced++;
            downstream.onNext3(item);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            Subscribable2<?> next;
            try {
                next = java.util.Objects.requireNonNull(parent.handler.apply2(error), "The handler returned a null source");
            } catch (Throwable ex) {
                ReactiveUtilsKt.rethrowIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            // For example, with 10 requested and 4 items delivered before the error, produced(4)
            // leaves 6 for the next attempt's subscription.
            long p = produced;
            if (p != 0L) {
                produced = 0L;
                produced(p);
            }
            next.subscribe(new LensObserver2<Object>() {
                boolean done;

                @Override
                public void onSubscribe(Disposable d) {
                    DisposableHelper.replace(signal, d);
                }

                @Override
                public void onNext(Object value) {
                    if (!done) {
                        done = true;
                        // Only the first signal counts; the handler source is disposed before the
                        // source is subscribed again.
                        signal.get().dispose();
                        subscribeNext();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (!done) {
                        done = true;
                        downstream.onError(e);
                    }
                }

                @Override
                public void onComplete() {
                    if (!done) {
                        done = true;
                        downstream.onComplete();
                    }
                }
            });
        }

        @Override
        public void cancel() {
            super.cancel();
            // Cancelling also disposes any handler source that is still pending.
            DisposableHelper.dispose(signal);
        }
    }
}
