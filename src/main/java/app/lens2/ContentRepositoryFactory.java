/*
 * Builds ResourceRepository instances that fetch resources through the network client and keep
 * them in a disk cache. It also builds a standalone DiskCacheOpener that callers can pass on. Each
 * repository factory tags a scheduler for the given feature, then wires a BlobCache and a request
 * factory into a RequestRouter. It subscribes a DownloadEventObserver to that router, so download
 * events reach the operational and business metric reporters, and puts the subscription in
 * disposeOnClose. The content variant opens its own cache. The remote-asset and device-dependent
 * variants take an existing DiskCacheOpener, so several repositories can use one opener.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentRepositoryFactory {
    /**
     * The cache size comes from cacheSize and lensContentCacheSizeRatio through a lazy holder that
     * requests Kotlin's NONE mode, so there is no locking around the first computation. The
     * CacheFailureReporter gets its own AtomicBoolean, starting false, so each opener keeps that
     * flag separately.
     */
    public static final DiskCacheOpener createDiskCacheOpener(Context context, long cacheSize, ValueSupplier4<Float> lensContentCacheSizeRatio,
            TableLoader3<OperationalMetricEvent> operationalMetricEventReporter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lensContentCacheSizeRatio, "lensContentCacheSizeRatio");
        Intrinsics.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ValueHolder4 cacheSizeValue = com.belrorix.camerakit.internal.MediaUtils.lazyOf(kotlin.LazyThreadSafetyMode.NONE,
                new CacheSizeInitializer(cacheSize, lensContentCacheSizeRatio, 1));
        CacheSizeSupplier sizeSupplier = new CacheSizeSupplier(cacheSizeValue, 2);
        CacheDirectorySupplier directorySupplier = new CacheDirectorySupplier(context, 6);
        CacheFailureReporter failureReporter = new CacheFailureReporter(atomicBoolean, operationalMetricEventReporter, 1);
        DefaultCacheSettings settings = DefaultCacheSettings.INSTANCE;
        return new DiskCacheOpener(1, 1, (ValueSupplier4) sizeSupplier, settings, directorySupplier, failureReporter);
    }

    /**
     * Unlike the other two factories, this one builds a private DiskCacheOpener the same way
     * createDiskCacheOpener does, but with its own tag arguments to the size, directory and
     * failure helpers. No other repository holds this opener.
     */
    public static final ResourceRepository createContentRepository(Context context, URI baseContentUri,
            com.belrorix.camerakit.internal.NetworkClient okHttpClient, long cacheSize, ValueSupplier4<Float> lensContentCacheSizeRatio,
            DisposeBag disposeOnClose, TableLoader3<OperationalMetricEvent> operationalMetricEventReporter,
            TableLoader3<BusinessMetricEvent> businessMetricEventReporter,
            ValueSupplier4<com.belrorix.camerakit.internal.NetworkReachability> networkReachabilityProvider,
            TransformerFactory<IndexedItem> noNetworkTransformerProvider, Listener4 schedulersProvider, NamedProject attributedFeature) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseContentUri, "baseContentUri");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(lensContentCacheSizeRatio, "lensContentCacheSizeRatio");
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Intrinsics.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Intrinsics.checkNotNullParameter(networkReachabilityProvider, "networkReachabilityProvider");
        Intrinsics.checkNotNullParameter(noNetworkTransformerProvider, "noNetworkTransformerProvider");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
        FeaturePath tag = attributedFeature.newTagged("");
        // The Listener4 must be a LazyFeatureHolder or this cast fails; each call creates a fresh
        // scheduler subscription tagged for attributedFeature.
        SchedulerProvider2 scheduler = ((LazyFeatureHolder) schedulersProvider).createSubscription(tag);
        AtomicBoolean listener = new AtomicBoolean(false);
        ValueHolder4 cacheSizeValue = com.belrorix.camerakit.internal.MediaUtils.lazyOf(kotlin.LazyThreadSafetyMode.NONE,
                new CacheSizeInitializer(cacheSize, lensContentCacheSizeRatio, 0));
        CacheSizeSupplier sizeSupplier = new CacheSizeSupplier(cacheSizeValue, 1);
        CacheDirectorySupplier directorySupplier = new CacheDirectorySupplier(context, 4);
        CacheFailureReporter failureReporter = new CacheFailureReporter(listener, operationalMetricEventReporter, 0);
        DefaultCacheSettings settings = DefaultCacheSettings.INSTANCE;
        DiskCacheOpener diskCacheOpener = new DiskCacheOpener(1, 1, (ValueSupplier4) sizeSupplier, settings, directorySupplier, failureReporter);
        BlobCache resourceRequestFactory = new BlobCache(diskCacheOpener);
        RemoteAssetResourceFactory requestFactory = new RemoteAssetResourceFactory(baseContentUri, 1);
        // Among its literal arguments, this router differs from the asset routers only in the 0
        // and 960 passed here, where the asset routers pass 1 and 832.
        RequestRouter requestRouter = new RequestRouter(okHttpClient, resourceRequestFactory, requestFactory, scheduler,
                networkReachabilityProvider, noNetworkTransformerProvider, null, 0, 0L, null, 960);
        com.belrorix.camerakit.internal.ResourceKind kind = com.belrorix.camerakit.internal.ResourceKind.CONTENT;
        // The ResourceKind is the only argument that sets this observer apart from the ones the
        // other two factories build.
        DownloadEventObserver eventObserver = new DownloadEventObserver(kind, operationalMetricEventReporter, businessMetricEventReporter, null, 8);
        // The router is exposed as an Observable and the observer's subscriber is attached to it.
        // The subscriber then goes into disposeOnClose, so disposing that bag is what ends this
        // repository's event reporting.
        Observable observable = Observable.q0(requestRouter);
        EventSubscriber obs = new EventSubscriber<>(eventObserver);
        observable.n(obs);
        disposeOnClose.add(obs);
        return requestRouter;
    }

    /**
     * Builds no cache of its own: diskLruCacheLeaser can be the opener from createDiskCacheOpener,
     * so that this repository and other users share one opener.
     */
    public static final ResourceRepository createRemoteAssetRepository(URI baseContentUri, com.belrorix.camerakit.internal.NetworkClient okHttpClient,
            DiskCacheOpener diskLruCacheLeaser, DisposeBag disposeOnClose, TableLoader3<OperationalMetricEvent> operationalMetricEventReporter,
            TableLoader3<BusinessMetricEvent> businessMetricEventReporter,
            ValueSupplier4<com.belrorix.camerakit.internal.NetworkReachability> networkReachabilityProvider,
            TransformerFactory<IndexedItem> noNetworkTransformerProvider, Listener4 schedulersProvider, NamedProject attributedFeature) {
        Intrinsics.checkNotNullParameter(baseContentUri, "baseContentUri");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(diskLruCacheLeaser, "diskLruCacheLeaser");
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Intrinsics.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Intrinsics.checkNotNullParameter(networkReachabilityProvider, "networkReachabilityProvider");
        Intrinsics.checkNotNullParameter(noNetworkTransformerProvider, "noNetworkTransformerProvider");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
        FeaturePath tag = attributedFeature.newTagged("");
        SchedulerProvider2 scheduler = ((LazyFeatureHolder) schedulersProvider).createSubscription(tag);
        BlobCache resourceRequestFactory = new BlobCache(diskLruCacheLeaser);
        RemoteAssetResourceFactory requestFactory = new RemoteAssetResourceFactory(baseContentUri, 0);
        RequestRouter requestRouter = new RequestRouter(okHttpClient, resourceRequestFactory, requestFactory, scheduler,
                networkReachabilityProvider, noNetworkTransformerProvider, null, 1, 0L, null, 832);
        DownloadEventObserver eventObserver = new DownloadEventObserver(com.belrorix.camerakit.internal.ResourceKind.REMOTE_ASSET,
                operationalMetricEventReporter, businessMetricEventReporter, null, 8);
        Observable observable = Observable.q0(requestRouter);
        EventSubscriber obs = new EventSubscriber<>(eventObserver);
        observable.n(obs);
        disposeOnClose.add(obs);
        return requestRouter;
    }

    /**
     * Wired the same way as createRemoteAssetRepository, except that requests are built by a
     * DeviceDependentAssetResolver. That resolver also receives the configuration repository, the
     * serialization helper and the same tagged scheduler the router uses.
     */
    public static final ResourceRepository createDeviceDependentAssetRepository(URI baseContentUri,
            com.belrorix.camerakit.internal.NetworkClient okHttpClient, DiskCacheOpener diskLruCacheLeaser,
            ConfigurationRepository configurationRepository, com.belrorix.camerakit.internal.SerializationHelper serializationHelper,
            DisposeBag disposeOnClose, TableLoader3<OperationalMetricEvent> operationalMetricEventReporter,
            TableLoader3<BusinessMetricEvent> businessMetricEventReporter,
            ValueSupplier4<com.belrorix.camerakit.internal.NetworkReachability> networkReachabilityProvider,
            TransformerFactory<IndexedItem> noNetworkTransformerProvider, Listener4 schedulersProvider, NamedProject attributedFeature) {
        Intrinsics.checkNotNullParameter(baseContentUri, "baseContentUri");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(diskLruCacheLeaser, "diskLruCacheLeaser");
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(serializationHelper, "serializationHelper");
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Intrinsics.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Intrinsics.checkNotNullParameter(networkReachabilityProvider, "networkReachabilityProvider");
        Intrinsics.checkNotNullParameter(noNetworkTransformerProvider, "noNetworkTransformerProvider");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
        FeaturePath tag = attributedFeature.newTagged("");
        SchedulerProvider2 scheduler = ((LazyFeatureHolder) schedulersProvider).createSubscription(tag);
        BlobCache resourceRequestFactory = new BlobCache(diskLruCacheLeaser);
        DeviceDependentAssetResolver requestFactory = new DeviceDependentAssetResolver(baseContentUri, configurationRepository,
                serializationHelper, scheduler);
        RequestRouter requestRouter = new RequestRouter(okHttpClient, resourceRequestFactory, requestFactory, scheduler,
                networkReachabilityProvider, noNetworkTransformerProvider, null, 1, 0L, null, 832);
        DownloadEventObserver eventObserver = new DownloadEventObserver(com.belrorix.camerakit.internal.ResourceKind.DEVICE_DEPENDENT_ASSET,
                operationalMetricEventReporter, businessMetricEventReporter, null, 8);
        Observable observable = Observable.q0(requestRouter);
        EventSubscriber obs = new EventSubscriber<>(eventObserver);
        observable.n(obs);
        disposeOnClose.add(obs);
        return requestRouter;
    }
}
