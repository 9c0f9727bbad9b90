/*
 * Pipeline stage that, once its three public fields have been assigned, checks each one by its
 * type and builds a new ComponentImpl from them on every get call.
 */
package app.lens2;

public final class ComponentBuilder13 extends LensPipelineStage {
    public Marker12 componentHolder;
    public Observable<FrameConsumer> providerField;
    public LensRepository dependency;

    @Override // app.lens2.LensPipelineStage
    public Object get() {
        FlowUtilsKt.requireNonNullWithName(this.componentHolder, Marker12.class);
        FlowUtilsKt.requireNonNullWithName(this.providerField, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.dependency, LensRepository.class);
        return new ComponentImpl(
                this.componentHolder,
                this.providerField,
                this.dependency
        );
    }
}
