/*
 * Runs side-effect callbacks around each signal passing from an upstream to a downstream observer.
 * Each signal's action runs first, and the signal is forwarded only if the action returns
 * normally. A throwing onNext or onComplete action becomes an error. A throwing error action is
 * merged with the original error in a CompositeException. The done flag lets terminal handling
 * happen once. onAfterTerminate runs after downstream has been told, and its failures are reported
 * as undeliverable.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import app.support.RxUtilsKt;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;

public final class ConsumerSubscriber<T> implements LensObserver2<T>, Disposable {
    public boolean done;
    public Disposable upstream;
    
    public final Action onAfterTerminate;
    public final Action onCompleteAction;
    public final ValueConsumer<? super T> onNextAction;
    public final LensObserver2<? super T> downstream;
    public final ValueConsumer<? super Throwable> onErrorAction;

    public ConsumerSubscriber(final LensObserver2<? super T> observer, final ValueConsumer<? super T> onNext, final ValueConsumer<? super Throwable> onError, final Action action, final Action action2) {
        super();
        this.downstream = observer;
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = action;
        this.onAfterTerminate = action2;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        // Completions after a terminal signal are ignored.
        if (this.done) {
            return;
        }
        try {
            this.onCompleteAction.run();
        }
        catch (Throwable t) {
            // Fatal errors are rethrown. Others go to onError, which still sees done as false, so
            // the error reaches downstream.
            ReactiveUtilsKt.rethrowIfFatal(t);
            this.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onComplete();
        try {
            this.onAfterTerminate.run();
        }
        catch (Throwable t2) {
            ReactiveUtilsKt.rethrowIfFatal(t2);
            RxUtilsKt.reportUndeliverable(t2);
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public void onNext(final T t) {
        if (this.done) {
            return;
        }
        try {
            this.onNextAction.accept(t);
        }
        catch (Throwable t2) {
            ReactiveUtilsKt.rethrowIfFatal(t2);
            // Upstream is cancelled before the error is delivered, so no more values arrive.
            this.upstream.dispose();
            this.onError(t2);
            return;
        }
        this.downstream.onNext(t);
    }

    @Override
    public void onError(final Throwable t3) {
        // A second error cannot reach downstream after termination, so it is reported as
        // undeliverable.
        if (done) {
            RxUtilsKt.reportUndeliverable(t3);
            return;
        }
        this.done = true;
        Throwable value = t3;
        try {
            onErrorAction.accept(t3);
        } catch (Throwable t2) {
            ReactiveUtilsKt.rethrowIfFatal(t2);
            value = new CompositeException(t3, t2);
        }
        downstream.onError(value);
        try {
            onAfterTerminate.run();
        } catch (Throwable t) {
            ReactiveUtilsKt.rethrowIfFatal(t);
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void onSubscribe(final Disposable upstream) {
        // When validate accepts the new upstream, it is stored, and this wrapper rather than the
        // raw upstream is handed downstream, so dispose passes through it.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }
}
