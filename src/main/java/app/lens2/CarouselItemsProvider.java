/*
 * Lazily builds the parts of the lens carousel and memoizes each one. Every part lives in a
 * volatile field that starts as a LazyLock sentinel and is swapped for the built object under
 * double-checked locking. emptyFavoritesSettings builds a VisibilityTracker from the configuration
 * repository and the showEmptyFavoritesWhen stream. carouselItems builds the lens source, then the
 * carousel source, which is either an empty placeholder or a stream seeded from that tracker, and
 * returns the two as a pair set.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Set;

public final class CarouselItemsProvider extends LazyProvider2 {
    public final CarouselDependencies dependencies;
    public final LensFunction2 cameraLensSourceUseCase;
    public final Boolean favoritesEnabled;
    public final Observable<Boolean> showEmptyFavoritesWhen;
    public final Boolean useEmptyPlaceholder;
    public final LensCallback2 schedulers;

    /**
     * Each sentinel is also the monitor that guards its own build, so threads racing on the same
     * cache produce the value only once.
     */
    public volatile Object lensesCache = new LazyLock();
    public volatile Object settingsCache = new LazyLock();
    public volatile Object carouselCache = new LazyLock();
    public volatile Object favoritesCache = new LazyLock();
    public volatile Object emptyStateCache = new LazyLock();

    public CarouselItemsProvider(CarouselDependencies carouselDependencies,
                                 Observable<Boolean> observable,
                                 Boolean useEmptyPlaceholder,
                                 Boolean favoritesEnabled,
                                 LensFunction2 lensFunction2,
                                 LensCallback2 lensCallback2) {
        this.dependencies = carouselDependencies;
        this.cameraLensSourceUseCase = lensFunction2;
        this.favoritesEnabled = favoritesEnabled;
        this.showEmptyFavoritesWhen = observable;
        this.useEmptyPlaceholder = useEmptyPlaceholder;
        this.schedulers = lensCallback2;
    }

    public final MarkerInterface6 emptyFavoritesSettings() {
        Object result = settingsCache;
        if (result instanceof LazyLock) {
            synchronized (result) {
                // Re-read inside the lock because another thread may have replaced the sentinel
                // while this one was waiting.
                result = settingsCache;
                if (result instanceof LazyLock) {
                    ServiceProvider s = ((CameraComponent) dependencies).getConfigurationRepository();
                    Observable<Boolean> x = this.showEmptyFavoritesWhen;

                    Intrinsics.checkNotNullParameter(s, "configurationRepository");
                    Intrinsics.checkNotNullParameter(x, "showEmptyFavoritesWhen");

                    VisibilityTracker markerInterface6 = new VisibilityTracker(s, x);

                    LazyLock.reentrantCheck(settingsCache, markerInterface6);
                    result = markerInterface6;
                    // Writing the volatile field publishes the fully built tracker to threads that
                    // later skip the lock.
                    settingsCache = result;
                }
            }
        }
        return (MarkerInterface6) result;
    }

    public final Set<EditableSource> carouselItems() {
        Object result = lensesCache;
        if (result instanceof LazyLock) {
            synchronized (result) {
                result = lensesCache;
                if (result instanceof LazyLock) {
                    EditableSource create = DefaultsHolder.DEFAULT.create(((CameraComponent) dependencies).getContext(), ((CameraComponent) dependencies).getConfigurationRepository(), cameraLensSourceUseCase, this.favoritesEnabled);
                    LazyLock.reentrantCheck(lensesCache, create);

                    result = create;
                    lensesCache = result;
                }
            }
        }
        // The lens source is resolved first, with its own lock released, before the carousel cache
        // is checked.
        EditableSource lenses = (EditableSource) result;

        result = carouselCache;
        if (result instanceof LazyLock) {
            synchronized (result) {
                result = carouselCache;
                if (result instanceof LazyLock) {
                    Context context = ((CameraComponent) dependencies).getContext();
                    LensFunction2 source = this.cameraLensSourceUseCase;
                    // This call can take settingsCache's lock while carouselCache's lock is held,
                    // so those two locks are always acquired in that order.
                    MarkerInterface6 settings = emptyFavoritesSettings();
                    // Unboxing throws NullPointerException if useEmptyPlaceholder was passed as
                    // null.
                    boolean useEmpty = this.useEmptyPlaceholder;

                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(source, "cameraLensSourceUseCase");
                    Intrinsics.checkNotNullParameter(settings, "carouselEmptyFavoritesCustomActionSettings");

                    Object editableSource;
                    // With the placeholder flag set, the settings built above still get created
                    // and cached but are not used by this source.
                    if (useEmpty) {
                        editableSource = EmptyItemSource.INSTANCE;
                    } else {
                        // The carousel stream is seeded from the tracker's visible observable.
                        Observable seed = ((VisibilityTracker) settings).visible;
                        LensTaskFactory taskFactory = new LensTaskFactory(context, source);
                        Intrinsics.checkNotNullParameter(seed, "seed");
                        editableSource = new LazyStreamSupplier<>(seed, taskFactory);
                    }
                    LazyLock.reentrantCheck(carouselCache, editableSource);

                    result = editableSource;
                    carouselCache = result;
                }
            }
        }
        // Returns the lens source and the carousel source together as a two-element set.
        return ImmutableSetBase.pair(lenses, (EditableSource) result);
    }
}
