package app.lens2;

public final class LensSourceBuilder extends BuilderBase {
    public Resolver lens;
    public hp2<ValueStream> cameraSource;
    public hp2<ViewInsets> frameSource;
    public Long timestamp;

    @Override
    public final Object build() {
        FlowUtilsKt.requireNonNullWithName(this.lens, Resolver.class);
        FlowUtilsKt.requireNonNullWithName(this.cameraSource, hp2.class);
        FlowUtilsKt.requireNonNullWithName(this.frameSource, hp2.class);
        FlowUtilsKt.requireNonNullWithName(this.timestamp, Long.class);
        return new CarouselDependencies2(this.lens, this.cameraSource, this.frameSource, this.timestamp);
    }
}
