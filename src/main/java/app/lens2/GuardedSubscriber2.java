/*
 * Sits between an upstream source and a single downstream observer. It relays subscription, values
 * and terminal signals, and runs an onFinally action at most once. mode is fixed by the
 * constructor used: 0 means the downstream is a CompletionObserver, 1 means it is a LensObserver2.
 * The inherited AtomicInteger value is the once-flag, which runFinally moves from 0 to 1 after
 * whichever of onNext, onComplete, onError or dispose comes first.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicInteger;

public final class GuardedSubscriber2 extends AtomicInteger implements CompletionObserver, Disposable, LensObserver2 {
    public final int mode;
    public final Object downstream;
    public final Action onFinally;
    public Disposable upstream;

    public GuardedSubscriber2(CompletionObserver actual, Action onFinally) {
        this.mode = 0;
        downstream = actual;
        this.onFinally = onFinally;
    }

    public GuardedSubscriber2(LensObserver2 actual, Action onFinally) {
        this.mode = 1;
        downstream = actual;
        this.onFinally = onFinally;
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (mode) {
            case 0 -> {
                // The downstream gets this wrapper rather than the upstream Disposable, so a
                // dispose from downstream also runs the finally action.
                if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    ((CompletionObserver) downstream).onSubscribe(this);
                }
            }
            default -> {
                if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    ((LensObserver2) downstream).onSubscribe(this);
                }
            }
        }

    }


    @Override
    public void onNext(Object value) {
        ((LensObserver2)downstream).onNext(value);
        // The action runs after the first value is delivered, so later signals still reach
        // downstream but never run it again. onNext casts to LensObserver2 whatever the mode.
        this.runFinally();
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0 -> ((CompletionObserver) downstream).onComplete();
            default -> ((LensObserver2) downstream).onComplete();
        }
        this.runFinally();
    }

    @Override
    public void onError(Throwable e) {
        switch (mode) {
            case 0 -> {
                ((CompletionObserver) downstream).onError(e);
                this.runFinally();
            }
            default -> {
                ((LensObserver2) downstream).onError(e);
                this.runFinally();
            }
        }

    }


    @Override
    public void dispose() {
        switch (mode) {
            case 0 -> {
                upstream.dispose();
                this.runFinally();
            }
            default -> {
                upstream.dispose();
                this.runFinally();
            }
        }

    }


    @Override
    public boolean isDisposed() {
        return switch (mode) {
            case 0 -> upstream.isDisposed();
            default -> upstream.isDisposed();
        };
    }


    public void runFinally() {
        switch (mode) {
            case 0 -> {
                // compareAndSet lets only the first of several repeated or concurrent callers run
                // onFinally. A failure from the action goes to rethrowIfFatal and then to
                // reportUndeliverable instead of back to the signal's caller, unless
                // rethrowIfFatal throws it.
                if (this.compareAndSet(0, 1)) {
                    try {
                        this.onFinally.run();
                    } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        RxUtilsKt.reportUndeliverable(e);
                    }
                }
            }
            default -> {
                if (this.compareAndSet(0, 1)) {
                    try {
                        this.onFinally.run();
                    } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        RxUtilsKt.reportUndeliverable(e);
                    }
                }
            }
        }

    }

}
