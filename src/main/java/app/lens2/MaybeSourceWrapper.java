/*
 * One Observable2 covering four ways to start a source, with the constructor picking the kind.
 * Kind 0 runs a MaybeOnSubscribe against an emitter, and kind 1 subscribes a Subscribable2 through
 * a GuardedObserver. Kind 2 calls a Callable on each subscription and subscribes to what it
 * returns, and kind 3 signals a stored Throwable at once.
 */
package app.lens2;

import app.support.RxUtilsKt;

import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class MaybeSourceWrapper<T> extends Observable2<T> {
    public final int kind;
    public final Object source;

    public MaybeSourceWrapper(Throwable source) {
        super();
        this.kind = 3;
        this.source = source;
    }

    @Override // app.lens2.Observable2
    public void subscribeActual(Observer h) {
        com.belrorix.camerakit.internal.EmptyDisposable empty = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ObserverDisposable emitter = new ObserverDisposable<>(h);
                    // onSubscribe comes first so downstream can dispose the emitter before the
                    // source body runs.
                    h.onSubscribe(emitter);
                    try {
                        ((MaybeOnSubscribe) this.source).restore(emitter);
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        Object current = emitter.get();
                        com.belrorix.camerakit.internal.DisposableHelper disposed = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
                        Disposable previous;
                        boolean delivered;
                        // The plain read skips the swap when the emitter is already disposed.
                        // getAndSet lets only one caller win the move to DISPOSED, so the error is
                        // sent at most once, and the previous disposable is still disposed even if
                        // onError throws.
                        if (current != disposed && (previous = (Disposable) emitter.getAndSet(disposed)) != disposed) {
                            try {
                                emitter.downstream.onError(th);
                            } finally {
                                if (previous != null) {
                                    previous.dispose();
                                }
                            }
                            delivered = true;
                        } else {
                            delivered = false;
                        }
                        // An error raised after disposal has no receiver and goes to the global
                        // undeliverable handler.
                        if (!delivered) {
                            RxUtilsKt.reportUndeliverable(th);
                        }
                    }
                    return;
                }
            case 1:
                ((Subscribable2) this.source).subscribe(new GuardedObserver<>(h));
                return;
            case 2:
                {
                    TypedMarker3 maybe;
                    try {
                        Object call = ((Callable) this.source).call();
                        // A null result is handled like a thrown error: an empty onSubscribe, then
                        // onError.
                        Objects.requireNonNull(call, "The maybeSupplier returned a null MaybeSource");
                        maybe = (TypedMarker3) call;
                    } catch (Throwable th2) {
                        ReactiveUtilsKt.rethrowIfFatal(th2);
                        h.onSubscribe(empty);
                        h.onError(th2);
                        return;
                    }
                    ((Observable2) maybe).subscribe(h);
                    return;
                }
            default:
                // Even a failing source calls onSubscribe, with an EmptyDisposable, before
                // onError.
                h.onSubscribe(empty);
                h.onError((Throwable) this.source);
                return;
        }
    }

    public MaybeSourceWrapper(Callable source) {
        super();
        this.kind = 2;
        this.source = source;
    }

    public MaybeSourceWrapper(MaybeOnSubscribe source) {
        super();
        this.kind = 0;
        this.source = source;
    }

    public MaybeSourceWrapper(Subscribable2 source) {
        super();
        this.kind = 1;
        this.source = source;
    }
}
