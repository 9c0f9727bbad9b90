package app.lens2;

public final class ComponentProvider6 extends AbstractTransformer {
    public Tag2 module;
    public Observable2<SessionConfig> config;

    @Override
    public Object get() {
        Checks.requireSet(module, Tag2.class);
        Checks.requireSet(config, Observable2.class);
        return new SessionComponentImpl(module, config);
    }
}
