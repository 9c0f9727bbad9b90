/*
 * Lazily builds and caches objects from a ServiceComponent: a scheduler provider, a lifecycle gate
 * transformer and a LensProcessor. Each holder field starts as a LazyLock and is replaced by the
 * built object on first use, using double-checked locking on that LazyLock. The fields are
 * volatile, so a replacement made by one thread is visible to others. The gate transformer needs
 * the scheduler provider, so building it builds that one first.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class LensComponentImpl extends LazyLensComponent {
    public final Observable<LockedViewModelConsumer> sessionStateProvider;
    public final LensRepository lensConfig;
    public final ServiceComponent component;
    /**
     * Each holder is either a LazyLock, meaning not yet built, or the cached instance; the
     * instanceof check tells the two apart.
     */
    public volatile Object lensLockerHolder = new LazyLock();
    public volatile Object schedulersHolder = new LazyLock();
    public volatile Object cameraLifecycleHolder = new LazyLock();
    public volatile Object presenterInstance = new LazyLock();

    public LensComponentImpl(ServiceComponent serviceComponent, Observable<LockedViewModelConsumer> observable, LensRepository lensRepository) {
        this.component = serviceComponent;
        this.sessionStateProvider = observable;
        this.lensConfig = lensRepository;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object instance;
        // The volatile field is read once into a local, so after caching the fast path costs one
        // read and no lock.
        Object current = this.schedulersHolder;
        if (current instanceof LazyLock) {
            // Locks on the LazyLock object itself; once it is replaced, later callers take the
            // else branch and never lock.
            synchronized (current) {
                // Re-reads under the lock because another thread may have built the value while
                // this one waited.
                instance = this.schedulersHolder;
                if (instance instanceof LazyLock) {
                    Listener4 provideConfig = this.component.h();
                    NamedProject provideClock = this.component.a();
                    Intrinsics.checkNotNullParameter(provideConfig, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(provideClock, "attributedFeature");
                    // The scheduler provider is created for a feature path tagged LockedLabel from
                    // the component's NamedProject.
                    FeaturePath namedFeature = provideClock.newTagged("LockedLabel");

                    // The cast requires the component's Listener4 to be a
                    // DefaultSchedulersProvider; any other type throws ClassCastException here.
                    instance = ((DefaultSchedulersProvider) provideConfig).createSubscription(namedFeature);
                    LazyLock.reentrantCheck(this.schedulersHolder, instance);
                    this.schedulersHolder = instance;
                }
            }
        } else {
            instance = current;
        }
        return (SchedulerProvider2) instance;
    }

    public final CarouselTransformer<BaseWrapper, BaseWrapper> getCameraLifecycleTransformer() {
        Object instance;
        Object current = this.cameraLifecycleHolder;
        if (current instanceof LazyLock) {
            synchronized (current) {
                instance = this.cameraLifecycleHolder;
                if (instance instanceof LazyLock) {
                    Observable<LensBaseState> observable = this.component.b();
                    // Takes the schedulers holder's lock while this holder's lock is held, so the
                    // lock order is lifecycle first, then schedulers.
                    SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(observable, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    GateTransformer gateTransformer = new GateTransformer(observable, qualifiedSchedulers, 0);

                    instance = gateTransformer;
                    LazyLock.reentrantCheck(this.cameraLifecycleHolder, instance);
                    this.cameraLifecycleHolder = instance;
                }
            }
        } else {
            instance = current;
        }
        return (CarouselTransformer) instance;
    }

    @Override
    public LensProcessor getUseCase() {
        Object instance;
        Object current = this.lensLockerHolder;
        if (current instanceof LazyLock) {
            synchronized (current) {
                instance = this.lensLockerHolder;
                if (instance instanceof LazyLock) {
                    MarkerType provideScheduler = this.component.g();
                    Intrinsics.checkNotNullParameter(provideScheduler, "lensLocker");
                    // The LensProcessor handed out is an OutputBinding wrapping the component's
                    // MarkerType.
                    instance = new OutputBinding(provideScheduler);

                    LazyLock.reentrantCheck(this.lensLockerHolder, instance);
                    this.lensLockerHolder = instance;
                }
            }
        } else {
            instance = current;
        }
        return (LensProcessor) instance;
    }
}
