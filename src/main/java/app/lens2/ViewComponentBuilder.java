/*
 * Collects inputs through public fields and builds an ExplorerTooltipFeature from them.
 */
package app.lens2;

public final class ViewComponentBuilder implements ValueSupplier3 {
    public Marker30 dependencies;
    public Observable<ConfigProvider> configSource;
    public Observable<Boolean> flagsSource;
    public Observable<ViewInsets> settingsSource;
    public Marker30 module;

    @Override
    public Object get() {
        // get fails unless the three sources and the module were all assigned beforehand.
        FlowUtilsKt.requireNonNullWithName(configSource, Observable.class);
        FlowUtilsKt.requireNonNullWithName(flagsSource, Observable.class);
        FlowUtilsKt.requireNonNullWithName(settingsSource, Observable.class);
        FlowUtilsKt.requireNonNullWithName(module, Marker30.class);
        // Each call builds a new feature from the current field values.
        return new ExplorerTooltipFeature(module, configSource, flagsSource, settingsSource);
    }
}
