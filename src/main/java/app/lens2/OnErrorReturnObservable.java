/*
 * Operator over a single source whose subscription path is chosen by mode. Mode 1 subscribes a
 * SwitchMapObserver2 behind a SerializedObserver, mode 2 drives the source through a handler-built
 * companion stream, and any other mode wraps the downstream in a TransformSubscriber. The same
 * onErrorFunction is handed to whichever path runs.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.Objects;


public final class OnErrorReturnObservable<T> extends SourceOperator2<T, T> {

    public final int mode;

    public final IoFunction<? super Throwable, ? extends T> onErrorFunction;

    public OnErrorReturnObservable(Subscribable2 source, IoFunction onErrorFunction, int mode) {
        super(source);
        this.mode = mode;
        this.onErrorFunction = onErrorFunction;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> vs) {
        switch (this.mode) {
            case 1: {
                source.subscribe(new SwitchMapObserver2(new SerializedObserver(vs), this.onErrorFunction));
                return;
            }
            case 2: {
                Relay subject = new Relay<>().serialized();
                Subscribable2 nextObservable;
                try {
                    // The handler receives the serialized Relay and must return a non-null
                    // Subscribable2.
                    Object next = ((IoFunction) this.onErrorFunction).apply2(subject);

                    Objects.requireNonNull(next, "The handler returned a null ObservableSource");
                    nextObservable = (Subscribable2) next;
                } catch (Throwable ex) {
                    ReactiveUtilsKt.rethrowIfFatal(ex);
                    // A handler failure is reported as onSubscribe with an empty disposable
                    // followed by onError, so the downstream still sees a subscription first.
                    vs.onSubscribe(com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE);
                    vs.onError(ex);
                    return;
                }
                // The parent reaches the downstream before the handler's stream is subscribed, and
                // drain runs last, once both links are in place.
                ConcatSubscriber parent = new ConcatSubscriber(vs, subject, source);
                vs.onSubscribe(parent);
                nextObservable.subscribe(parent.innerSubscriber);
                parent.drain();
                return;
            }
            default: {
                source.subscribe(new TransformSubscriber(vs, this.onErrorFunction));
                return;
            }
        }
    }
}
