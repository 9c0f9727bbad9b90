/*
 * Mutable builder that collects a resolver, two observables and a timestamp, then passes all four
 * to CarouselDependencies2.
 */
package app.lens2;

public final class LensSourceBuilder extends BuilderBase {
    public Resolver lens;
    public Observable<ValueStream> cameraSource;
    public Observable<ViewInsets> frameSource;
    public Long timestamp;

    @Override
    public final Object build() {
        // Each of the four fields must be set before build is called; the first one still null
        // stops the build.
        FlowUtilsKt.requireNonNullWithName(this.lens, Resolver.class);
        FlowUtilsKt.requireNonNullWithName(this.cameraSource, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.frameSource, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.timestamp, Long.class);
        return new CarouselDependencies2(this.lens, this.cameraSource, this.frameSource, this.timestamp);
    }
}
