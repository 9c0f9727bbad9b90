/*
 * Dependency container for the lens feature that builds its collaborators lazily, at most once
 * each. Every holder field starts as a LazyLock, which also serves as the lock for its own
 * initialisation; a getter reads the volatile field, locks and re-checks only while it is still a
 * LazyLock, then stores the built object so later calls skip locking. The chain runs cache
 * directory, then cache resolver, then lens downloader, which also builds the remote client, so
 * nested locks follow that order. The services argument must be a DefaultLensesComponent, since
 * the getters that read it cast it to that type.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;
import java.util.Collection;

public final class LensComponent3 extends LensComponentBase {
    public final LensRepository2 analyticsSink;
    /**
     * Becomes the cache-directory provider on the first getCacheDir call.
     */
    public volatile Object cacheDirHolder = new LazyLock();
    public volatile Object cacheResolverHolder = new LazyLock();
    public volatile Object configRepositoryHolder = new LazyLock();
    public volatile Object coreHolderF = new LazyLock();
    public volatile Object coreHolderK = new LazyLock();
    public volatile Object lensDownloaderHolder = new LazyLock();
    public final Boolean enabled;
    public final Collection<? extends TriFunction2<? super Context, ? super SchedulerProvider2, ? super DisplayInfo, ? extends LensRepository>> effects;
    public volatile Object remoteServiceFactoryHolder = new LazyLock();
    /**
     * Passed unchanged into the downloader that getLensDownloader builds.
     */
    public final Placeholder8 signatureValidator;
    public final Marker19 services;
    // The lens download-status provider, built on first use by j0_2.f (getLensDownloadStatusProvider in
    // LensesComponentFactoryCases.kt) with the same double-checked locking as the holders above.
    public volatile Object downloadStatusProvider = new LazyLock();

    /** The dependencies the component was built on (j0_2 reads them as dependencies). */
    public final Marker19 getDependencies() {
        return services;
    }

    /** The lens content source the component was built on (j0_2 reads it as resourceResolver). */
    public final LensRepository2 getResourceResolver() {
        return analyticsSink;
    }

    // Each holder starts as a LazyLock and is replaced once by double-checked locking.
    public ListConverter getConfigurationRepository() {
        Object coreHolderL = this.configRepositoryHolder;
        // The lock is the LazyLock object itself; a thread that already sees the built value never
        // locks.
        if (coreHolderL instanceof LazyLock) {
            synchronized (coreHolderL) {
                // Re-read inside the lock: another thread may have finished building while this
                // one waited, and without this check a second converter would be built.
                Object coreHolderM = this.configRepositoryHolder;
                if (coreHolderM instanceof LazyLock) {
                    ServiceProvider configurationRepository = ((DefaultLensesComponent) this.services).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    coreHolderM = new ConfigListConverter(configurationRepository);
                    // The old holder and the new value go through the reentrancy check before the
                    // new value is published.
                    LazyLock.reentrantCheck(this.configRepositoryHolder, coreHolderM);
                    // The volatile write publishes a fully built object, so readers outside the
                    // lock see the finished value.
                    this.configRepositoryHolder = coreHolderM;
                }
                coreHolderL = coreHolderM;
            }
        }
        return (ListConverter) coreHolderL;
    }

    public final CacheResolver getCacheResolver() {
        Object coreHolderL = this.cacheResolverHolder;
        if (coreHolderL instanceof LazyLock) {
            synchronized (coreHolderL) {
                Object coreHolderM = this.cacheResolverHolder;
                if (coreHolderM instanceof LazyLock) {
                    // Builds or reuses the cache-directory provider first; getCacheDir takes its
                    // own lock while this one is held.
                    ValueProvider<File> cacheDir = getCacheDir();
                    Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
                    coreHolderM = new LensFileResolver(cacheDir);
                    LazyLock.reentrantCheck(this.cacheResolverHolder, coreHolderM);
                    this.cacheResolverHolder = coreHolderM;
                }
                coreHolderL = coreHolderM;
            }
        }
        return (CacheResolver) coreHolderL;
    }

    public final LensDownloader getLensDownloader() {
        Object coreHolderL = this.lensDownloaderHolder;
        if (coreHolderL instanceof LazyLock) {
            synchronized (coreHolderL) {
                Object coreHolderM = this.lensDownloaderHolder;
                if (coreHolderM instanceof LazyLock) {
                    // Resolving the cache resolver here nests its lock, and the cache-directory
                    // lock, inside the downloader lock.
                    final CacheResolver cacheResolver = getCacheResolver();
                    // The remote client has no getter of its own; it is built here once with a
                    // null argument and kept in remoteServiceFactoryHolder.
                    Object coreHolderL2 = this.remoteServiceFactoryHolder;
                    if (coreHolderL2 instanceof LazyLock) {
                        synchronized (coreHolderL2) {
                            Object coreHolderM2 = this.remoteServiceFactoryHolder;
                            if (coreHolderM2 instanceof LazyLock) {
                                coreHolderM2 = LensApiKt.createClient(null);
                                LazyLock.reentrantCheck(this.remoteServiceFactoryHolder, coreHolderM2);
                                this.remoteServiceFactoryHolder = coreHolderM2;
                            }
                            coreHolderL2 = coreHolderM2;
                        }
                    }
                    // The cast to Marker32 relies on createClient returning that type.
                    final Marker32 remoteServiceFactory = (Marker32) coreHolderL2;
                    final NamedProject attributedFeature = ((DefaultLensesComponent) this.services).getAttributedFeature();
                    final Listener4 schedulersProvider = ((DefaultLensesComponent) this.services).getSchedulers();
                    final NotificationListener analyticsEventHandler = ((DefaultLensesComponent) this.services).getOperationMetricsReporter();
                    final Placeholder8 signatureValidator = this.signatureValidator;
                    Intrinsics.checkNotNullParameter(cacheResolver, "cacheResolver");
                    Intrinsics.checkNotNullParameter(remoteServiceFactory, "remoteServiceFactory");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                    Intrinsics.checkNotNullParameter(signatureValidator, "signatureValidator");
                    Intrinsics.stringPlus("LOOK:", "");
                    // Tags the feature as DefaultLensDownloader and obtains a SchedulerProvider2
                    // for that tag; schedulersProvider must be a LazyFeatureHolder for the cast to
                    // hold.
                    FeaturePath newTagged = attributedFeature.newTagged("DefaultLensDownloader");
                    SchedulerProvider2 scheduler = ((LazyFeatureHolder) schedulersProvider).createSubscription(newTagged);
                    coreHolderM = new ComponentRegistry(cacheResolver, remoteServiceFactory, scheduler, analyticsEventHandler, signatureValidator);
                    LazyLock.reentrantCheck(this.lensDownloaderHolder, coreHolderM);
                    this.lensDownloaderHolder = coreHolderM;
                }
                coreHolderL = coreHolderM;
            }
        }
        return (LensDownloader) coreHolderL;
    }

    public final ValueProvider<File> getCacheDir() {
        Object coreHolderL = this.cacheDirHolder;
        if (coreHolderL instanceof LazyLock) {
            synchronized (coreHolderL) {
                Object coreHolderM = this.cacheDirHolder;
                if (coreHolderM instanceof LazyLock) {
                    // The application context from services feeds the directory provider, and a
                    // null context fails the check below.
                    Context context = ((DefaultLensesComponent) this.services).getAppContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    coreHolderM = com.belrorix.camerakit.internal.MediaUtils.makeSerializable(new ProviderListenerWrapper(context, 3));
                    Intrinsics.checkNotNullExpressionValue(coreHolderM, "memoize { context.cacheDir.child(\"lens\") }");
                    LazyLock.reentrantCheck(this.cacheDirHolder, coreHolderM);
                    this.cacheDirHolder = coreHolderM;
                }
                coreHolderL = coreHolderM;
            }
        }
        return (ValueProvider) coreHolderL;
    }

    /**
     * Only stores the arguments; nothing is built until a getter runs.
     */
    public LensComponent3(Marker19 services, Collection effects, LensRepository2 analyticsSink, Placeholder8 signatureValidator, Boolean enabled) {
        this.services = services;
        this.effects = effects;
        this.analyticsSink = analyticsSink;
        this.signatureValidator = signatureValidator;
        this.enabled = enabled;
    }
}
