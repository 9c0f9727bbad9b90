/*
 * Lazily builds three collaborators for a collections CTA hint: an item stream from the hint
 * settings, a schedulers provider subscribed under this component's feature, and a gated
 * transformer that combines the hide signal, the camera lifecycle updates and those schedulers.
 * Each getter uses double-checked locking. A volatile holder starts as its own LazyLock sentinel
 * and is read once without locking. It is then read again under that sentinel's monitor before the
 * value is built and published. getSignals calls getSchedulers, so both use the same schedulers
 * instance.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionsCtaComponent extends LazyViewModelHost {
    public final Observable<Boolean> hideSignal;
    public final TransferMarker componentDeps;
    public final Observable<LensViewConsumer> state;
    public final StateMarker ctaHintSettings;

    /**
     * Holds a LazyLock until useCase first runs, then the built ItemStreamHolder; each holder has
     * its own sentinel object, so the getters lock independently of each other.
     */
    public volatile Object hintHolder = new LazyLock();

    @Override
    public ItemStream useCase() {
        Object lock = hintHolder;
        Object value;
        if (lock instanceof LazyLock) {
            synchronized (lock) {
                value = hintHolder;
                // Checked again under the lock so that when two threads race, only the first
                // builds the value and the second returns what the first stored.
                if (value instanceof LazyLock) {
                    StateMarker settings = ctaHintSettings;
                    Intrinsics.checkNotNullParameter(settings, "collectionsCtaHintSettings");
                    value = new ItemStreamHolder(settings);
                    LazyLock.reentrantCheck(hintHolder, value);
                    hintHolder = value;
                }
                lock = value;
            }
        }
        return (ItemStream) lock;
    }

    public volatile Object schedulersHolder = new LazyLock();

    public final SchedulerProvider2 getSchedulers() {
        Object lock = schedulersHolder;
        Object value;
        if (lock instanceof LazyLock) {
            synchronized (lock) {
                value = schedulersHolder;
                if (value instanceof LazyLock) {
                    TransferMarker deps = componentDeps;
                    // componentDeps must be a DataStoreHolder and its scope a LazyFeatureHolder,
                    // otherwise these casts throw ClassCastException.
                    NamedProject feature = ((DataStoreHolder) deps).serializer;
                    Listener4 provider = ((DataStoreHolder) deps).scope;
                    Intrinsics.checkNotNullParameter(feature, "attributedFeature");
                    Intrinsics.checkNotNullParameter(provider, "schedulersProvider");
                    value = ((LazyFeatureHolder) provider).subscribeFeature(feature, "CollectionsCtaHintComponent");
                    LazyLock.reentrantCheck(schedulersHolder, value);
                    schedulersHolder = value;
                }
                lock = value;
            }
        }
        return (SchedulerProvider2) lock;
    }

    public volatile Object signalsHolder = new LazyLock();

    public volatile Object unusedHolder = new LazyLock();

    public final CarouselTransformer<LensVisibilityState, LensVisibilityState> getSignals() {
        Object lock = signalsHolder;
        Object value;
        if (lock instanceof LazyLock) {
            synchronized (lock) {
                value = signalsHolder;
                if (value instanceof LazyLock) {
                    Observable<Boolean> hideSignal = this.hideSignal;
                    Observable<LensBaseState> cameraLifecycle = ((DataStoreHolder) componentDeps).updates;
                    // Runs getSchedulers while holding the signals sentinel; that getter locks a
                    // different sentinel, so the nested initialisation does not wait on itself.
                    SchedulerProvider2 schedulers = getSchedulers();
                    Intrinsics.checkNotNullParameter(hideSignal, "hideSignal");
                    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    value = new GatedComposer(hideSignal, cameraLifecycle, schedulers, 7);
                    LazyLock.reentrantCheck(signalsHolder, value);
                    signalsHolder = value;
                }
                lock = value;
            }
        }
        return (CarouselTransformer) lock;
    }

    public CollectionsCtaComponent(TransferMarker componentDeps, Observable<LensViewConsumer> state, Observable<Boolean> hideSignal, StateMarker ctaHintSettings) {
        this.ctaHintSettings = ctaHintSettings;
        this.hideSignal = hideSignal;
        this.componentDeps = componentDeps;
        this.state = state;
    }
}
