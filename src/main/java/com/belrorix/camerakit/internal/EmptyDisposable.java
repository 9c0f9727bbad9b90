/*
 * Gives observers a placeholder disposable and ends them at once, either by completing them or by
 * failing them with an error.
 */
package com.belrorix.camerakit.internal;

import app.lens2.CompletionObserver;
import app.lens2.Disposable;
import app.lens2.LensObserver2;

/**
 * A disposable that holds nothing: INSTANCE for streams that end at once, NEVER for streams that
 * never signal.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE,
    NEVER;

    /**
     * Each helper passes INSTANCE through onSubscribe before the terminal call, so the observer
     * holds a disposable by the time it completes or fails.
     */
    public static void complete(LensObserver2<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void complete(CompletionObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable e, LensObserver2<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void error(Throwable e, CompletionObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // INSTANCE reports itself disposed, while NEVER reports itself live.
        return this == INSTANCE;
    }
}
