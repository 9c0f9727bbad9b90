/*
 * Builder that collects a CarouselDependencies component and two observables in public fields,
 * then produces a LensComponentProvider2 from them.
 */
package app.lens2;

public final class FeatureComponentBuilder extends CloseButtonSection {
    public CarouselDependencies component;
    public Observable<Boolean> enabledProvider;
    public Observable<RenderResultStream> valueProvider;

    public FeatureComponentBuilder() {
    }

    /**
     * Callers must assign all three fields before calling get. Each field is passed to
     * requireNonNullWithName together with its class, and then the provider is built.
     */
    @Override
    public ViewModelSource2 get() {
        FlowUtilsKt.requireNonNullWithName(this.component, CarouselDependencies.class);
        FlowUtilsKt.requireNonNullWithName(this.enabledProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.valueProvider, Observable.class);
        return new LensComponentProvider2(this.component, this.enabledProvider, this.valueProvider);
    }
}
