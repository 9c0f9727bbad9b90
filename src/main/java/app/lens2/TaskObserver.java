/*
 * Single-style source that, on each emit, wraps the emitter, a ValueResolver and a context into a
 * DisposableCallback and queues it on a LensCore, unless the emitter is already disposed.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

public final class TaskObserver<T> implements Source {
    public final Object mapper;
    public final Object source;
    public final Object context;

    public TaskObserver() {
        // The chained assignments point all three fields at Defaults.EMPTY.
        this.mapper = Defaults.EMPTY;
        this.source = mapper;
        this.context = source;
    }

    public TaskObserver(LensCore lensCore, ValueResolver handler, Object context) {
        this.source = lensCore;
        this.context = context;
        this.mapper = handler;
    }

    @Override
    public void emit(SingleEmitter observer) {
        SingleCallbackEmitter singleCallbackEmitter = (SingleCallbackEmitter) observer;

        if (singleCallbackEmitter.isDisposed()) {
            return;
        }

        // The handle returned by enqueueUnlessDisposed is attached to the emitter with
        // DisposableHelper.set.
        DisposableHelper.set(singleCallbackEmitter,
                LensCore.enqueueUnlessDisposed(
                        (LensCore) source,
                        new DisposableCallback(
                                observer,
                                (ValueResolver) mapper,
                                context)));
    }
}
