/*
 * Builds a CarouselItemsProvider's empty-state provider on first use and exposes it as a combined
 * state stream. It works only when this object is a CarouselItemsProvider, because observeResults
 * casts to it. The emptyStateCache field holds a LazyLock until the first build replaces it with a
 * ProviderFactory. getController subscribes to that stream without handlers.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.StateStreamsKt;

public abstract class LazyProvider2 implements ResultSource {
    @Override
    public Observable<Object> observeResults() {
        CarouselItemsProvider carouselItemsProvider = (CarouselItemsProvider) this;
        Object obj = carouselItemsProvider.emptyStateCache;
        Object obj2 = obj;
        // Double-checked lazy initialisation while the cache still holds the LazyLock placeholder.
        if (obj instanceof LazyLock) {
            // Locks on the sentinel itself, so every caller that arrives before the field is
            // replaced waits on the same object.
            synchronized (obj) {
                Object obj3 = carouselItemsProvider.emptyStateCache;
                Object current = obj3;
                if (obj3 instanceof LazyLock) {
                    LensCallback2 lensCallback2 = carouselItemsProvider.schedulers;
                    EmptyFavoritesSettings settings = carouselItemsProvider.emptyFavoritesSettings();
                    Intrinsics.checkNotNullParameter(lensCallback2, "cameraUseCase");
                    Intrinsics.checkNotNullParameter(settings, "carouselEmptyFavoritesCustomActionSettings");
                    ProviderFactory providerFactory = new ProviderFactory(settings, lensCallback2);
                    // If the field stopped holding a sentinel during the build, it must already
                    // hold this same factory, or the check throws.
                    LazyLock.reentrantCheck(carouselItemsProvider.emptyStateCache, providerFactory);
                    carouselItemsProvider.emptyStateCache = providerFactory;
                    current = providerFactory;
                }
                obj2 = current;
            }
        }
        ValueSupplier3 valueSupplier = (ValueSupplier3) obj2;
        int i = ImmutableSetBase.EMPTY_SIZE;
        // The state stream is built from a one-element set holding the factory.
        return StateStreamsKt.combineStates(new SingletonImmutableSet<>(valueSupplier));
    }

    @Override
    public Disposable getController() {
        // Each call makes a new subscription, and the caller owns the returned Disposable.
        return observeResults().subscribe();
    }
}
