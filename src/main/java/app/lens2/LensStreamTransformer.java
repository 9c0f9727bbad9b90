package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensStreamTransformer implements TooltipPipeline<SharedBaseHolder, SharedBaseHolder> {

    @Override
    public Subscribable2<SharedBaseHolder> transform(ObservableStream<SharedBaseHolder> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.map(SharedHolderMapping.MAPPER);
    }
}
