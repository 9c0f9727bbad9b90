/*
 * Turns an upstream Observable into a Subscribable2 of callbacks. It hands a fresh copy-on-write
 * list, an empty AtomicReference, this factory and the upstream to a CapturedLambda wrapped in
 * SourceObservable2. Each apply call makes its own list and reference, so results share no state.
 * The int constructor argument is ignored.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.camera.CapturedLambda;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LiveDataFactory<T> implements CarouselTransformer<T, Callback<T>> {
    public static final LiveDataFactory<Object> EMPTY = new LiveDataFactory<>(Integer.MAX_VALUE);

    @Override
    public final Subscribable2<Callback<T>> apply(Observable<T> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        AtomicReference atomicReference = new AtomicReference();
        CapturedLambda capturedLambda =
                new CapturedLambda(copyOnWriteArrayList, this, atomicReference, upstream);
        SourceObservable2 sourceObservable2 = new SourceObservable2(capturedLambda);
        return sourceObservable2;
    }

    public LiveDataFactory(int i) {}
}
