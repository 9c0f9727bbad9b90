/*
 * Builds, on first use, the two suppliers behind a lens-collections component and merges their
 * states into one stream. observeResults casts itself to LensCollectionsComponent, so only
 * subclasses that are one can call it. It fills cameraLock and sessionLock once each and combines
 * the two suppliers with combineStates. getController subscribes to that stream with no handlers
 * and returns the subscription.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.StateStreamsKt;

public abstract class LazyComponentBase implements CarouselDependencies, Marker2, ResultSource {
    @Override
    public Disposable getController() {
        // The returned Disposable is the only handle for stopping this subscription.
        return observeResults().subscribe();
    }

    @Override
    public Observable<Object> observeResults() {
        LensCollectionsComponent ds = (LensCollectionsComponent) this;

        // Double-checked lazy initialization: a LazyLock marks a value that is not created yet.
        Object obj = ds.cameraLock;
        // The field holds its LazyLock until first use and the built supplier afterwards. The
        // LazyLock object itself is the monitor, so racing callers wait on it.
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                // Read again inside the lock, because another thread may have stored the supplier
                // while this one waited.
                Object obj2 = ds.cameraLock;
                if (obj2 instanceof LazyLock) {
                    obj2 = BufferPools.DEFAULT_POOL
                            .create(ds,
                                    ((CameraComponent) ds.parentComponent).getCameraUseCase(),
                                    ds.layoutConfiguration,
                                    ds.enabledFlagC,
                                    ds.enabledFlagD,
                                    ds.cameraLensCollectionsUseCase,
                                    ds.lensCollections(),
                                    ds.featureStreamProvider);
                    // Runs while the field still holds the LazyLock, before the new value replaces
                    // it.
                    LazyLock.reentrantCheck(ds.cameraLock, obj2);
                    ds.cameraLock = obj2;
                }
                Object previous = obj;
                // After the block, obj holds the supplier, whether this thread built it or another
                // one did.
                obj = obj2;
            }
        }
        ValueSupplier3 cameraSupplier = (ValueSupplier3) obj;

        Object obj3 = ds.sessionLock;
        if (obj3 instanceof LazyLock) {
            synchronized (obj3) {
                Object obj4 = ds.sessionLock;
                if (obj4 instanceof LazyLock) {
                    LayoutConfiguration layoutConfiguration = ds.layoutConfiguration;
                    CameraLensCollectionsUseCase cameraLensCollectionsUseCase = ds.cameraLensCollectionsUseCase;
                    BackPressInteractor backPressInteractor = ds.backPressInteractor;
                    Intrinsics.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                    Intrinsics.checkNotNullParameter(cameraLensCollectionsUseCase, "cameraLensCollectionsUseCase");
                    Intrinsics.checkNotNullParameter(backPressInteractor, "backPressInteractor");
                    // Without collectionsConfig, no LensCollectionsSupplier is built and the
                    // NoOpCollections singleton is used, so the pair below still has two members.
                    if (layoutConfiguration.collectionsConfig == null) {
                        obj4 = null;
                    } else {
                        obj4 = new LensCollectionsSupplier(cameraLensCollectionsUseCase, backPressInteractor);
                    }
                    if (obj4 == null) {
                        obj4 = NoOpCollections.INSTANCE;
                    }
                    LazyLock.reentrantCheck(ds.sessionLock, obj4);
                    ds.sessionLock = obj4;
                }
                Object previous = obj3;
                obj3 = obj4;
            }
        }
        // The camera supplier comes first in the pair and the collections supplier second.
        return StateStreamsKt.combineStates(ImmutableSetBase.pair(cameraSupplier, (ValueSupplier3) obj3));
    }
}
