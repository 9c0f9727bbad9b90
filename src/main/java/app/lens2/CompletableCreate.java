package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

/**
 * A Completable made from an on-subscribe body (Completable.create): each observer gets a fresh
 * DisposableRef as its subscription, and the body receives that same object as its emitter. An
 * exception thrown by the body ends the subscription with that error; if the subscription is
 * already over, the error goes to the plugins' handler instead.
 */
public final class CompletableCreate extends Completable {
    public final CompletableOnSubscribe source;

    public CompletableCreate(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        DisposableRef emitter = new DisposableRef(observer);
        observer.onSubscribe(emitter);
        try {
            source.onEvent(emitter);
        } catch (Throwable error) {
            ReactiveUtilsKt.rethrowIfFatal(error);
            if (!tryOnError(emitter, error)) {
                RxUtilsKt.reportUndeliverable(error);
            }
        }
    }

    /**
     * Delivers the error once, as DisposableRef.completeAndDispose delivers completion: the slot is
     * marked disposed first and the resource held until then is disposed after the signal.
     */
    static boolean tryOnError(DisposableRef emitter, Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (emitter.get() == DisposableHelper.DISPOSED) {
            return false;
        }
        Disposable old = emitter.getAndSet(DisposableHelper.DISPOSED);
        if (old == DisposableHelper.DISPOSED) {
            return false;
        }
        try {
            emitter.observer.onError(error);
        } finally {
            if (old != null) {
                old.dispose();
            }
        }
        return true;
    }
}
