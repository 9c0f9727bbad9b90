/*
 * Observer implementing two operators chosen by constructor. Mode 1 folds items into a seeded
 * accumulator with a Combiner and emits the final value on completion. Mode 0 passes items
 * through, shows the subscription to a consumer first, and runs an Action when disposed. The
 * downstream, function and state fields are typed Object and cast per mode: state is the
 * accumulator in mode 1 and the dispose action in mode 0. Mode 1 marks termination by nulling
 * state and mode 0 by setting upstream to DISPOSED, so each mode forwards at most one terminal
 * signal downstream.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;


public final class OperatorObserver<T> implements LensObserver2<T>, Disposable {
    // 0: lifecycle callbacks with an on-dispose action, 1: reduce into a seeded state
    public final int mode;

    public final Object downstream;

    public final Object function;

    /**
     * Mode 1: the running accumulator, null after termination. Mode 0: the Action run on dispose.
     */
    public Object state;

    public Disposable upstream;


    public OperatorObserver(LensObserver2 observer, Combiner reducer,
                            Object initialValue) {
        mode = 1;
        downstream = observer;
        state = initialValue;
        function = reducer;
    }

    public OperatorObserver(LensObserver2 observer, ValueConsumer consumer, Action onDispose) {
        mode = 0;
        downstream = observer;
        function = consumer;
        state = onDispose;
    }


    @Override
    public void onSubscribe(Disposable d) {
        switch (this.mode) {
            case 1:
                if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((LensObserver2) downstream).onSubscribe((Disposable) this);
                    return;
                }
                return;
            case 0:
                // The consumer sees the subscription before downstream does; if it throws,
                // upstream is disposed, marked DISPOSED, and the error goes to downstream through
                // EmptyDisposable.error.
                try {
                    ((ValueConsumer) function).accept((Disposable) d);
                } catch (Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    d.dispose();
                    this.upstream = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
                    com.belrorix.camerakit.internal.EmptyDisposable.error(e, (LensObserver2) downstream);
                    return;
                }
                if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((LensObserver2) downstream).onSubscribe((Disposable) this);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onNext(T t) {
        switch (this.mode) {
            case 1:
                Object obj = this.state;
                // A null state means the flow already terminated, so later items are dropped.
                if (obj != null) {
                    try {
                        // Example with a summing reducer and seed 0: items 2 then 3 leave state 2,
                        // then 5.
                        Object r = ((Combiner) function).combine(obj, t);
                        Objects.requireNonNull(r, "The reducer returned a null value");
                        this.state = r;
                        return;
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        // A failing reducer cancels upstream, then onError clears state so later
                        // signals are ignored.
                        this.upstream.dispose();
                        onError(th);
                        return;
                    }
                }
                return;
            case 0:
                ((LensObserver2) downstream).onNext(t);
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(Throwable t) {
        switch (this.mode) {
            case 1:
                // state doubles as the not-yet-terminated flag; an error after termination goes to
                // reportUndeliverable.
                if (this.state != null) {
                    this.state = null;
                    ((LensObserver2) this.downstream).onError(t);
                    return;
                }
                RxUtilsKt.reportUndeliverable(t);
                return;
            case 0:
                if (this.upstream != com.belrorix.camerakit.internal.DisposableHelper.DISPOSED) {
                    this.upstream = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
                    ((LensObserver2) this.downstream).onError(t);
                    return;
                } else {
                    RxUtilsKt.reportUndeliverable(t);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            case 1:
                Object obj = this.state;
                if (obj != null) {
                    this.state = null;
                    ((LensObserver2) this.downstream).onNext(obj);
                    ((LensObserver2) this.downstream).onComplete();
                    return;
                }
                return;
            case 0:
                // Switching upstream to DISPOSED first makes completion reach downstream once, and
                // also stops a later dispose from running the action.
                if (this.upstream != com.belrorix.camerakit.internal.DisposableHelper.DISPOSED) {
                    this.upstream = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
                    ((LensObserver2) this.downstream).onComplete();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void dispose() {
        switch (mode) {
            case 1:
                upstream.dispose();
                break;
            case 0:
                // upstream is marked DISPOSED before the action runs, so a repeated dispose runs
                // it once; an exception from the action is reported, and the real upstream is
                // still disposed.
                if (upstream != com.belrorix.camerakit.internal.DisposableHelper.DISPOSED) {
                    Disposable d = upstream;
                    upstream = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
                    try {
                        ((Action) state).run();
                    } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        RxUtilsKt.reportUndeliverable(e);
                    }
                    d.dispose();
                }
                break;
        }
    }

    @Override
    public boolean isDisposed() {
        switch (mode) {
            case 1:
                return upstream.isDisposed();
            case 0:
                // In mode 0 this asks the DISPOSED marker once the flow has terminated or been
                // disposed.
                return upstream.isDisposed();
        }
        return false;
    }
}
