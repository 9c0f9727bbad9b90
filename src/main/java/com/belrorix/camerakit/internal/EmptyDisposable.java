package com.belrorix.camerakit.internal;

import app.lens2.LensObserver2;
import lens.QueueDisposable;

public enum EmptyDisposable implements QueueDisposable<Object> {
    INSTANCE,
    NEVER;

    @Override
    public int requestFusion(int mode) {
        // Only bit 2 of the requested mode is granted; all other bits are refused.
        return mode & 2;
    }

    public static void error(Throwable error, LensObserver2<?> observer) {
        // onSubscribe must reach the observer before onError.
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean isDisposed() {
        // Only INSTANCE reports disposed; NEVER never does, since dispose does nothing.
        return this == INSTANCE;
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
