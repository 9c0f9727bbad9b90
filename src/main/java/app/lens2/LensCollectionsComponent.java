/*
 * Dependency holder for the lens collections feature: it keeps the streams and services passed to
 * its constructor and answers most lookups by delegating to its parent component. Each parent
 * lookup casts parentComponent to CameraComponent on every call. The scheduler provider returned
 * by getLensCollections is built on first use from the parent's attributed feature and scheduler
 * provider. It is then cached in a volatile field that starts out holding a LazyLock placeholder.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class LensCollectionsComponent extends LazyComponentBase {
    /**
     * Like lensCollections, these volatile slots start as LazyLock placeholders that stand in for
     * a value not yet built.
     */
    public volatile Object bridgeLock = new LazyLock();
    public final Marker8 parentComponent;
    public final LayoutConfiguration3 featureDeps;
    public final ConverterContract converter;
    public final Observable<Boolean> enabledFlagA;
    public final LensListener3 enabledFlagB;
    public final LensRepository schedulerProvider;
    public final NotificationListener dispatcherProvider;
    public final StateMarker lensFlags;
    public final Observable<Boolean> enabledFlagC;
    public final Observable<Boolean> enabledFlagD;
    public final Observable<FeatureState> featureStreamProvider;
    public final ModelMarker lazyLensState;
    public volatile Object lensCollections = new LazyLock();
    public volatile Object featureLock = new LazyLock();
    public volatile Object cameraLock = new LazyLock();
    public volatile Object sessionLock = new LazyLock();
    public volatile Supplier<SourceBinding<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>> lensCache;
    public final LensCollectionsComponent selfRef = this;

    @Override
    public Observable<LensBaseState> getFeatureStream() {
        // Served from the parent's lifecycle signal; because of the cast, a parent that is not a
        // CameraComponent throws ClassCastException here and in every other delegating getter.
        return ((CameraComponent) this.parentComponent).getLifecycleSignal();
    }

    /**
     * Parameter order differs from field declaration order, so callers must follow this signature
     * exactly; arguments are stored as given, with no null checks.
     */
    public LensCollectionsComponent(Marker8 parentComponent, Observable<Boolean> enabledFlagC, Observable<Boolean> enabledFlagA, Observable<Boolean> enabledFlagD, NotificationListener dispatcherProvider, LensRepository schedulerProvider, ConverterContract converter, LensListener3 enabledFlagB, ModelMarker lazyLensState, Observable<FeatureState> featureStreamProvider, StateMarker lensFlags, LayoutConfiguration3 featureDeps) {
        this.parentComponent = parentComponent;
        this.featureDeps = featureDeps;
        this.converter = converter;
        this.enabledFlagA = enabledFlagA;
        this.enabledFlagB = enabledFlagB;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.lensFlags = lensFlags;
        this.enabledFlagC = enabledFlagC;
        this.enabledFlagD = enabledFlagD;
        this.featureStreamProvider = featureStreamProvider;
        this.lazyLensState = lazyLensState;
    }

    // Double-checked lazy creation; the LazyLock placeholder doubles as the monitor.
    public final SchedulerProvider2 getLensCollections() {
        Object result;
        Object obj = this.lensCollections;
        // Fast path: once the slot holds the built value it is no longer a LazyLock, so later
        // calls return it without taking any lock.
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                // Re-read under the lock, since another thread may have built and stored the value
                // while this one was waiting.
                obj = this.lensCollections;
                if (obj instanceof LazyLock) {
                    NamedProject attributed = ((CameraComponent) this.parentComponent).getAttributedFeature();
                    Listener4 schedulers = ((CameraComponent) this.parentComponent).getSchedulerProvider();
                    // Both parent lookups must be non-null; otherwise Intrinsics throws before
                    // subscribeFeature runs and the slot keeps its placeholder.
                    Intrinsics.checkNotNullParameter(attributed, "attributedFeature");
                    Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                    result = ((LazyFeatureHolder) schedulers).subscribeFeature(attributed, "CameraLensCollectionsComponent");
                    LazyLock.reentrantCheck(this.lensCollections, result);
                    // The volatile write publishes the fully built value to threads that take the
                    // unlocked fast path.
                    this.lensCollections = result;
                } else {
                    result = obj;
                }
            }
        } else {
            result = obj;
        }
        return (SchedulerProvider2) result;
    }

    @Override
    public Listener4 getSchedulers() {
        return ((CameraComponent) this.parentComponent).getSchedulerProvider();
    }

    @Override
    public NamedProject getAttributedFeature() {
        return ((CameraComponent) this.parentComponent).getAttributedFeature();
    }

    @Override
    public ExtensionCallback<Context, AsyncLayoutInflater> getViewFactory() {
        return ((CameraComponent) this.parentComponent).viewFactory;
    }
}
