/*
 * Stream transformer that maps every upstream item through DispatchFunction2.MODEL_CHOICE after
 * rejecting a null upstream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensStreamTransformer implements CarouselTransformer<SharedBaseHolder, SharedBaseHolder> {

    @Override
    public Subscribable2<SharedBaseHolder> apply(Observable<SharedBaseHolder> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.map(DispatchFunction2.MODEL_CHOICE);
    }
}
