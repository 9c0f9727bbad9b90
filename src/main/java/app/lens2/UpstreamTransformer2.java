/*
 * Stream transformer chosen by kind. Kind 0 maps each item through SwitchMapper.mapper19, while
 * kind 1 and any other kind keep only the items that pass LensOperator.TYPE_FILTER.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class UpstreamTransformer2 implements CarouselTransformer {
    public static final UpstreamTransformer2 UPSTREAM_INSTANCE = new UpstreamTransformer2(0);
    public static final UpstreamTransformer2 DOWNSTREAM_INSTANCE = new UpstreamTransformer2(1);
    public final int kind;

    public UpstreamTransformer2(int i) {
        this.kind = i;
    }

    @Override
    public final Subscribable2 apply(Observable upstream) {
        int i = this.kind;
        if (i == 0) {
            EmptyHolder8 holder = EmptyHolder8.INSTANCE;
            // Each branch checks upstream first and throws if it is null, before applying its
            // operator.
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            return upstream.map(SwitchMapper.mapper19);
        } else if (i != 1) {
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            return upstream.filter(LensOperator.TYPE_FILTER);
        } else {
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            return upstream.filter(LensOperator.TYPE_FILTER);
        }
    }
}
