/*
 * Static factories that build a TransformerFactory2 either from one observable or from an array of
 * transformers; combine rejects a null array.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableTransformers {
    public static final <V, T extends ValueMapper<V, T>> CarouselTransformer<T, T> toObservableTransformer(Observable<V> observable) {
        return new TransformerFactory2(observable);
    }

    public static final CarouselTransformer combine(CarouselTransformer... observableTransformers) {
        Intrinsics.checkNotNullParameter(observableTransformers, "observableTransformers");
        return new TransformerFactory2(observableTransformers);
    }
}
