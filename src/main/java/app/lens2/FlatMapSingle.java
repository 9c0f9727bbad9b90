/*
 * Observable that, on subscription, wires source, mapper and observer together for kind 0 and does
 * nothing for other kinds. delayError is passed along to the LensSwitchMapObserver.
 */
package app.lens2;


import com.belrorix.camerakit.internal.EmptyDisposable;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Maps upstream values through {@code mapper}; kind 0 subscribes a switch-map observer,
 * other kinds map a callable source directly and otherwise subscribe a switch-map observer.
 */
public final class FlatMapSingle<T, R> extends Observable<R> {
    public final int kind;
    public final Observable<T> source;
    public final IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper;
    public final boolean delayError;

    public FlatMapSingle(Observable<T> source,
                         IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper,
                         boolean delayError, int choice) {
        super();
        this.kind = choice;
        // Both branches store identical fields; only kind decides how subscribeActual behaves.
        switch (choice) {
            case 0:
                this.source = source;
                this.mapper = mapper;
                this.delayError = delayError;
                break;
            default:
                this.source = source;
                this.mapper = mapper;
                this.delayError = delayError;
                break;
        }
    }

    @Override
    public void subscribeActual(LensObserver2<? super R> observer) {
        // Only kind 0 has a branch, so for any other kind source is never subscribed and the
        // observer receives no signals.
        switch(this.kind) {
            case 0:
                // subscribeCallableMaybe is tried first; only a false result leads to subscribing
                // source with a switch-map observer.
                if (!RxUtilsKt.subscribeCallableMaybe(source, mapper, observer)) {
                    source.subscribe(new LensSwitchMapObserver<T, R>(observer, mapper, delayError));
                }
                break;
        }
    }
}
