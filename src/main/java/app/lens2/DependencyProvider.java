/*
 * Factory for a CarouselTooltipComponent. The camera component and four observable states are
 * public fields that must all be assigned before get(); each one goes through
 * FlowUtilsKt.requireNonNullWithName before being handed to the new component.
 */
package app.lens2;

public final class DependencyProvider extends CarouselItem2 {
    public LensMarker16 cameraComponent;
    public Observable<Boolean> loadingState;
    public Observable<TvConsumer> lensesState;
    public Observable<ViewInsets> previewState;
    public Observable<Boolean> shutterState;

    @Override
    public final Object get() {
        FlowUtilsKt.requireNonNullWithName(this.cameraComponent, LensMarker16.class);
        FlowUtilsKt.requireNonNullWithName(this.lensesState, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.previewState, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.loadingState, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.shutterState, Observable.class);
        // The arguments follow the component's constructor order, which puts loadingState after
        // previewState and before shutterState, not the order the fields are declared.
        return new CarouselTooltipComponent(this.cameraComponent, this.lensesState, this.previewState, this.loadingState, this.shutterState);
    }
}
