/*
 * Builds a LoadingOverlayController from module and provider. Both must be set before build, which
 * checks each with requireNonNullWithName before constructing.
 */
package app.lens2;

public final class LockedCtaComponentBuilder extends BaseComponentBuilder {
    public LensFeatureMarker module;
    public Observable2<EventStream> provider;

    @Override // app.lens2.BaseComponentBuilder
    public Object build() {
        FlowUtilsKt.requireNonNullWithName(this.module, LensFeatureMarker.class);
        FlowUtilsKt.requireNonNullWithName(this.provider, Observable2.class);
        return new LoadingOverlayController(this.module, this.provider);
    }
}
