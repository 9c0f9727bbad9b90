package app.lens2;

public final class ServiceBuilder extends SessionRequestBase {
    public ComponentConfig config;
    public Observable<ComponentObserver> factory;
    public EmptyTag2 logger;

    @Override
    public final Object get() {
        BuilderChecks.requireGottamsg(this.config, ComponentConfig.class);
        BuilderChecks.requireGottamsg(this.factory, Observable.class);
        BuilderChecks.requireGottamsg(this.logger, EmptyTag2.class);
        return new ImagePickerComponent(this.config, this.factory, this.logger);
    }
}
