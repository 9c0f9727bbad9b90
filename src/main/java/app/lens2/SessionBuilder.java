/*
 * Builder whose get() checks that config, renderer and frameSource have been set, passing each to
 * requireNonNullWithName with its type, and then builds an ExplorerPreviewProvider from all three.
 */
package app.lens2;

public final class SessionBuilder extends ExplorerPreviewBuilderBase {
    public Tagged3 config;
    public ContentPreviewsRepository renderer;
    public Observable<LensEventSource> frameSource;

    @Override
    public LazyProvider get() {
        FlowUtilsKt.requireNonNullWithName(this.config, Tagged3.class);
        FlowUtilsKt.requireNonNullWithName(this.renderer, ContentPreviewsRepository.class);
        FlowUtilsKt.requireNonNullWithName(this.frameSource, Observable.class);
        return new ExplorerPreviewProvider(this.config, this.renderer, this.frameSource);
    }
}
