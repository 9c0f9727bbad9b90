/*
 * Builds, on demand, the objects one lenses session needs and caches each in its own slot:
 * schedulers, metric publishers, event reporters, configuration and media sources, the extension
 * registry and view observables. Each getter reads a volatile slot that starts as a LazyLock
 * sentinel. On first use it locks that sentinel, builds the value from constructor arguments and
 * other getters, and writes it over the sentinel, so later calls return the cached object without
 * locking. Getters call one another while holding their own lock, so the monitors nest along the
 * dependency chain. getSessionStore is the shared disposal store handed to most slots, and many
 * inputs come from externalOptions as it stands at first use.
 */
package app.lens2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;
import android.view.TextureView;
import android.view.ViewGroup;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements LensesDependencies by exposing each dependency as a getter. Several short getters are
 * second names that return another getter's slot, so both names give the same instance.
 */
public final class SessionModule extends LensSession3 implements LensesDependencies {
    /**
     * Always 0, because the static initializer below is its only assignment.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * Stays null until getComponentProvider first runs, which stores a supplier here for reuse.
     */
    public volatile Supplier<RpcChannel> configProvider;
    /**
     * Shared by getBackOffControllerPlaceholder and getNetworkReachability: whichever runs first
     * stores ProviderFactory2(owner, 1) here, and the other reuses it.
     */
    public volatile Supplier<ComponentBase> contextProvider;
    /**
     * The same object as this, passed to both ProviderFactory2 suppliers.
     */
    public final SessionModule owner = this;
    // Lazily created instances; a LazyLock marks a slot that is not filled yet.
    public volatile Object inputSourceCache = new LazyLock();
    public volatile Object lensOptionsCache = new LazyLock();
    public volatile Object mediaOptionsCache = new LazyLock();
    public volatile Object lensRepositoryCache = new LazyLock();
    public volatile Object networkOptionsCache = new LazyLock();
    public volatile Object themeWrapperCache = new LazyLock();
    public volatile Object frameCache = new LazyLock();
    public volatile Object deviceIdCache = new LazyLock();
    public volatile Object userAgentInfoCache = new LazyLock();
    public volatile Object internalStringCache = new LazyLock();
    public volatile Object mediaSourceCache = new LazyLock();
    public volatile Object configurationCache = new LazyLock();
    public volatile Object unusedCache = new LazyLock();
    public volatile Object backOffControllerCache = new LazyLock();
    public volatile Object noNetworkTransformerCache = new LazyLock();
    public volatile Object networkReachabilityCache = new LazyLock();
    public volatile Object spareCache = new LazyLock();
    public volatile Object reserveCache = new LazyLock();
    public volatile Object idleCache = new LazyLock();
    public volatile Object errorHandlerCache = new LazyLock();
    public volatile Object schedulersCache = new LazyLock();
    public volatile Object extensionRegistryCache = new LazyLock();
    public volatile Object compositeViewCache = new LazyLock();
    public volatile Object vacantCache = new LazyLock();
    public volatile Object compositeViewObservableCache = new LazyLock();
    public volatile Object cameraEnabledCache = new LazyLock();
    public volatile Object locationSourceCache = new LazyLock();
    public volatile Object sessionSourceCache = new LazyLock();
    public volatile Object featureFlagCache = new LazyLock();
    public volatile Object componentRefCache = new LazyLock();
    public volatile Object operationalMetricCache = new LazyLock();
    public volatile Object businessMetricCache = new LazyLock();
    public volatile Object extensionMetricCache = new LazyLock();
    public volatile Object networkClientCache = new LazyLock();
    public volatile Object operationalEventCache = new LazyLock();
    public volatile Object businessEventCache = new LazyLock();
    public volatile Object eventReporterCache = new LazyLock();
    public volatile Object freeCache = new LazyLock();
    public volatile Object emptyCache = new LazyLock();
    /** The network status component (DependencyContainer), made by ProviderFactory2(this, 1). */
    public volatile Object sessionHolder = new LazyLock();
    /**
     * Slot for the CompositeDisposable that getSessionStore returns. The schedulers holder and the
     * scoped extension registry are added to it, and many other slots receive it when they are
     * built.
     */
    public volatile Object disposables = new LazyLock();
    public final Context context;
    /**
     * Builder configuration. Several getters read it only on their first call, so a value set
     * afterwards does not change a slot that is already filled.
     */
    public final AtomicReference<BuilderConfig> externalOptions;
    public final NamedProject attributedFeature;
    /**
     * getDeviceIdProvider returns this supplier when it is non-null, and otherwise builds a
     * DeviceIdProvider on the context.
     */
    public final ValueSupplier4<String> userAgentProvider;
    public final RpcChannel configuration;
    /**
     * May be null. getUserAgentInfo uses it when it is set and otherwise builds a SessionContext
     * from the device's Build values.
     */
    public final SessionContext userAgentInfo;
    public final LibraryInfo libraryInfo;
    public final ApplicationInfo2 applicationInfo;
    /**
     * Passed unchanged to the media source that getMediaSource builds.
     */
    public final Set<String> lensGroupIds;
    /**
     * Not handed out raw: getBackOffControllerPlaceholder combines it with the context supplier.
     */
    public final RenderListener backOffController;
    /**
     * Not handed out raw: getNetworkReachability combines it with the context supplier.
     */
    public final ValueSupplier4<com.belrorix.camerakit.internal.NetworkType> networkReachabilityProvider;
    /**
     * May be null, in which case getScopedExtensionRegistry caches null.
     */
    public final Extension.Registry extensionRegistry;
    public final com.belrorix.camerakit.internal.ReleaseChannel releaseChannel;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public CompositeDisposable getSessionStore() {
        // Fast path: one volatile read. Once the slot holds a real value, no lock is taken.
        Object safePublish = this.disposables;
        if (safePublish instanceof LazyLock) {
            // Locks on the sentinel object itself, so each slot has its own monitor and building
            // one slot does not block readers of unrelated filled slots.
            synchronized (safePublish) {
                // Re-reads under the lock, because another thread may have filled the slot while
                // this one was waiting.
                safePublish = this.disposables;
                if (safePublish instanceof LazyLock) {
                    safePublish = new CompositeDisposable();
                    // Called while the sentinel is still in the slot, with the new value, before
                    // the slot is overwritten. Every getter in this class keeps that order.
                    LazyLock.reentrantCheck(this.disposables, safePublish);
                    // The volatile write publishes the fully built store to threads that take the
                    // fast path.
                    this.disposables = safePublish;
                }
            }
        }
        return (CompositeDisposable)safePublish;
    }

    /**
     * Builds an inflater factory over a themed context. The context comes from the app context and
     * the theme overlay style resource, and it is checked for null before use.
     */
    public ExtensionCallback<Context, androidx.asynclayoutinflater.view.AsyncLayoutInflater> getThemedContextWrapper() {
        Object safePublish = this.themeWrapperCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.themeWrapperCache;
                if (safePublish instanceof LazyLock) {
                    final Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    final Integer theme = com.rendania.halftime.R.style.ThemeOverlay_CameraKit;
                    // The themed context is passed on as a holder made by MediaUtils.lazy over
                    // MultiTask2, not as a context built here.
                    final ValueHolder4 themedContext = com.belrorix.camerakit.internal.MediaUtils.lazy(new MultiTask2(theme, context));
                    final ThemedInflaterFactory c = new ThemedInflaterFactory(themedContext);
                    LazyLock.reentrantCheck(this.themeWrapperCache, safePublish = c);
                    this.themeWrapperCache = safePublish;
                }
            }
        }
        return (ExtensionCallback)safePublish;
    }

    /**
     * Builds the business metric publisher: a GrpcMetricPublisher over MetricsBatchFunction, the
     * component supplier, a tagged scheduler subscription and the no-network transformer. Three
     * other getters are called while this slot's lock is held.
     */
    public final IterableTransformer<EventWrapper> getBusinessMetricPublisher() {
        Object safePublish = this.businessMetricCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.businessMetricCache;
                if (safePublish instanceof LazyLock) {
                    final Supplier<RpcChannel> create = this.getComponentProvider();
                    final TransformerFactory<IndexedItem> backOffControllerPlaceholder = this.getNoNetworkTransformerProvider();
                    final SchedulersProvider schedulersProvider = this.getSchedulersProvider();
                    final NamedProject attributedFeature = this.attributedFeature;
                    Intrinsics.checkNotNullParameter(backOffControllerPlaceholder, "noNetworkTransformerProvider");
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // Each of the three metric publishers passes its own tag string to
                    // createSubscription, so their subscriptions are named apart.
                    final FeaturePath tagged = attributedFeature.newTagged("DefaultSession.Module#businessMetricEventPublisher");
                    // The cast holds because getSchedulersProvider fills its slot with a
                    // LazyFeatureHolder.
                    final SchedulerProvider2 scheduler = ((LazyFeatureHolder)schedulersProvider).createSubscription(tagged);
                    final GrpcMetricPublisher grpcMetricPublisher = new GrpcMetricPublisher<>(MetricsBatchFunction.INSTANCE, new SupplierFunction(create), scheduler, backOffControllerPlaceholder, null, 16);
                    LazyLock.reentrantCheck(this.businessMetricCache, grpcMetricPublisher);
                    safePublish = (this.businessMetricCache = grpcMetricPublisher);
                }
            }
        }
        return (IterableTransformer)safePublish;
    }

    public SchedulersProvider getSchedulersProvider() {
        Object safePublish = this.schedulersCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.schedulersCache;
                if (safePublish instanceof LazyLock) {
                    // The session store is built first so that the new holder can be added to it
                    // below.
                    final CompositeDisposable store = this.getSessionStore();
                    Intrinsics.checkNotNullParameter(store, "disposeOnClose");
                    final LazyFeatureHolder lazyFeatureHolder = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 15L, TimeUnit.SECONDS);
                    // Adding the holder to the session store ties its disposal to the store's.
                    store.add(lazyFeatureHolder);
                    LazyLock.reentrantCheck(this.schedulersCache, safePublish = lazyFeatureHolder);
                    this.schedulersCache = safePublish;
                }
            }
        }
        return (SchedulersProvider)safePublish;
    }

    /**
     * Builds the session event reporter, an AnalyticsEventEncoder. It gets a fresh session id, the
     * user agent info, the business event reporter, the default locale as of this call,
     * ZeroSupplier and the wrapped network reachability.
     */
    public EventSink2<SessionEvent> getSessionEventReporter() {
        Object o = this.eventReporterCache;
        if (o instanceof LazyLock) {
            synchronized (o) {
                o = this.eventReporterCache;
                if (o instanceof LazyLock) {
                    final SessionContext userAgentInfo = this.getUserAgentInfo();
                    final EventSink2<EventWrapper> businessEventReporter = this.getBusinessEventReporter();
                    final ValueSupplier4<com.belrorix.camerakit.internal.NetworkType> networkReachability = this.getNetworkReachability();
                    Intrinsics.checkNotNullParameter(userAgentInfo, "userAgent");
                    Intrinsics.checkNotNullParameter(businessEventReporter, "businessMetricWrapperEventReporter");
                    Intrinsics.checkNotNullParameter(networkReachability, "networkReachabilityProvider");
                    // The UUID is drawn once and cached with the reporter, so every call on this
                    // module reuses one session id.
                    final String sessionId = UuidUtils.randomUuid().toString();
                    Intrinsics.checkNotNullExpressionValue(sessionId, "nonCryptoRandomUUID().toString()");
                    final ZeroSupplier zeroSupplier = ZeroSupplier.INSTANCE;
                    // The locale is read only here, so a later change to the default locale does
                    // not reach this reporter.
                    final Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    o = new AnalyticsEventEncoder(sessionId, userAgentInfo, businessEventReporter, locale, zeroSupplier, networkReachability);
                    LazyLock.reentrantCheck(this.eventReporterCache, o);
                    this.eventReporterCache = o;
                }
            }
        }
        return (EventSink2)o;
    }

    /**
     * Derived from the session source and the session store. getEventsSource and getComponentRef
     * both use this one cached observable.
     */
    public final Observable<Boolean> getFeatureFlag() {
        Object safePublish = this.featureFlagCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.featureFlagCache;
                if (safePublish instanceof LazyLock) {
                    safePublish = com.belrorix.camerakit.internal.r4_2.m(this.getSessionSource(), this.getSessionStore());
                    LazyLock.reentrantCheck(this.featureFlagCache, safePublish);
                    this.featureFlagCache = safePublish;
                }
            }
        }
        return (Observable<Boolean>)safePublish;
    }

    /**
     * Combines the supplied backOffController with the context supplier.
     * getNoNetworkTransformerProvider builds on this value, so every metric publisher leads back
     * here.
     */
    public final RenderListener getBackOffControllerPlaceholder() {
        Object safePublish = this.backOffControllerCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.backOffControllerCache;
                if (safePublish instanceof LazyLock) {
                    final RenderListener backOffController = this.backOffController;
                    Supplier<ComponentBase> c;
                    // Creates the context supplier on first need and stores it in contextProvider;
                    // getNetworkReachability uses the same field.
                    if ((c = this.contextProvider) == null) {
                        c = new ProviderFactory2<>(this.owner, 1);
                        this.contextProvider = c;
                    }
                    safePublish = com.belrorix.camerakit.internal.r4_2.g(backOffController, c);
                    LazyLock.reentrantCheck(this.backOffControllerCache, safePublish);
                    this.backOffControllerCache = safePublish;
                }
            }
        }
        return (RenderListener)safePublish;
    }

    /**
     * Built the same way as getBusinessMetricPublisher, but with ExtensionMetricTransforms first,
     * the component supplier wrapped in GetterAdapter, and its own tag.
     */
    public final IterableTransformer<ExtensionMetric> getExtensionMetricPublisher() {
        Object safePublish = this.extensionMetricCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.extensionMetricCache;
                if (safePublish instanceof LazyLock) {
                    final Supplier<RpcChannel> object = this.getComponentProvider();
                    final TransformerFactory<IndexedItem> backOffControllerPlaceholder = this.getNoNetworkTransformerProvider();
                    final SchedulersProvider schedulersProvider = this.getSchedulersProvider();
                    final NamedProject attributedFeature = this.attributedFeature;
                    Intrinsics.checkNotNullParameter(backOffControllerPlaceholder, "noNetworkTransformerProvider");
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    final FeaturePath tagged = attributedFeature.newTagged("DefaultSession.Module#extensionBusinessMetricEventPublisher");
                    final SchedulerProvider2 scheduler = ((LazyFeatureHolder)schedulersProvider).createSubscription(tagged);
                    final GrpcMetricPublisher grpcMetricPublisher = new GrpcMetricPublisher<>(ExtensionMetricTransforms.INSTANCE, new GetterAdapter(object), scheduler, backOffControllerPlaceholder, null, 16);
                    LazyLock.reentrantCheck(this.extensionMetricCache, grpcMetricPublisher);
                    safePublish = (this.extensionMetricCache = grpcMetricPublisher);
                }
            }
        }
        return (IterableTransformer)safePublish;
    }

    /**
     * Built the same way again, with MetricEventPublisher first, the component supplier wrapped in
     * AudioRecorderTask, and its own tag.
     */
    public final IterableTransformer<OperationalMetric> getOperationalMetricPublisher() {
        Object safePublish = this.operationalMetricCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.operationalMetricCache;
                if (safePublish instanceof LazyLock) {
                    final Supplier<RpcChannel> object = this.getComponentProvider();
                    final TransformerFactory<IndexedItem> backOffControllerPlaceholder = this.getNoNetworkTransformerProvider();
                    final SchedulersProvider schedulersProvider = this.getSchedulersProvider();
                    final NamedProject attributedFeature = this.attributedFeature;
                    Intrinsics.checkNotNullParameter(backOffControllerPlaceholder, "noNetworkTransformerProvider");
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    final FeaturePath tagged = attributedFeature.newTagged("DefaultSession.Module#operationalMetricEventPublisher");
                    final SchedulerProvider2 scheduler = ((LazyFeatureHolder)schedulersProvider).createSubscription(tagged);
                    final AudioRecorderTask audioRecorderTask = new AudioRecorderTask(object);
                    final GrpcMetricPublisher grpcMetricPublisher = new GrpcMetricPublisher<>(MetricEventPublisher.INSTANCE, audioRecorderTask, scheduler, backOffControllerPlaceholder, null, 16);
                    LazyLock.reentrantCheck(this.operationalMetricCache, grpcMetricPublisher);
                    safePublish = (this.operationalMetricCache = grpcMetricPublisher);
                }
            }
        }
        return (IterableTransformer)safePublish;
    }

    /** The circumstance engine, as DefaultLensesComponent names getConfigurationProvider(). */
    public MapStateSource getCircumstanceEngine() {
        // Shares the configuration slot, so both names return the same instance.
        return getConfigurationProvider();
    }

    /**
     * Builds the configuration map source. Its inputs are the component supplier wrapped in
     * StartLensCommand, library and application info, a tagged scheduler subscription, the
     * no-network transformer and Clock.INSTANCE. getSessionSource depends on it.
     */
    public MapStateSource getConfigurationProvider() {
        Object safePublish = this.configurationCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.configurationCache;
                if (safePublish instanceof LazyLock) {
                    final Supplier<RpcChannel> create = this.getComponentProvider();
                    final LibraryInfo libraryInfo = this.libraryInfo;
                    final ApplicationInfo2 applicationInfo = this.applicationInfo;
                    final TransformerFactory<IndexedItem> create2 = this.getNoNetworkTransformerProvider();
                    final SchedulersProvider create3 = this.getSchedulersProvider();
                    final NamedProject attributedFeature = this.attributedFeature;
                    Intrinsics.checkNotNullParameter(libraryInfo, "libraryInfo");
                    Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
                    Intrinsics.checkNotNullParameter(create2, "noNetworkTransformerProvider");
                    Intrinsics.checkNotNullParameter(create3, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    final FeaturePath tagged = attributedFeature.newTagged("DefaultSession.Module#cofConfigurationMapProvider");
                    final SchedulerProvider2 scheduler = ((LazyFeatureHolder)create3).createSubscription(tagged);
                    final MapStateSourceImpl mapStateSourceImpl = new MapStateSourceImpl((ValueSupplier4)new StartLensCommand(create), libraryInfo, applicationInfo, scheduler, create2, Clock.INSTANCE);
                    LazyLock.reentrantCheck(this.configurationCache, mapStateSourceImpl);
                    safePublish = (this.configurationCache = mapStateSourceImpl);
                }
            }
        }
        return (MapStateSource)safePublish;
    }

    /** The channel DefaultLensesComponent calls getChannel(): the media source channel. */
    public RpcChannel getChannel() {
        // Shares the media source slot, so it builds the whole media source on first call.
        return getMediaSource();
    }

    /** The context resolver DefaultLensesComponent calls getContextResolver(): the themed context wrapper. */
    public ExtensionCallback<Context, androidx.asynclayoutinflater.view.AsyncLayoutInflater> getContextResolver() {
        // Shares the themed wrapper slot with getThemedContextWrapper.
        return getThemedContextWrapper();
    }

    /**
     * Builds the media source from thirteen inputs, the widest getter here. Device id,
     * reachability, user agent, error handler, store, operational event reporter, scoped registry
     * and schedulers are each built on demand while this slot's lock is held.
     */
    public RpcChannel getMediaSource() {
        Object o = this.mediaSourceCache;
        if (o instanceof LazyLock) {
            synchronized (o) {
                o = this.mediaSourceCache;
                if (o instanceof LazyLock) {
                    final Context context = this.context;
                    final ValueSupplier4<String> deviceIdProvider = this.getDeviceIdProvider();
                    final ValueSupplier4<com.belrorix.camerakit.internal.NetworkType> networkReachability = this.getNetworkReachability();
                    final RpcChannel configuration = this.configuration;
                    final SessionContext userAgentInfo = this.getUserAgentInfo();
                    // The internal string slot has no getter of its own. It is filled here with
                    // the same double-checked steps, nested inside this slot's lock.
                    Object internalString = this.internalStringCache;
                    if (internalString instanceof LazyLock) {
                        synchronized (internalString) {
                            internalString = this.internalStringCache;
                            if (internalString instanceof LazyLock) {
                                internalString = com.belrorix.camerakit.internal.r4_2.a();
                                LazyLock.reentrantCheck(this.internalStringCache, internalString);
                                this.internalStringCache = internalString;
                            }
                        }
                    }
                    // getErrorHandler and getOperationalEventReporter both lead to
                    // getNetworkClient, which is built once and then shared by both.
                    o = com.belrorix.camerakit.internal.r4_2.h(context, deviceIdProvider, networkReachability, configuration, userAgentInfo, (String)internalString, this.getErrorHandler(), this.getSessionStore(), this.lensGroupIds, this.getOperationalEventReporter(), this.getScopedExtensionRegistry(), this.getSchedulersProvider(), this.attributedFeature);
                    LazyLock.reentrantCheck(this.mediaSourceCache, o);
                    this.mediaSourceCache = o;
                }
            }
        }
        return (RpcChannel)o;
    }

    /** The serialization helper, as DefaultLensesComponent names getFrameCache(). */
    public com.belrorix.camerakit.internal.g8_2 getSerializationHelper() {
        // Shares the frame cache slot.
        return getFrameCache();
    }

    /**
     * Built only from static adapters and the shared value holder, so it needs no other slot and
     * holds no other lock.
     */
    public com.belrorix.camerakit.internal.g8_2 getFrameCache() {
        Object safePublish = this.frameCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.frameCache;
                if (safePublish instanceof LazyLock) {
                    safePublish = new com.belrorix.camerakit.internal.g8_2(JsonAdapters.INSTANCE, JsonConverters.INSTANCE, SharedValueHolder.getShared());
                    LazyLock.reentrantCheck(this.frameCache, safePublish);
                    this.frameCache = safePublish;
                }
            }
        }
        return (com.belrorix.camerakit.internal.g8_2)safePublish;
    }

    public final ValueSupplier4<String> getDeviceIdProvider() {
        Object safePublish = this.deviceIdCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.deviceIdCache;
                if (safePublish instanceof LazyLock) {
                    final Context context = this.context;
                    final ValueSupplier4<String> userAgentProvider = this.userAgentProvider;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Example: with a null supplier, the first call builds
                    // DeviceIdProvider(context). With a non-null supplier, that supplier itself is
                    // cached and returned on every call.
                    if (userAgentProvider == null) {
                        final DeviceIdProvider cameraKitPathProvider = new DeviceIdProvider(context);
                        safePublish = cameraKitPathProvider;
                    }
                    else {
                        safePublish = userAgentProvider;
                    }
                    LazyLock.reentrantCheck(this.deviceIdCache, safePublish);
                    this.deviceIdCache = safePublish;
                }
            }
        }
        return (ValueSupplier4<String>)safePublish;
    }

    /**
     * Receives the externalOptions reference itself rather than its current value, together with
     * the schedulers and the feature.
     */
    public final Observable<Boolean> getCameraEnabledFlag() {
        Object o = this.cameraEnabledCache;
        if (o instanceof LazyLock) {
            synchronized (o) {
                o = this.cameraEnabledCache;
                if (o instanceof LazyLock) {
                    o = com.belrorix.camerakit.internal.r4_2.l(this.externalOptions, this.getSchedulersProvider(), this.attributedFeature);
                    LazyLock.reentrantCheck(this.cameraEnabledCache, o);
                    this.cameraEnabledCache = o;
                }
            }
        }
        return (Observable<Boolean>)o;
    }

    /**
     * Built from the location source factory, the configuration provider, the context, the store
     * and the schedulers. Because getFeatureFlag depends on it, the first use of the feature flag
     * builds this whole chain.
     */
    public final LensesSource getSessionSource() {
        Object safePublish = this.sessionSourceCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.sessionSourceCache;
                if (safePublish instanceof LazyLock) {
                    safePublish = com.belrorix.camerakit.internal.r4_2.i(this.getLocationSourceProvider(), this.getConfigurationProvider(), this.context, this.getSessionStore(), this.getSchedulersProvider(), this.attributedFeature);
                    LazyLock.reentrantCheck(this.sessionSourceCache, safePublish);
                    this.sessionSourceCache = safePublish;
                }
            }
        }
        return (LensesSource)safePublish;
    }

    /**
     * Returns the shared reference for the lenses component. It is built from the config, this
     * module, the first composite view mapped through LensesStubFinder, the camera-enabled flag,
     * the feature flag and the store.
     */
    @Override
    public AtomicReference<LensesComponent> getComponentRef() {
        Object o = this.componentRefCache;
        if (o instanceof LazyLock) {
            synchronized (o) {
                o = this.componentRefCache;
                if (o instanceof LazyLock) {
                    final AtomicReference<BuilderConfig> externalOptions = this.externalOptions;
                    // The composite view observable slot is filled only here, nested inside the
                    // component ref lock.
                    Object safePublish = this.compositeViewObservableCache;
                    if (safePublish instanceof LazyLock) {
                        synchronized (safePublish) {
                            safePublish = this.compositeViewObservableCache;
                            if (safePublish instanceof LazyLock) {
                                final Observable<ViewGroup> compositeView = this.getCompositeViewSource();
                                Intrinsics.checkNotNullParameter(compositeView, "compositeView");
                                // take(1) keeps only the first composite view, and share() lets
                                // concurrent subscribers use one upstream subscription instead of
                                // each subscribing again.
                                safePublish = compositeView.map(LensesStubFinder.INSTANCE).take(1).share();
                                LazyLock.reentrantCheck(this.compositeViewObservableCache, safePublish);
                                this.compositeViewObservableCache = safePublish;
                            }
                        }
                    }
                    o = com.belrorix.camerakit.internal.r4_2.b(externalOptions, this, (Observable)safePublish, this.getCameraEnabledFlag(), this.getFeatureFlag(), this.getSessionStore());
                    LazyLock.reentrantCheck(this.componentRefCache, o);
                    this.componentRefCache = o;
                }
            }
        }
        return (AtomicReference<LensesComponent>)o;
    }

    /**
     * Only stores its arguments; nothing is built until a getter is first called. Nullable inputs
     * such as the device id supplier, the session context and the extension registry are handled
     * in their getters, not here.
     */
    public SessionModule(final Context context, final Extension.Registry extensionRegistry, final com.belrorix.camerakit.internal.ReleaseChannel releaseChannel, final ApplicationInfo2 applicationInfo, final LibraryInfo libraryInfo, final SessionContext sessionContext, final RpcChannel rpcChannel, final RenderListener renderListener, final ValueSupplier4<com.belrorix.camerakit.internal.NetworkType> networkType, final ValueSupplier4<String> valueSupplier4, final NamedProject namedProject, final AtomicReference<BuilderConfig> atomicReference, final Set<String> set) {
        this.context = context;
        this.externalOptions = atomicReference;
        this.attributedFeature = namedProject;
        this.feature = namedProject;
        this.userAgentProvider = valueSupplier4;
        this.configuration = rpcChannel;
        this.userAgentInfo = sessionContext;
        this.libraryInfo = libraryInfo;
        this.applicationInfo = applicationInfo;
        this.lensGroupIds = set;
        this.backOffController = renderListener;
        this.networkReachabilityProvider = networkType;
        this.extensionRegistry = extensionRegistry;
        this.releaseChannel = releaseChannel;
    }

    /**
     * Built from the config reference, the context and the schedulers. getAudioProcessorSource
     * wraps this same cached factory.
     */
    public location.LocationSourceFactory<location.AudioProcessor> getInputSource() {
        Object o = this.inputSourceCache;
        if (o instanceof LazyLock) {
            synchronized (o) {
                o = this.inputSourceCache;
                if (o instanceof LazyLock) {
                    o = com.belrorix.camerakit.internal.r4_2.c(this.externalOptions, this.context, this.getSchedulersProvider(), this.attributedFeature);
                    LazyLock.reentrantCheck(this.inputSourceCache, o);
                    this.inputSourceCache = o;
                }
            }
        }
        return (location.LocationSourceFactory)o;
    }

    /**
     * Built from the config, this module, the operational event reporter and the session event
     * reporter. Building it therefore builds the network client and both metric chains first.
     */
    public ValueConsumer<Throwable> getErrorHandler() {
        Object o = this.errorHandlerCache;
        if (o instanceof LazyLock) {
            synchronized (o) {
                o = this.errorHandlerCache;
                if (o instanceof LazyLock) {
                    o = com.belrorix.camerakit.internal.r4_2.e(this.externalOptions, this, this.getOperationalEventReporter(), this.getSessionEventReporter());
                    LazyLock.reentrantCheck(this.errorHandlerCache, o);
                    this.errorHandlerCache = o;
                }
            }
        }
        return (ValueConsumer<Throwable>)o;
    }

    /**
     * Reads lensesHolder from the config as it is on the first call. If no config is set, or the
     * field is null, Default.INSTANCE is cached instead.
     */
    public location.LocationSourceFactory<location.LensRepository> getLensRepository() {
        Object safePublish = this.lensRepositoryCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.lensRepositoryCache;
                if (safePublish instanceof LazyLock) {
                    // Only the AtomicReference is null-checked here; its content may still be
                    // null.
                    Intrinsics.checkNotNullParameter(this.externalOptions, "externalOptions");
                    final BuilderConfig value = this.externalOptions.get();
                    Object safePublish2;
                    if (value == null) {
                        safePublish2 = null;
                    }
                    else {
                        safePublish2 = value.lensesHolder;
                    }
                    if (safePublish2 == null) {
                        safePublish2 = location.LocationSourceFactory.Default.INSTANCE;
                    }
                    // Example: if externalOptions holds null on the first call, Default.INSTANCE
                    // is cached, and a config set later leaves this slot on Default.
                    LazyLock.reentrantCheck(this.lensRepositoryCache, safePublish2);
                    this.lensRepositoryCache = safePublish2;
                    safePublish = safePublish2;
                }
            }
        }
        return (location.LocationSourceFactory)safePublish;
    }

    /**
     * Not guarded by a LazyLock. It checks the volatile field and stores a new
     * ProviderFactory2(owner, 0) when the field is unset. This differs from the contextProvider
     * supplier only in its second argument, 0 instead of 1.
     */
    public final Supplier<RpcChannel> getComponentProvider() {
        Supplier<RpcChannel> c;
        if ((c = this.configProvider) == null) {
            c = new ProviderFactory2<RpcChannel>(this.owner, 0);
            this.configProvider = c;
        }
        return c;
    }

    /**
     * Same rule as getLensRepository, but it reads cameraProviders and caches the result in
     * lensOptionsCache.
     */
    public location.LocationSourceFactory<Object> getCameraOptions() {
        Object safePublish = this.lensOptionsCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.lensOptionsCache;
                if (safePublish instanceof LazyLock) {
                    Intrinsics.checkNotNullParameter(this.externalOptions, "externalOptions");
                    final BuilderConfig value = this.externalOptions.get();
                    Object safePublish2;
                    if (value == null) {
                        safePublish2 = null;
                    }
                    else {
                        safePublish2 = value.cameraProviders;
                    }
                    if (safePublish2 == null) {
                        safePublish2 = location.LocationSourceFactory.Default.INSTANCE;
                    }
                    LazyLock.reentrantCheck(this.lensOptionsCache, safePublish2);
                    this.lensOptionsCache = safePublish2;
                    safePublish = safePublish2;
                }
            }
        }
        return (location.LocationSourceFactory)safePublish;
    }

    /** The network reachability under the name DefaultLensesComponent reads it by. */
    public ValueSupplier4<com.belrorix.camerakit.internal.NetworkType> getEventSource() {
        // Shares the network reachability slot.
        return getNetworkReachability();
    }

    /**
     * Combines the supplied networkReachabilityProvider with the context supplier.
     * getSessionEventReporter and getMediaSource receive this combined value, not the raw
     * provider.
     */
    public ValueSupplier4<com.belrorix.camerakit.internal.NetworkType> getNetworkReachability() {
        Object safePublish = this.networkReachabilityCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.networkReachabilityCache;
                if (safePublish instanceof LazyLock) {
                    final ValueSupplier4<com.belrorix.camerakit.internal.NetworkType> networkReachabilityProvider = this.networkReachabilityProvider;
                    Supplier<ComponentBase> c;
                    if ((c = this.contextProvider) == null) {
                        c = new ProviderFactory2<>(this.owner, 1);
                        this.contextProvider = c;
                    }
                    safePublish = com.belrorix.camerakit.internal.r4_2.o(networkReachabilityProvider, c);
                    LazyLock.reentrantCheck(this.networkReachabilityCache, safePublish);
                    this.networkReachabilityCache = safePublish;
                }
            }
        }
        return (ValueSupplier4)safePublish;
    }

    /**
     * Same rule as getLensRepository, reading imageProcessor into mediaOptionsCache.
     */
    public location.LocationSourceFactory<com.belrorix.camerakit.ImageProcessor> getMediaOptions() {
        Object safePublish = this.mediaOptionsCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.mediaOptionsCache;
                if (safePublish instanceof LazyLock) {
                    Intrinsics.checkNotNullParameter(this.externalOptions, "externalOptions");
                    final BuilderConfig value = this.externalOptions.get();
                    Object safePublish2;
                    if (value == null) {
                        safePublish2 = null;
                    }
                    else {
                        safePublish2 = value.imageProcessor;
                    }
                    if (safePublish2 == null) {
                        safePublish2 = location.LocationSourceFactory.Default.INSTANCE;
                    }
                    LazyLock.reentrantCheck(this.mediaOptionsCache, safePublish2);
                    this.mediaOptionsCache = safePublish2;
                    safePublish = safePublish2;
                }
            }
        }
        return (location.LocationSourceFactory)safePublish;
    }

    public final SessionContext getUserAgentInfo() {
        Object safePublish = this.userAgentInfoCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.userAgentInfoCache;
                if (safePublish instanceof LazyLock) {
                    // Starts from the supplied SessionContext; a null one is replaced below.
                    safePublish = this.userAgentInfo;
                    final LibraryInfo libraryInfo = this.libraryInfo;
                    final ApplicationInfo2 applicationInfo = this.applicationInfo;
                    // These checks run even when a SessionContext was supplied, so both infos must
                    // be non-null in every case.
                    Intrinsics.checkNotNullParameter(libraryInfo, "libraryInfo");
                    Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
                    // Example: with no SessionContext and a device reporting SDK_INT 33, the
                    // result holds libraryInfo, applicationInfo, Build.MODEL, the release and
                    // incremental strings, and 33.
                    if (safePublish == null) {
                        final String model = Build.MODEL;
                        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                        final String release = Build.VERSION.RELEASE;
                        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
                        final String incremental = Build.VERSION.INCREMENTAL;
                        Intrinsics.checkNotNullExpressionValue(incremental, "INCREMENTAL");
                        final int sdk_INT = Build.VERSION.SDK_INT;
                        safePublish = new SessionContext(libraryInfo, applicationInfo, model, release, incremental, sdk_INT);
                    }
                    LazyLock.reentrantCheck(this.userAgentInfoCache, safePublish);
                    this.userAgentInfoCache = safePublish;
                }
            }
        }
        return (SessionContext)safePublish;
    }

    /**
     * Builds one ConfigResolver from the feature and the back-off controller placeholder. All
     * three metric publishers and the configuration provider take this instance.
     */
    public TransformerFactory<IndexedItem> getNoNetworkTransformerProvider() {
        Object safePublish = this.noNetworkTransformerCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.noNetworkTransformerCache;
                if (safePublish instanceof LazyLock) {
                    final RenderListener backOffControllerPlaceholder = this.getBackOffControllerPlaceholder();
                    final NamedProject attributedFeature = this.attributedFeature;
                    Intrinsics.checkNotNullParameter(backOffControllerPlaceholder, "noNetworkExponentialBackOffController");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    final ConfigResolver configResolver = new ConfigResolver(attributedFeature, backOffControllerPlaceholder);
                    LazyLock.reentrantCheck(this.noNetworkTransformerCache, configResolver);
                    safePublish = (this.noNetworkTransformerCache = configResolver);
                }
            }
        }
        return (TransformerFactory)safePublish;
    }

    /**
     * Gathers the three metric publishers, the camera-enabled flag, the store and the scoped
     * registry into one holder. The operational and business event reporters are both built on it.
     */
    public NetworkStatusHolder getNetworkClient() {
        Object safePublish = this.networkClientCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.networkClientCache;
                if (safePublish instanceof LazyLock) {
                    safePublish = com.belrorix.camerakit.internal.r4_2.p(this, this.context, this.getOperationalMetricPublisher(), this.getBusinessMetricPublisher(), this.getExtensionMetricPublisher(), this.getCameraEnabledFlag(), this.getSessionStore(), this.getScopedExtensionRegistry());
                    LazyLock.reentrantCheck(this.networkClientCache, safePublish);
                    this.networkClientCache = safePublish;
                }
            }
        }
        return (NetworkStatusHolder)safePublish;
    }

    public Extension.Registry getScopedExtensionRegistry() {
        Object safePublish2;
        // A null result is cached too: null is not a LazyLock, so later calls return null without
        // rebuilding.
        final Object value = safePublish2 = this.extensionRegistryCache;
        if (value instanceof LazyLock) {
            synchronized (value) {
                safePublish2 = this.extensionRegistryCache;
                if (safePublish2 instanceof LazyLock) {
                    final Extension.Registry extensionRegistry = this.extensionRegistry;
                    final CompositeDisposable store = this.getSessionStore();
                    Intrinsics.checkNotNullParameter(store, "disposeOnClose");
                    Object o;
                    if (extensionRegistry != null) {
                        // The scope name is the Kotlin class name of location.Session with the "
                        // (Kotlin reflection is not available)" suffix removed. This gives the
                        // same name whether or not the Kotlin reflection library is present.
                        final Extension.ScopedRegistry with = Extension.Registry.Companion.with(extensionRegistry, StringsKt.replace(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(location.Session.class).toString(), " (Kotlin reflection is not available)", "", false), this);
                        final Extension.ScopedRegistry safePublish = with;
                        if (with != null) {
                            // The scoped registry is added to the session store through
                            // FlowUtilsKt.fromCloseable, alongside the store's other entries.
                            store.add(FlowUtilsKt.fromCloseable(safePublish));
                            o = safePublish;
                        }
                        else {
                            o = null;
                        }
                    }
                    else {
                        o = null;
                    }
                    LazyLock.reentrantCheck(this.extensionRegistryCache, o);
                    safePublish2 = (this.extensionRegistryCache = o);
                }
            }
        }
        return (Extension.Registry)safePublish2;
    }

    /**
     * Built from the config reference, the themed inflater factory and the schedulers.
     * getComponentRef and getOutputSource both start from this cached observable.
     */
    public final Observable<ViewGroup> getCompositeViewSource() {
        Object safePublish = this.compositeViewCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.compositeViewCache;
                if (safePublish instanceof LazyLock) {
                    final AtomicReference<BuilderConfig> externalOptions = this.externalOptions;
                    final ExtensionCallback<Context, androidx.asynclayoutinflater.view.AsyncLayoutInflater> themedContextWrapper = this.getThemedContextWrapper();
                    final SchedulersProvider schedulersProvider = this.getSchedulersProvider();
                    final NamedProject attributedFeature = this.attributedFeature;
                    safePublish = com.belrorix.camerakit.internal.r4_2.j(externalOptions, themedContextWrapper, schedulersProvider, attributedFeature);
                    LazyLock.reentrantCheck(this.compositeViewCache, safePublish);
                    this.compositeViewCache = safePublish;
                }
            }
        }
        return (Observable<ViewGroup>)safePublish;
    }

    /**
     * Built from the config, the context, application info and the operational event reporter, so
     * its first call pulls in the network client chain.
     */
    public final location.LocationSourceFactory<com.belrorix.camerakit.PromptProcessor> getLocationSourceProvider() {
        Object safePublish = this.locationSourceCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.locationSourceCache;
                if (safePublish instanceof LazyLock) {
                    safePublish = com.belrorix.camerakit.internal.r4_2.d(this.externalOptions, this.context, this.applicationInfo, this.getOperationalEventReporter());
                    LazyLock.reentrantCheck(this.locationSourceCache, safePublish);
                    this.locationSourceCache = safePublish;
                }
            }
        }
        return (location.LocationSourceFactory)safePublish;
    }

    /**
     * Same rule as getLensRepository, reading lensProviders. getLocationProcessorSource wraps this
     * factory.
     */
    public location.LocationSourceFactory<location.LocationProcessor> getNetworkOptions() {
        Object safePublish = this.networkOptionsCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.networkOptionsCache;
                if (safePublish instanceof LazyLock) {
                    Intrinsics.checkNotNullParameter(this.externalOptions, "externalOptions");
                    final BuilderConfig value = this.externalOptions.get();
                    Object safePublish2;
                    if (value == null) {
                        safePublish2 = null;
                    }
                    else {
                        safePublish2 = value.lensProviders;
                    }
                    if (safePublish2 == null) {
                        safePublish2 = location.LocationSourceFactory.Default.INSTANCE;
                    }
                    LazyLock.reentrantCheck(this.networkOptionsCache, safePublish2);
                    this.networkOptionsCache = safePublish2;
                    safePublish = safePublish2;
                }
            }
        }
        return (location.LocationSourceFactory)safePublish;
    }

    // The lenses component's processor sources (DefaultLensesComponent's getAudioProcessor,
    // getDefaultLocationProcessor, getUserProcessor, getSafeRenderAreaProcessor and getLensMediaProcessor):
    // the audio source is getInputSource, the location source getNetworkOptions, and the user, safe-render-area
    // and media sources BuilderConfig's objectProviders, stateProviders and eventProviders, the slots that the
    // builder's setSessionCallbacks, setOutputSink and setImageSource fill as CameraLayoutConfigurator reads
    // them. Same rule as getLensRepository: read on the first call, Default when unset.
    public volatile Object userProcessorSourceCache = new LazyLock();
    public volatile Object safeRenderAreaProcessorSourceCache = new LazyLock();
    public volatile Object mediaProcessorSourceCache = new LazyLock();

    // The lenses component's rendering slots that LensesSwitchingProvider fills on first use: the
    // shader cache (r4_2.q on the context, read as Tagged8), the quad program source
    // (DefaultQuadProgramSource) and the GL error checker (GlErrorChecker.create).
    public volatile Object displayHelper = new LazyLock();
    public volatile Object programSource = new LazyLock();
    public volatile Object glErrorChecker = new LazyLock();
    /** The same feature as attributedFeature, under the name LensesSwitchingProvider reads it by. */
    public final NamedProject feature;

    /**
     * Wraps the cached input source factory in a new ProcessorSource on each call; only the
     * factory is cached.
     */
    public processors.ProcessorSource<location.AudioProcessor> getAudioProcessorSource() {
        return processors.ProcessorSource.of(getInputSource());
    }

    /**
     * Also wraps anew on each call, over the cached network options factory.
     */
    public processors.ProcessorSource<location.LocationProcessor> getLocationProcessorSource() {
        return processors.ProcessorSource.of(getNetworkOptions());
    }

    /**
     * Unlike the audio and location sources, the wrapped ProcessorSource itself is cached here, so
     * every call returns one instance.
     */
    public processors.ProcessorSource<Object> getUserProcessorSource() {
        Object source = this.userProcessorSourceCache;
        if (source instanceof LazyLock) {
            synchronized (source) {
                source = this.userProcessorSourceCache;
                if (source instanceof LazyLock) {
                    // Example: a config whose objectProviders is null, or no config at all, caches
                    // a source over Default.INSTANCE.
                    final BuilderConfig value = this.externalOptions.get();
                    source = builderSource(value == null ? null : value.objectProviders);
                    LazyLock.reentrantCheck(this.userProcessorSourceCache, source);
                    this.userProcessorSourceCache = source;
                }
            }
        }
        return (processors.ProcessorSource) source;
    }

    /**
     * Same steps as getUserProcessorSource, reading stateProviders.
     */
    public processors.ProcessorSource<processors.ScreenRegionProcessor> getSafeRenderAreaProcessorSource() {
        Object source = this.safeRenderAreaProcessorSourceCache;
        if (source instanceof LazyLock) {
            synchronized (source) {
                source = this.safeRenderAreaProcessorSourceCache;
                if (source instanceof LazyLock) {
                    final BuilderConfig value = this.externalOptions.get();
                    source = builderSource(value == null ? null : value.stateProviders);
                    LazyLock.reentrantCheck(this.safeRenderAreaProcessorSourceCache, source);
                    this.safeRenderAreaProcessorSourceCache = source;
                }
            }
        }
        return (processors.ProcessorSource) source;
    }

    // The media processor's source attaches it as the builder's image source takes it (app.media.MediaProcessing).
    public processors.ProcessorSource<app.media.MediaProcessing> getMediaProcessorSource() {
        // Same steps again, reading eventProviders.
        Object source = this.mediaProcessorSourceCache;
        if (source instanceof LazyLock) {
            synchronized (source) {
                source = this.mediaProcessorSourceCache;
                if (source instanceof LazyLock) {
                    final BuilderConfig value = this.externalOptions.get();
                    source = builderSource(value == null ? null : value.eventProviders);
                    LazyLock.reentrantCheck(this.mediaProcessorSourceCache, source);
                    this.mediaProcessorSourceCache = source;
                }
            }
        }
        return (processors.ProcessorSource) source;
    }

    /**
     * Maps a missing slot to Default.INSTANCE before wrapping, so the three builder-backed sources
     * never wrap null.
     */
    private static Object builderSource(location.LocationSourceFactory<?> slot) {
        return processors.ProcessorSource.of(slot == null ? location.LocationSourceFactory.Default.INSTANCE : (location.LocationSourceFactory) slot);
    }

    /**
     * Built on the network client with the store and the registry. getErrorHandler,
     * getLocationSourceProvider and getMediaSource all receive this one instance.
     */
    public EventSink2<OperationalMetric> getOperationalEventReporter() {
        Object safePublish = this.operationalEventCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.operationalEventCache;
                if (safePublish instanceof LazyLock) {
                    safePublish = com.belrorix.camerakit.internal.r4_2.r(this.getNetworkClient(), this.getSessionStore(), this.getScopedExtensionRegistry());
                    LazyLock.reentrantCheck(this.operationalEventCache, safePublish);
                    this.operationalEventCache = safePublish;
                }
            }
        }
        return (EventSink2)safePublish;
    }

    /**
     * Takes the same three inputs as the operational reporter. getSessionEventReporter forwards
     * into it.
     */
    public final EventSink2<EventWrapper> getBusinessEventReporter() {
        Object safePublish = this.businessEventCache;
        if (safePublish instanceof LazyLock) {
            synchronized (safePublish) {
                safePublish = this.businessEventCache;
                if (safePublish instanceof LazyLock) {
                    safePublish = com.belrorix.camerakit.internal.r4_2.f(this.getNetworkClient(), this.getSessionStore(), this.getScopedExtensionRegistry());
                    LazyLock.reentrantCheck(this.businessEventCache, safePublish);
                    this.businessEventCache = safePublish;
                }
            }
        }
        return (EventSink2)safePublish;
    }

    public AtomicReference<BuilderConfig> getExternalOptions() {
        // Returns the live reference, not a snapshot, so callers see config changes made later.
        return this.externalOptions;
    }

    /** The session's image processor, made on first use. */
    public ValueHolder4 getInputLazy() {
        return this.componentHolder;
    }

    /**
     * Whether the legal prompt was accepted: the session subscribes to it for its lifetime, which
     * shows the prompt when the session starts.
     */
    public ValueHolder4<Observable<Boolean>> getEventsSource() {
        // A new holder is made on each call, but each one wraps getFeatureFlag, whose observable
        // is cached.
        return com.belrorix.camerakit.internal.MediaUtils.lazy(this::getFeatureFlag);
    }

    /** The preview: the composite view's TextureView, put into it when it has none. */
    public Observable<TextureView> getOutputSource() {
        // Runs for each emitted group and returns the first TextureView child found by index.
        return getCompositeViewSource().map(group -> {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextureView) {
                    return (TextureView) group.getChildAt(i);
                }
            }
            // With no TextureView child, one is created with the group's context and added, so a
            // later emission of the same group finds and reuses it. Example: children
            // [FrameLayout, TextureView] return the child at index 1 and add nothing.
            final TextureView preview = new TextureView(group.getContext());
            group.addView(preview);
            return preview;
        });
    }
}
