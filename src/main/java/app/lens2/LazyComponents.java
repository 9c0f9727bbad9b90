/*
 * Builds the lens pipeline's collaborators on first use and keeps each in a volatile field that
 * starts as a LazyLock sentinel. Each getter uses double-checked locking on the sentinel object
 * itself, so at most one thread builds a given value and later calls return the stored one without
 * locking. The lenses provider needs the lens core, the schedulers and the transformer, and the
 * lens core needs the schedulers, so the first observeResults call can build all four.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;

import java.util.Objects;

public final class LazyComponents implements ResultSource {
    public final Observable<RemoteEventStream> lensesSource;
    public final LensDependencies componentFactory;
    /**
     * Each cache field has its own LazyLock until it is replaced by the built value; the sentinel
     * doubles as that field's monitor.
     */
    public volatile Object cachedSchedulers = new LazyLock();
    public volatile Object cachedLensCore = new LazyLock();
    public volatile Object cachedTransformer = new LazyLock();
    public volatile Object cachedLensesProvider = new LazyLock();

    @Override
    public Disposable getController() {
        // Each call subscribes again; the returned Disposable is the caller's to dispose.
        return observeResults().subscribe();
    }

    @Override
    public Observable observeResults() {
        // Double-checked lazy initialization guarded by the sentinel.
        Object obj = this.cachedLensesProvider;
        // Fast path: once the field holds the built value, no lock is taken.
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                // Re-read under the lock because another thread may have finished building while
                // this one waited.
                Object obj2 = this.cachedLensesProvider;
                if (obj2 instanceof LazyLock) {
                    // Dependencies are obtained first, inside this lock, through their own lazy
                    // getters.
                    LensesProvider created = new LensesProvider(this.lensesSource, getLensCore(), getQualifiedSchedulers(), getTransformer());
                    LazyLock.reentrantCheck(this.cachedLensesProvider, created);
                    // The volatile write publishes the fully built object to threads on the fast
                    // path.
                    this.cachedLensesProvider = created;
                    obj2 = created;
                }
                obj = obj2;
            }
        }
        LensesProvider lensesProvider = (LensesProvider) obj;
        Objects.requireNonNull(lensesProvider);
        return ReactiveUtilsKt.fromSingleValue(lensesProvider);
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object obj = this.cachedSchedulers;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.cachedSchedulers;
                if (obj2 instanceof LazyLock) {
                    // The session is cast to DefaultSchedulersProvider, so it must be of that type
                    // or a ClassCastException follows; the store is read with the key Hint.
                    obj2 = ((DefaultSchedulersProvider) this.componentFactory.getSession()).createSubscription(this.componentFactory.getStore().get("Hint"));
                    LazyLock.reentrantCheck(this.cachedSchedulers, obj2);
                    this.cachedSchedulers = obj2;
                }
                obj = obj2;
            }
        }
        return (SchedulerProvider2) obj;
    }

    public final CarouselTransformer<CarouselModel, CarouselModel> getTransformer() {
        Object obj = this.cachedTransformer;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.cachedTransformer;
                if (obj2 instanceof LazyLock) {
                    ModeTransformer transformer = new ModeTransformer(this.componentFactory.getViewFactory(), 7);
                    LazyLock.reentrantCheck(this.cachedTransformer, transformer);
                    this.cachedTransformer = transformer;
                    obj2 = transformer;
                }
                obj = obj2;
            }
        }
        return (CarouselTransformer) obj;
    }

    public LazyComponents(LensDependencies componentFactory, Observable<RemoteEventStream> lensesSource) {
        this.lensesSource = lensesSource;
        this.componentFactory = componentFactory;
    }

    public final ApiFeature getLensCore() {
        Object obj = this.cachedLensCore;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.cachedLensCore;
                if (obj2 instanceof LazyLock) {
                    Observable<ServiceProvider2> lensCore = this.componentFactory.getLensEvents();
                    LensRepository lensRepository = this.componentFactory.getTimer();
                    // Goes through the schedulers' own lazy getter, which may build them here.
                    SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    obj2 = new LensCoreFeature(lensCore, lensRepository, qualifiedSchedulers, 0L, null, 24);
                    LazyLock.reentrantCheck(this.cachedLensCore, obj2);
                    this.cachedLensCore = obj2;
                }
                obj = obj2;
            }
        }
        return (ApiFeature) obj;
    }
}
