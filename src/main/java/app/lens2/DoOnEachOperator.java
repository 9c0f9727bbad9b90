/*
 * Runs a side-effect callback on each item, error and completion of the source before forwarding
 * it, then an after-terminate action once the stream has ended. A done flag blocks signals after
 * the first terminal one, and a callback that throws becomes an error for downstream.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;
import com.belrorix.camerakit.internal.DisposableHelper;

/**
 * doOnEach: runs a callback for each item, the error and the completion before passing each on;
 * onAfterTerminate runs once the terminal signal is delivered.
 */
public final class DoOnEachOperator<T> extends SourceOperator2<T, T> {
    public final ValueConsumer<? super T> onNext;
    public final ValueConsumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public DoOnEachOperator(Subscribable2<T> source, ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
            Action onComplete, Action onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        this.source.subscribe(new EachObserver<>(observer, this));
    }

    public static final class EachObserver<T> implements LensObserver2<T>, Disposable {
        public final LensObserver2<? super T> downstream;
        public final DoOnEachOperator<T> parent;
        public Disposable upstream;
        /**
         * Set by the first terminal signal. After that, items and completions are dropped and
         * errors are reported as undeliverable.
         */
        public boolean done;

        public EachObserver(LensObserver2<? super T> downstream, DoOnEachOperator<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                // A throwing item callback cancels the source and ends the stream with that
                // exception; the item itself is not forwarded.
                this.parent.onNext.accept(t);
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                this.upstream.dispose();
                onError(e);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                RxUtilsKt.reportUndeliverable(t);
                return;
            }
            // Set before the callback runs, so an error raised while handling this one cannot
            // start a second termination.
            this.done = true;
            try {
                this.parent.onError.accept(t);
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                t = new CompositeException(t, e);
            }
            this.downstream.onError(t);
            afterTerminate();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            try {
                // done is still false here, so a throwing completion callback goes through
                // onError. onError runs the error callback with that exception and ends the stream
                // with an error instead of completion.
                this.parent.onComplete.run();
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                onError(e);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            afterTerminate();
        }

        public void afterTerminate() {
            try {
                // Downstream has already received its terminal signal, so a failure here can only
                // be reported as undeliverable.
                this.parent.onAfterTerminate.run();
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                RxUtilsKt.reportUndeliverable(e);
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
}
