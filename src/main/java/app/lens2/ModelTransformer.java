/*
 * Requires a non-null upstream, composes it with ResultDispatcher.CASE_16 and returns the
 * published result as a Subscribable2.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.camera.ResultDispatcher;

public final class ModelTransformer implements CarouselTransformer<AbstractFeature, AbstractFeature> {
    @Override
    public Subscribable2 apply(Observable<AbstractFeature> observable) {
        Intrinsics.checkNotNullParameter(observable, "upstream");
        return observable.compose(ResultDispatcher.CASE_16).publish();
    }
}
