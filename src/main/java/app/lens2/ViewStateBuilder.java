/*
 * Builder whose build checks its seven fields in declaration order with
 * FlowUtilsKt.requireNonNullWithName before creating a CarouselItemsProvider.
 */
package app.lens2;

public final class ViewStateBuilder extends ComponentBuilder {
    public ItemsSource source;
    public Observable<Boolean> visibilitySignal;
    public Boolean initialVisible;
    public Boolean enabled;
    public ImageResultListener config;
    public LensFunction2 lensInfo;
    public LensCallback2 provider;


    @Override
    public Object build() {
        // Callers set these public fields directly, and every one of them must be assigned before
        // build is called.
        FlowUtilsKt.requireNonNullWithName(source, ItemsSource.class);
        FlowUtilsKt.requireNonNullWithName(visibilitySignal, Observable.class);
        FlowUtilsKt.requireNonNullWithName(initialVisible, Boolean.class);
        FlowUtilsKt.requireNonNullWithName(enabled, Boolean.class);
        FlowUtilsKt.requireNonNullWithName(config, ImageResultListener.class);
        FlowUtilsKt.requireNonNullWithName(lensInfo, LensFunction2.class);
        FlowUtilsKt.requireNonNullWithName(provider, LensCallback2.class);

        return new CarouselItemsProvider(source, visibilitySignal, initialVisible, enabled, lensInfo, provider);

    }
}
