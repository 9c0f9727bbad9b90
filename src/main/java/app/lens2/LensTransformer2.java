/*
 * Pairs each upstream request binding with upstreamSource through combinePairs, after passing
 * upstreamSource to X with EmptyState6.instance. The pairs then go through r0 with a FlowLambda
 * that is given this transformer.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;

public final class LensTransformer2 implements CarouselTransformer<AbstractRequestBinding, AbstractRequestBinding> {
    public final Observable<BaseCarouselItem> upstreamSource;
    public final boolean enabled;

    public LensTransformer2(Observable<BaseCarouselItem> upstreamSource, boolean enabled) {
        this.upstreamSource = upstreamSource;
        this.enabled = enabled;
    }

    @Override
    public Subscribable2<AbstractRequestBinding> apply(Observable<AbstractRequestBinding> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return ReactiveUtilsKt.combinePairs(upstream, this.upstreamSource.X(EmptyState6.instance)).r0(new FlowLambda(this));
    }

}
