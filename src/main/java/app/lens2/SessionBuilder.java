package app.lens2;

public final class SessionBuilder extends BaseBuilder {
    public Tagged3 config;
    public Renderer renderer;
    public Observable<LensEventSource> frameSource;

    @Override
    public Object build() {
        BuilderChecks.requireSet(this.config, Tagged3.class);
        BuilderChecks.requireSet(this.renderer, Renderer.class);
        BuilderChecks.requireSet(this.frameSource, Observable.class);
        return new ExplorerPreviewProvider(this.config, this.renderer, this.frameSource);
    }
}
