/*
 * Builds a chain of lens objects on demand and caches each one. The chain is a LensAssetMapper
 * over the main lens repository, then a remote assets repository over the resource resolver and
 * that mapper, then an assets use case over the remote repository, then a LensesPresenter over the
 * lens core provider and the use case. Each getter calls the previous one while building, so the
 * first getController call creates all four in that order. Every field starts as its own LazyLock
 * placeholder and is replaced once by the built object using double-checked locking.
 * observeResults emits this object through fromSingleValue.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;

/**
 * Lazily creates the lens asset repositories and use cases, each at most once.
 */
public final class AssetRepositories implements ResultSource {
    public final LensRepository2 resourceResolver;
    public final LensesComponent repositoryProvider;
    public final MarkerOne coreAssetsRepository;
    public final Boolean useExtendedAssets;

    /**
     * Volatile so that a thread seeing the built object can skip the lock; each field holds a
     * distinct LazyLock that also serves as its monitor.
     */
    public volatile Object manifestItemProvider = new LazyLock();
    public volatile Object remoteAssetsRepository = new LazyLock();
    public volatile Object assetsUseCase = new LazyLock();
    public volatile Object lensUseCase = new LazyLock();

    public AssetRepositories(LensesComponent repositoryProvider, LensRepository2 resourceResolver, MarkerOne coreAssetsRepository, Boolean useExtendedAssets) {
        this.repositoryProvider = repositoryProvider;
        this.useExtendedAssets = useExtendedAssets;
        this.resourceResolver = resourceResolver;
        this.coreAssetsRepository = coreAssetsRepository;
    }

    public final ProcessorStage2 getManifestItemProvider() {
        Object snapshot;
        Object guard = manifestItemProvider;
        // Fast path: once the field holds a built object, no lock is taken.
        if (guard instanceof LazyLock) {
            synchronized (guard) {
                snapshot = manifestItemProvider;
                // The field is re-read under the lock so that two racing threads build only one
                // instance.
                if (snapshot instanceof LazyLock) {
                    LensRepository lensRepository = ((DefaultLensesComponent) repositoryProvider).getMainLensRepository();
                    Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
                    Object newInstance = new LensAssetMapper(lensRepository);
                    LazyLock.reentrantCheck(manifestItemProvider, newInstance);
                    manifestItemProvider = newInstance;
                    snapshot = newInstance;
                }
            }
            guard = snapshot;
        }
        return (ProcessorStage2) guard;
    }

    public final Marker7 getRemoteAssetsRepository() {
        Object snapshot;
        Object guard = remoteAssetsRepository;
        if (guard instanceof LazyLock) {
            synchronized (guard) {
                snapshot = remoteAssetsRepository;
                if (snapshot instanceof LazyLock) {
                    LensRepository2 resourceResolver = this.resourceResolver;
                    // Runs while this field's lock is held; locks are always taken in the order
                    // controller, assets, remote, manifest, because each getter only calls getters
                    // further down the chain.
                    ProcessorStage2 itemProvider = getManifestItemProvider();
                    Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
                    Intrinsics.checkNotNullParameter(itemProvider, "manifestItemProvider");
                    Object newInstance = new com.belrorix.camerakit.internal.d2_2(resourceResolver, itemProvider);
                    LazyLock.reentrantCheck(remoteAssetsRepository, newInstance);
                    remoteAssetsRepository = newInstance;
                    snapshot = newInstance;
                }
            }
            guard = snapshot;
        }
        return (Marker7) guard;
    }

    public final CodecTransform getAssetsUseCase() {
        Object snapshot;
        Object guard = assetsUseCase;
        if (guard instanceof LazyLock) {
            synchronized (guard) {
                snapshot = assetsUseCase;
                if (snapshot instanceof LazyLock) {
                    // Unboxing the Boolean throws NullPointerException if useExtendedAssets is
                    // null.
                    boolean useExtended = useExtendedAssets;
                    Marker7 remoteAssets = getRemoteAssetsRepository();
                    LensRepository lensRepository = ((DefaultLensesComponent) repositoryProvider).getMainLensRepository();
                    MarkerOne coreAssetsRepository = this.coreAssetsRepository;
                    Intrinsics.checkNotNullParameter(remoteAssets, "remoteAssetsRepository");
                    Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
                    Intrinsics.checkNotNullParameter(coreAssetsRepository, "coreAssetsRepository");
                    OutputHolder baseUseCase = new OutputHolder(remoteAssets);
                    Object newInstance = baseUseCase;
                    // With extended assets, the plain OutputHolder is wrapped by a
                    // ResourceProvider that also receives the lens and core assets repositories.
                    if (useExtended) {
                        newInstance = new ResourceProvider(baseUseCase, lensRepository, coreAssetsRepository, remoteAssets);
                    }
                    LazyLock.reentrantCheck(assetsUseCase, newInstance);
                    assetsUseCase = newInstance;
                    snapshot = newInstance;
                }
            }
            guard = snapshot;
        }
        return (CodecTransform) guard;
    }

    @Override
    public final Disposable getController() {
        Object snapshot;
        Object guard = lensUseCase;
        if (guard instanceof LazyLock) {
            synchronized (guard) {
                snapshot = lensUseCase;
                if (snapshot instanceof LazyLock) {
                    Observable<ServiceProvider2> provider = ((DefaultLensesComponent) repositoryProvider).getLensCoreProvider();
                    CodecTransform assetsUseCase = getAssetsUseCase();
                    Intrinsics.checkNotNullParameter(provider, "lensCore");
                    Intrinsics.checkNotNullParameter(assetsUseCase, "useCase");
                    Object newInstance = new LensesPresenter(provider, assetsUseCase);
                    LazyLock.reentrantCheck(lensUseCase, newInstance);
                    lensUseCase = newInstance;
                    snapshot = newInstance;
                }
            }
            guard = snapshot;
        }
        // Every call returns the controller of the one cached LensesPresenter.
        return ((LensesPresenter) guard).getController();
    }

    @Override
    public Observable observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }
}
