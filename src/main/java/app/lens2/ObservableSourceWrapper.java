/*
 * Adapts three kinds of source to an Observable, and the constructor overload fixes the kind. Kind
 * 0 subscribes the observer to a Subscribable2, kind 1 emits the held object once and completes,
 * and kind 2 runs a Source against a single-value emitter.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;


public class ObservableSourceWrapper<T> extends Observable<T> {
    public final int kind;
    public final Object source;

    public ObservableSourceWrapper(Subscribable2 source) {
        this.kind = 0;
        this.source = source;
    }

    /**
     * Overloads resolve on the static type, so a Subscribable2 or Source passed as Object lands
     * here as kind 1 and is emitted as a value.
     */
    public ObservableSourceWrapper(Object source) {
        this.kind = 1;
        this.source = source;
    }

    public ObservableSourceWrapper(Source source) {
        this.kind = 2;
        this.source = source;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (this.kind) {
            case 0:
                ((Subscribable2) this.source).subscribe(observer);
                return;
            case 1:
                observer.onSubscribe(com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE);
                observer.onNext(source);
                observer.onComplete();
                return;
            default:
                SingleCallbackEmitter emitter = new SingleCallbackEmitter<>(new SingleToObservableObserver<>(observer));
                observer.onSubscribe(emitter);
                try {
                    ((Source) this.source).emit(emitter);
                } catch (Throwable e) {
                    // Fatal errors are rethrown; others go to the emitter, and if the emitter
                    // refuses them they are reported as undeliverable.
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    if (!emitter.onError(e)) {
                        RxUtilsKt.reportUndeliverable(e);
                    }
                }
        }
    }
}
