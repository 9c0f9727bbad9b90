package com.belrorix.camerakit.internal;

import app.lens2.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Attaches a source's resources to the emitter it emits through, so disposing the emitter also
 * disposes them.
 */
public final class Disposables {

    private Disposables() {
    }

    /**
     * Sets the disposable on the emitter's slot. An emitter that is already disposed disposes it at
     * once; a disposable set earlier is disposed when replaced. Says whether it was set.
     */
    public static boolean add(AtomicReference<Disposable> emitter, Disposable disposable) {
        return DisposableHelper.set(emitter, disposable);
    }
}
