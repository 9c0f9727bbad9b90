/*
 * Holds a config, an observable factory and a logger set by the caller. get checks each for null
 * in that order, stops at the first missing one, and otherwise builds an ImagePickerComponent from
 * them.
 */
package app.lens2;

public final class ServiceBuilder extends SessionRequestBase {
    public ComponentConfig config;
    public Observable<ComponentObserver> factory;
    public EmptyTag2 logger;

    @Override
    public final ImagePickerComponent get() {
        FlowUtilsKt.requireNonNullWithName(this.config, ComponentConfig.class);
        FlowUtilsKt.requireNonNullWithName(this.factory, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.logger, EmptyTag2.class);
        return new ImagePickerComponent(this.config, this.factory, this.logger);
    }
}
