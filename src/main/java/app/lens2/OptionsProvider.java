/*
 * Collects five inputs and builds a LensCarouselComponent from them; build first passes each field
 * to a named non-null check in the order config, lenses, cache, assets, flag, so the first unset
 * field in that order stops the build.
 */
package app.lens2;

public final class OptionsProvider extends ComponentBuilder {
    public Observable<CacheBase2> assetsProvider;
    public LensResolver cacheProvider;
    public Boolean enabledFlag;
    public Listener3 configProvider;
    public Observable<EventSource> lensesProvider;

    @Override
    public Object build() {
        FlowUtilsKt.requireNonNullWithName(configProvider, Listener3.class);
        FlowUtilsKt.requireNonNullWithName(lensesProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(cacheProvider, LensResolver.class);
        FlowUtilsKt.requireNonNullWithName(assetsProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(enabledFlag, Boolean.class);
        return new LensCarouselComponent(configProvider, lensesProvider, cacheProvider, assetsProvider, enabledFlag);
    }
}
