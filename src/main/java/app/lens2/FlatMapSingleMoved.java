package app.lens2;

// Moved out of FlatMapSingle.java (stays on build/excluded.txt): the default branch of subscribeActual
// (kinds other than 0, the one-value switch-map), which needs SubscribableSource (found nowhere) and a
// ForwardingObserver/SwitchMapSingleSubscriber2 taking a mapper to TypedMarker3 (the tree's take other
// arguments). FlatMapSingle keeps kind 0; nothing in the tree makes a FlatMapSingle.
import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class FlatMapSingleMoved<T, R> {
    public int kind;
    public Observable<T> source;
    public IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper;
    public boolean delayError;

    public void subscribeActual(LensObserver2<? super R> observer) {
        switch(this.kind) {
            default:
                if (source instanceof Callable) {
                    SubscribableSource mapped = null;
                    try {
                        Object value = ((Callable) source).call();
                        if (value != null) {
                            Object result = mapper.apply2((T) value);
                            Objects.requireNonNull(result, "The mapper returned a null SingleSource");
                            mapped = (SubscribableSource) result;
                        }
                    } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        observer.onSubscribe(EmptyDisposable.INSTANCE);
                        observer.onError(e);
                        break;
                    }
                    if (mapped == null) {
                        observer.onSubscribe(EmptyDisposable.INSTANCE);
                        observer.onComplete();
                    } else {
                        mapped.subscribe(new ForwardingObserver<>(observer, 0));
                    }
                } else {
                    this.source.subscribe(new SwitchMapSingleSubscriber2<>(observer, this.mapper, this.delayError));
                }
                break;
        }
    }
}
