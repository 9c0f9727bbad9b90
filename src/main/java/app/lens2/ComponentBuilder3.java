/*
 * Builds an InfoCardTooltipComponent from four fields that must all be set before get is called.
 */
package app.lens2;

public final class ComponentBuilder3 extends BaseTransformer {
    public LensDependencies dependencies;
    public Observable2<Boolean> flagProvider;
    public Observable2<ViewInsets> configProvider;
    public Observable2<ResultListener> trackerProvider;

    @Override // app.lens2.BaseTransformer
    public ViewModelHolder2 get() {
        // Each field is checked for null before use, so a missing field fails here instead of
        // inside the component. Each call builds a new component.
        FlowUtilsKt.requireNonNullWithName(this.dependencies, LensDependencies.class);
        FlowUtilsKt.requireNonNullWithName(this.trackerProvider, Observable2.class);
        FlowUtilsKt.requireNonNullWithName(this.flagProvider, Observable2.class);
        FlowUtilsKt.requireNonNullWithName(this.configProvider, Observable2.class);
        return new InfoCardTooltipComponent(this.dependencies, this.trackerProvider, this.flagProvider, this.configProvider);
    }
}
