/*
 * Forwards each signal of one combined source to the coordinator, tagged with the slot number it
 * was built with, so the coordinator can tell which source produced a value, error or completion.
 * The observer is its own atomic slot for that source's subscription.
 */
package com.belrorix.camerakit.internal;

import app.lens2.CombineLatestCoordinator2;
import app.lens2.Disposable;
import app.lens2.LensObserver2;

import java.util.concurrent.atomic.AtomicReference;

/** Observes source number index of a combineLatest and reports each signal to the coordinator. */
public final class CombinerObserver<T, R> extends AtomicReference<Disposable> implements LensObserver2<T> {
    public final CombineLatestCoordinator2<T, R> parent;
    public final int index;

    public CombinerObserver(CombineLatestCoordinator2<T, R> parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce refuses a second subscription. It disposes the newcomer, and reports it unless
        // this slot was already disposed.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        this.parent.innerNext(this.index, t);
    }

    @Override
    public void onError(Throwable t) {
        this.parent.innerError(this.index, t);
    }

    @Override
    public void onComplete() {
        this.parent.innerComplete(this.index);
    }
}
