package app.lens2;

public final class ComponentBuilder9 extends ComponentFactory {
    public ComponentConfig config;
    public hp2<ValueSource> frameSourceProvider;

    @Override
    public Object buildComponent() {
        ci3.requireSet(this.config, ComponentConfig.class);
        ci3.requireSet(this.frameSourceProvider, hp2.class);
        return new LazyDependencies2(this.config, this.frameSourceProvider);
    }
}
