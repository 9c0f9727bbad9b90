/*
 * Resubscribes a non-backpressured source after each error for as long as the handler's source
 * answers with a value. One RetryObserver serves as the downstream's Disposable and observes every
 * attempt. upstream holds the current attempt's subscription and signal holds the handler
 * source's, and dispose clears both.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * retryWhen, one error at a time: each error of the source goes to the handler, whose source
 * decides what follows. Its first value subscribes to the source again, its error is passed
 * downstream, and its completion with no value completes the downstream.
 */
public final class RetryObservable<T> extends Observable<T> {
    public final Subscribable2<T> source;
    public final IoFunction<? super Throwable, ? extends Subscribable2<?>> handler;

    public RetryObservable(Subscribable2<T> source, IoFunction<? super Throwable, ? extends Subscribable2<?>> handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(LensObserver2<? super T> observer) {
        RetryObserver<T> parent = new RetryObserver<>(observer, this);
        // onSubscribe comes first, so the downstream can dispose before the first subscription,
        // which the loop in subscribeNext then skips.
        observer.onSubscribe(parent);
        parent.subscribeNext();
    }

    static final class RetryObserver<T> implements LensObserver2<T>, Disposable {
        final LensObserver2<? super T> downstream;
        final RetryObservable<T> parent;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Disposable> signal = new AtomicReference<>();
        final AtomicInteger wip = new AtomicInteger();

        RetryObserver(LensObserver2<? super T> downstream, RetryObservable<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void subscribeNext() {
            // A resubscribe asked for inside source.subscribe, for example by a source that fails
            // at once with a handler source that emits at once, only increments wip; the outer
            // loop makes that subscription after the current one returns.
            if (wip.getAndIncrement() != 0) {
                return;
            }
            do {
                if (isDisposed()) {
                    return;
                }
                parent.source.subscribe(this);
            } while (wip.decrementAndGet() != 0);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each new attempt's subscription replaces the previous one in upstream, which is the
            // reference that dispose and isDisposed read.
            DisposableHelper.replace(upstream, d);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            Subscribable2<?> next;
            try {
                // If the handler throws, or returns null (requireNonNull's NullPointerException),
                // that error goes downstream instead of the source's; rethrowIfFatal runs first on
                // what was thrown.
                next = java.util.Objects.requireNonNull(parent.handler.apply2(error), "The handler returned a null source");
            } catch (Throwable ex) {
                ReactiveUtilsKt.rethrowIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            // Each error gets its own SignalObserver, so each handler source starts with a fresh
            // done flag.
            next.subscribe(new SignalObserver());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(signal);
        }

        @Override
        public boolean isDisposed() {
            // Disposal is read from upstream only, so once dispose() has run, subscribeNext's loop
            // stops before subscribing again.
            return DisposableHelper.isDisposed(upstream.get());
        }

        final class SignalObserver implements LensObserver2<Object> {
            /**
             * Set by the first signal, after which a second value, an error or a completion does
             * nothing.
             */
            boolean done;

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(signal, d);
            }

            @Override
            public void onNext(Object value) {
                if (!done) {
                    done = true;
                    // Drops the handler source before resubscribing, so only its first value
                    // triggers a retry.
                    signal.get().dispose();
                    subscribeNext();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    downstream.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    // A handler source that completes with no value ends the stream normally, and
                    // the error that started the retry is dropped.
                    downstream.onComplete();
                }
            }
        }
    }
}
