package app.lens2;

public final class ComponentBuilder9 extends ComponentFactory {
    public ComponentConfig config;
    public Observable<ValueSource> frameSourceProvider;

    @Override
    public Object buildComponent() {
        ci3.requireSet(this.config, ComponentConfig.class);
        ci3.requireSet(this.frameSourceProvider, Observable.class);
        return new LazyDependencies2(this.config, this.frameSourceProvider);
    }
}
