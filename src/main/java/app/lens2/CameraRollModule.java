/*
 * Wires the camera roll content sources for lenses. These are a content URI rooted at the host
 * package, a lens cache, a zoom value relay, a sink cache and a shared CompositeDisposable,
 * combined into five LensRepository2 instances that getRepositories returns as one set. Each value
 * sits in a volatile holder that is built at most once under that holder's own lock and is read
 * without locking afterwards. Builders nest: getRepositories' holders call getBaseUri,
 * getSinkCache, getZoomRelay, getAuthority and getDisposables, and getAuthority calls
 * getZoomRelay. Nesting only runs from composite holders down to simpler ones, so the getters form
 * no lock cycle. Host services come from dependencies, which must be a DefaultLensesComponent.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;

import java.net.URI;
import java.util.Set;

public final class CameraRollModule extends LensesContentCache {

    /**
     * Cast to DefaultLensesComponent at each use, so any other Marker makes the first such getter
     * throw ClassCastException.
     */
    public final Marker dependencies;
    /**
     * Passed unchanged to the content repository and to the lens cache. It is a boxed Long and
     * nothing here checks it for null.
     */
    public final Long userId;

    public static final int VERSION = 0;

    // Each holder starts as an LazyLock and is replaced by its value on first access.
    public volatile Object baseUri = new LazyLock();
    public volatile Object sink = new LazyLock();
    public volatile Object zoomRelay = new LazyLock();
    public volatile Object deviceAssets = new LazyLock();
    public volatile Object cache = new LazyLock();
    public volatile Object allAssets = new LazyLock();
    public volatile Object remoteAssets = new LazyLock();
    public volatile Object fallbackPayloadRepository = new LazyLock();
    public volatile Object resolverRepository = new LazyLock();
    public volatile Object unusedProvider = new LazyLock();
    public volatile Object lenses = new LazyLock();

    /**
     * Double-checked initialization. The lock is the LazyLock stored in the field, so
     * each holder has its own monitor and unrelated holders never block each other. The field is
     * read again inside the lock because another thread may already have built the value.
     */
    @Override
    public CompositeDisposable getDisposables() {
        Object content = lenses;
        if (content instanceof LazyLock) {
            synchronized (content) {
                Object current = lenses;
                if (current instanceof LazyLock) {
                    current = new CompositeDisposable();
                    LazyLock.reentrantCheck(lenses, current);
                    lenses = current;
                }
                content = current;
            }
        }
        return (CompositeDisposable) content;
    }

    /**
     * Builds a ContentUriResolver over the host context's ContentResolver, rooted at getBaseUri()
     * and parsing with the shared UriParser.INSTANCE. It becomes the fifth repository in
     * getRepositories.
     */
    public final LensRepository2 getResolverRepository() {
        Object repository = resolverRepository;
        if (repository instanceof LazyLock) {
            synchronized (repository) {
                Object current = resolverRepository;
                if (current instanceof LazyLock) {
                    Context context = ((DefaultLensesComponent) dependencies).getHostContext();
                    // Takes the baseUri lock while this holder's lock is held. getBaseUri calls no
                    // other getter, so this nesting cannot form a cycle.
                    URI baseContentUri = getBaseUri();

                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(baseContentUri, "baseContentUri");

                    ContentResolver contentResolver = context.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");

                    UriParser parser = UriParser.INSTANCE;
                    ContentUriResolver resolver = new ContentUriResolver(contentResolver, baseContentUri, parser);
                    LazyLock.reentrantCheck(resolverRepository, resolver);
                    resolverRepository = resolver;
                    current = resolver;
                }
                repository = current;
            }
        }
        return (LensRepository2) repository;
    }

    /**
     * Wraps a ComponentTask over the configuration repository in a Kotlin lazy and exposes it
     * through ValueProvider3. getAuthority and the content repository both receive this same
     * instance.
     */
    public final ValueSupplier4<Float> getZoomRelay() {
        Object relay = zoomRelay;
        if (relay instanceof LazyLock) {
            synchronized (relay) {
                Object current = zoomRelay;
                if (current instanceof LazyLock) {
                    ServiceProvider configurationRepository =
                            ((DefaultLensesComponent) this.dependencies).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    // Kotlin's NONE mode puts no lock of its own around the lazy value; the outer
                    // holder lock only guards building the wrapper, not later reads through it.
                    ValueHolder4 lazyValue = com.belrorix.camerakit.internal.MediaUtils.lazyOf(
                            kotlin.LazyThreadSafetyMode.NONE,
                            new ComponentTask(configurationRepository));
                    ValueProvider3 provider = new ValueProvider3(lazyValue, 0);
                    LazyLock.reentrantCheck(zoomRelay, provider);
                    zoomRelay = provider;
                    current = provider;
                }
                relay = current;
            }
        }
        return (ValueSupplier4) relay;
    }

    /**
     * Builds one instance that is shared by all three factory-built repositories.
     */
    public final com.belrorix.camerakit.internal.c3_2 getSinkCache() {
        Object sink = this.sink;
        if (sink instanceof LazyLock) {
            synchronized (sink) {
                Object current = this.sink;
                if (current instanceof LazyLock) {
                    current = new com.belrorix.camerakit.internal.c3_2();
                    LazyLock.reentrantCheck(this.sink, current);
                    this.sink = current;
                }
                sink = current;
            }
        }
        return (com.belrorix.camerakit.internal.c3_2) sink;
    }

    /**
     * Resolves five repositories in order, each through its own holder: the one from
     * createContentRepository, the one from createDeviceAssetRepository, the one from
     * createRemoteAssetRepository, the payload fallback and the resolver repository. All five are
     * passed to ImmutableSetBase.fiveOf, and repeated calls reuse the same five instances.
     */
    public final Set<LensRepository2> getRepositories() {
        Object deviceAssetsHolder = deviceAssets;
        if (deviceAssetsHolder instanceof LazyLock) {
            synchronized (deviceAssetsHolder) {
                Object current = deviceAssets;
                if (current instanceof LazyLock) {
                    // Receives the host context, base URI, sink cache, user id, zoom relay,
                    // disposables, and the host's metrics, events, network and scheduler services.
                    current = ContentRepositoryFactory
                            .createContentRepository(
                                ((DefaultLensesComponent) dependencies).getHostContext(),
                                getBaseUri(),
                                getSinkCache(),
                                userId,
                                getZoomRelay(),
                                getDisposables(),
                                ((DefaultLensesComponent) dependencies).getOperationMetricEventReporter(),
                                ((DefaultLensesComponent) dependencies).getBusinessMetricsReporter(),
                                ((DefaultLensesComponent) dependencies).getPlatformEvents(),
                                ((DefaultLensesComponent) dependencies).getNoNetworkTransformerProvider(),
                                ((DefaultLensesComponent) dependencies).getSchedulers(),
                                ((DefaultLensesComponent) dependencies).getAttributedFeature()
                            );
                    LazyLock.reentrantCheck(deviceAssets, current);
                    deviceAssets = current;
                }
                deviceAssetsHolder = current;
            }
        }
        // This local shadows the field of the same name; from here on it is the built repository,
        // not the holder.
        LensRepository2 deviceAssets = (LensRepository2) deviceAssetsHolder;

        Object allAssetsHolder = allAssets;
        if (allAssetsHolder instanceof LazyLock) {
            synchronized (allAssetsHolder) {
                Object current = allAssets;
                if (current instanceof LazyLock) {
                    // Unlike the first factory call, this one takes the lens cache from
                    // getAuthority, the configuration repository and the app component's frame
                    // cache. The app component must be a SessionModule.
                    current = ContentRepositoryFactory
                            .createDeviceAssetRepository(
                                getBaseUri(),
                                getSinkCache(),
                                getAuthority(),
                                ((DefaultLensesComponent) dependencies).getConfigurationRepository(),
                                ((SessionModule) ((DefaultLensesComponent) dependencies).appComponent).getFrameCache(),
                                getDisposables(),
                                ((DefaultLensesComponent) dependencies).getOperationMetricEventReporter(),
                                ((DefaultLensesComponent) dependencies).getBusinessMetricsReporter(),
                                ((DefaultLensesComponent) dependencies).getPlatformEvents(),
                                ((DefaultLensesComponent) dependencies).getNoNetworkTransformerProvider(),
                                ((DefaultLensesComponent) dependencies).getSchedulers(),
                                ((DefaultLensesComponent) dependencies).getAttributedFeature()
                            );
                    LazyLock.reentrantCheck(allAssets, current);
                    allAssets = current;
                }
                allAssetsHolder = current;
            }
        }
        LensRepository2 allAssets = (LensRepository2) allAssetsHolder;

        Object remoteAssetsHolder = remoteAssets;
        if (remoteAssetsHolder instanceof LazyLock) {
            synchronized (remoteAssetsHolder) {
                Object current = remoteAssets;
                if (current instanceof LazyLock) {
                    // Shares the base URI, sink cache, lens cache and disposables with the other
                    // two factory-built repositories.
                    current = ContentRepositoryFactory
                            .createRemoteAssetRepository(
                                    getBaseUri(),
                                    getSinkCache(),
                                    getAuthority(),
                                    getDisposables(),
                                    ((DefaultLensesComponent) dependencies).getOperationMetricEventReporter(),
                                    ((DefaultLensesComponent) dependencies).getBusinessMetricsReporter(),
                                    ((DefaultLensesComponent) dependencies).getPlatformEvents(),
                                    ((DefaultLensesComponent) dependencies).getNoNetworkTransformerProvider(),
                                    ((DefaultLensesComponent) dependencies).getSchedulers(),
                                    ((DefaultLensesComponent) dependencies).getAttributedFeature()
                            );
                    LazyLock.reentrantCheck(remoteAssets, current);
                    remoteAssets = current;
                }
                remoteAssetsHolder = current;
            }
        }
        LensRepository2 remoteAssets = (LensRepository2) remoteAssetsHolder;

        Object payloadsHolder = fallbackPayloadRepository;
        if (payloadsHolder instanceof LazyLock) {
            synchronized (payloadsHolder) {
                Object current = fallbackPayloadRepository;
                if (current instanceof LazyLock) {
                    // The value is the shared LensPayloadHandler.INSTANCE, so this holder never
                    // builds a new object.
                    current = LensPayloadHandler.INSTANCE;
                    LazyLock.reentrantCheck(fallbackPayloadRepository, current);
                    fallbackPayloadRepository = current;
                }
                payloadsHolder = current;
            }
        }
        LensRepository2 payloads = (LensRepository2) payloadsHolder;

        // The resolver repository is taken last, through its own getter, after the four inline
        // holders have been filled.
        return ImmutableSetBase.fiveOf(deviceAssets, allAssets, remoteAssets, payloads, getResolverRepository());
    }

    public final URI getBaseUri() {
        Object uri = baseUri;
        if (uri instanceof LazyLock) {
            synchronized (uri) {
                Object current = baseUri;
                if (current instanceof LazyLock) {
                    Context context = ((DefaultLensesComponent) dependencies).getHostContext();

                    Intrinsics.checkNotNullParameter(context, "context");

                    current = URI.create("content://" + context.getPackageName() + ".provider");
                    Intrinsics.checkNotNullExpressionValue(current, "create(\"content://${context.packageName}.provider\")");

                    LazyLock.reentrantCheck(baseUri, current);
                    baseUri = current;
                }
                uri = current;
            }
        }
        return (URI) uri;
    }

    /**
     * Only stores its arguments; every other value is built lazily on first request.
     */
    public CameraRollModule(Marker dependencies, Long userId) {
        this.dependencies = dependencies;
        this.userId = userId;
    }

    /**
     * Returns the lens cache built from the host context, user id, zoom relay and operation
     * metrics reporter. getRepositories passes it to two of the factory-built repositories.
     */
    public final LensCache getAuthority() {
        Object lensCache = cache;
        if (lensCache instanceof LazyLock) {
            synchronized (lensCache) {
                Object current = cache;
                if (current instanceof LazyLock) {
                    current = ContentRepositoryFactory.createLensCache(
                            ((DefaultLensesComponent) dependencies).getHostContext(),
                            userId,
                            getZoomRelay(),
                            ((DefaultLensesComponent) dependencies).getOperationMetricEventReporter()
                    );
                    LazyLock.reentrantCheck(cache, current);
                    cache = current;
                }
                lensCache = current;
            }
        }
        return (LensCache) lensCache;
    }
}
