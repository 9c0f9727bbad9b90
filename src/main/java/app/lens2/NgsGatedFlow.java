package app.lens2;

public final class NgsGatedFlow implements CarouselTransformer {
    public final ItemSource ngsEnabledSignal;
    public final boolean ngsEnabled;

    @Override // app.lens2.CarouselTransformer
    public final Subscribable2 apply(Observable observable) {
        ItemSource itemSource = this.ngsEnabledSignal;
        boolean enabled = this.ngsEnabled;
        Intrinsics.checkNotNullParameter(itemSource, "$ngsEnabledSignal");
        Intrinsics.checkNotNullParameter(observable, "upstream");
        return itemSource.lift(new ConditionalMapper(enabled, observable, 0));
    }

    public NgsGatedFlow(ItemSource itemSource, boolean ngsEnabled) {
        this.ngsEnabledSignal = itemSource;
        this.ngsEnabled = ngsEnabled;
    }
}
