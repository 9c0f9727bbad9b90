package app.lens2;

public final class LensStreamTransformer implements TooltipPipeline<SharedBaseHolder, SharedBaseHolder> {

    @Override
    public Subscribable2<SharedBaseHolder> transform(ObservableStream<SharedBaseHolder> upstream) {
        Checks.checkNotNullParameter(upstream, "upstream");
        return upstream.map(SharedHolderMapping.MAPPER);
    }
}
