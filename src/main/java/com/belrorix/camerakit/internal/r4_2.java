package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;

import app.lens2.AudioProcessorFactory;
import app.lens2.AudioRecordSource;
import app.lens2.BuilderConfig;
import app.lens2.ApplicationInfo2;
import app.lens2.LazyFeatureHolder;
import app.lens2.LegalProcessorSource;
import app.lens2.LegalPromptHandler;
import app.lens2.LensesSource;
import app.lens2.MapStateSource;
import app.lens2.PromptProcessorConfig;
import app.lens2.CompositeDisposable;
import app.lens2.ComponentBase;
import app.lens2.ErrorPredicate3;
import app.lens2.RenderListener;
import app.lens2.Supplier;
import app.lens2.ErrorRoutingConsumer;
import app.lens2.ContextInterceptor;
import app.lens2.CopyableState;
import app.lens2.EventSink2;
import app.lens2.ExtensionCallback;
import app.lens2.SchedulerProvider2;
import app.lens2.HeaderInterceptor;
import app.lens2.InterceptedChannel;
import app.lens2.IterableTransformer;
import app.lens2.EventWrapper;
import app.lens2.ExtensionMetric;
import app.lens2.LensesDependencies;
import app.lens2.MappedObservable;
import app.lens2.NetworkStatusHolder;
import app.lens2.Observable;
import app.lens2.CallableObservable;
import app.lens2.Subscribable2;
import app.lens2.NamedProject;
import app.lens2.OperationalMetric;
import app.lens2.RemoteChannels;
import app.lens2.RpcChannel;
import app.lens2.RunnableConsumer;
import app.lens2.SchedulersProvider;
import app.lens2.SessionContext;
import app.lens2.SessionEvent;
import app.lens2.UnauthorizedCallCallback;
import app.lens2.ValueConsumer;
import app.lens2.ValueSupplier4;
import com.belrorix.camerakit.PromptProcessor;
import location.AudioProcessor;
import location.LocationSourceFactory;
import com.belrorix.camerakit.extension.Extension;

import io.grpc.okhttp.OkHttpChannelBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The session module's providers (DefaultSession.Module, app.lens2.SessionModule): each builds one
 * slot of the session's graph from the slots that the module hands it.
 */
public final class r4_2 {

    private r4_2() {
    }

    /** The language that the lens service calls ask for: the default locale's tag. */
    public static String a() {
        final String languageTag = Locale.getDefault().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "getDefault().toLanguageTag()");
        return languageTag;
    }

    /**
     * The lens service channel: a channel given to the module is used as it is, else one is built
     * for the gateway of the application info and shut down with the session store. A call that
     * the service refuses for the application reaches the error handler as
     * UnauthorizedApplicationException.
     */
    public static RpcChannel h(final Context context, final ValueSupplier4<String> deviceIdProvider, final ValueSupplier4<NetworkType> networkReachabilityProvider, final RpcChannel channel, final SessionContext userAgent, final String language, final ValueConsumer<Throwable> errorHandler, final CompositeDisposable disposeOnClose, final Set<String> lensGroupIds, final EventSink2<OperationalMetric> operationalEventReporter, final Extension.Registry extensionRegistry, final SchedulersProvider schedulersProvider, final NamedProject attributedFeature) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        RpcChannel base = channel;
        if (base == null) {
            final CopyableState managed = RemoteChannels.buildChannel(OkHttpChannelBuilder.forTarget(userAgent.config.remoteServiceGateway), userAgent);
            disposeOnClose.add(new RunnableConsumer(managed::copy));
            base = managed;
        }
        if (networkReachabilityProvider != null) base = new InterceptedChannel(base, new app.lens2.CachingInterceptor(app.lens2.Clock.INSTANCE, app.lens2.SystemClock2.INSTANCE, 0L, java.util.concurrent.TimeUnit.SECONDS, java.util.Collections.emptySet(), java.util.Collections.singleton(app.lens2.ServiceConfigUtil.getGroupMethod()), java.util.concurrent.ConcurrentHashMap.newKeySet(), java.util.Collections.singleton(RemoteChannels.languageHeaderKey), networkReachabilityProvider, () -> new java.io.File(context.getCacheDir(), "RemoteServices")));
        // The request headers (device id, application id and token, language, time zone) go on
        // beneath the unauthorized-answer path.
        final ValueSupplier4<String> timeZone = () -> TimeZone.getDefault().getID();
        final RpcChannel withHeaders = new InterceptedChannel(base, new HeaderInterceptor(deviceIdProvider, userAgent.config, language, MediaUtils.lazy(timeZone)));
        return new InterceptedChannel(withHeaders, new ContextInterceptor(new UnauthorizedCallCallback(errorHandler, userAgent)));
    }

    /**
     * The session's error handler: each error goes to the handler that the builder was given, as
     * the options hold it when the error comes; undeliverable errors are dropped, and an error
     * with no handler (options cleared on close) is thrown.
     */
    public static ValueConsumer<Throwable> e(final AtomicReference<BuilderConfig> externalOptions, final LensesDependencies session, final EventSink2<OperationalMetric> operationalEventReporter, final EventSink2<SessionEvent> sessionEventReporter) {
        Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
        return error -> {
            final BuilderConfig options = externalOptions.get();
            new ErrorRoutingConsumer(options == null ? null : options.errorSink, 1).accept(error);
        };
    }

    /**
     * Whether the session is still open, read on each subscription: closing the session clears
     * the options.
     */
    public static Observable<Boolean> l(final AtomicReference<BuilderConfig> externalOptions, final SchedulersProvider schedulersProvider, final NamedProject attributedFeature) {
        Intrinsics.checkNotNullParameter(externalOptions, "externalOptions");
        return new CallableObservable<>(() -> externalOptions.get() != null);
    }

    /**
     * Whether the legal prompt was accepted: the prompt source's answers, the last one replayed to
     * each subscriber; the source stays subscribed until the session store is disposed.
     */
    public static Observable<Boolean> m(final Subscribable2<PromptProcessor.PromptInput.Response> legalPrompt, final CompositeDisposable disposeOnClose) {
        Intrinsics.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        final Observable<Boolean> accepted = new MappedObservable<PromptProcessor.PromptInput.Response, Boolean>(legalPrompt, response -> response instanceof PromptProcessor.PromptInput.Response.Accepted, 0);
        return accepted.replay(1).autoConnect(1, disposeOnClose::add);
    }

    /**
     * The session's metrics client: operational, business and extension metrics, each kind sent
     * by its publisher while the session may send; closed with the session.
     */
    public static NetworkStatusHolder p(final LensesDependencies session, final Context context, final IterableTransformer<OperationalMetric> operationalMetricPublisher, final IterableTransformer<EventWrapper> businessMetricPublisher, final IterableTransformer<ExtensionMetric> extensionMetricPublisher, final Observable<Boolean> enabled, final CompositeDisposable disposeOnClose, final Extension.Registry extensionRegistry) {
        final Map<Class<?>, IterableTransformer<?>> publishers = new LinkedHashMap<>();
        publishers.put(OperationalMetric.class, operationalMetricPublisher);
        publishers.put(EventWrapper.class, businessMetricPublisher);
        publishers.put(ExtensionMetric.class, extensionMetricPublisher);
        final NetworkStatusHolder client = new NetworkStatusHolder(publishers, enabled);
        disposeOnClose.add(new RunnableConsumer(client::close));
        return client;
    }

    /** Business events, sent through the metrics client. */
    public static EventSink2<EventWrapper> f(final NetworkStatusHolder client, final CompositeDisposable disposeOnClose, final Extension.Registry extensionRegistry) {
        return client.sink(EventWrapper.class);
    }

    /** Operational metrics, sent through the metrics client. */
    public static EventSink2<OperationalMetric> r(final NetworkStatusHolder client, final CompositeDisposable disposeOnClose, final Extension.Registry extensionRegistry) {
        return client.sink(OperationalMetric.class);
    }

    /** The microphone, read on a thread of its own while an audio processor is attached to it. */
    public static LocationSourceFactory<AudioProcessor> c(final AtomicReference<BuilderConfig> externalOptions, final Context context, final SchedulersProvider schedulersProvider, final NamedProject attributedFeature) {
        return (LocationSourceFactory) new AudioProcessorFactory(Executors.newCachedThreadPool(), AudioRecordSource.INSTANCE);
    }

    /**
     * The legal prompt: shown by LegalPromptActivity, its answer reported back; none when the
     * application's manifest holds a verified bypass.
     */
    public static LocationSourceFactory<PromptProcessor> d(final AtomicReference<BuilderConfig> externalOptions, final Context context, final ApplicationInfo2 applicationInfo, final EventSink2<OperationalMetric> operationalEventReporter) {
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        if (applicationInfo.bypassLegalPrompt) {
            return (LocationSourceFactory) LocationSourceFactory.Default.INSTANCE;
        }
        return (LocationSourceFactory) new LegalProcessorSource(context, operationalEventReporter, new PromptProcessorConfig(), new LegalPromptHandler(context));
    }

    /** The session's prompt processor on the legal prompt source; disposed with the session. */
    public static LensesSource i(final LocationSourceFactory<PromptProcessor> source, final MapStateSource configuration, final Context context, final CompositeDisposable disposeOnClose, final SchedulersProvider schedulersProvider, final NamedProject attributedFeature) {
        final LensesSource processor = new LensesSource(source, configuration, context.getResources(), ((LazyFeatureHolder) schedulersProvider).createSubscription(attributedFeature.newTagged("DefaultSession.Module#legalProcessor")));
        disposeOnClose.add(processor);
        return processor;
    }

    /**
     * The session's composite view, inflated into the builder's preview stub on the main thread; none
     * when the builder was given no preview view.
     */
    public static Observable<ViewGroup> j(final AtomicReference<BuilderConfig> externalOptions, final ExtensionCallback<Context, androidx.asynclayoutinflater.view.AsyncLayoutInflater> inflaterFactory, final SchedulersProvider schedulersProvider, final NamedProject attributedFeature) {
        final BuilderConfig options = externalOptions.get();
        if (options == null || options.stub == null) {
            return (Observable<ViewGroup>) (Observable) app.lens2.EmptyObservable3.INSTANCE;
        }
        final SchedulerProvider2 schedulers = ((LazyFeatureHolder) schedulersProvider).createSubscription(attributedFeature.newTagged("DefaultSession.Module#compositeView"));
        return new CallableObservable<ViewGroup>(() -> {
            final ViewStub stub = externalOptions.get().stub;
            stub.setLayoutResource(com.rendania.halftime.R.layout.camerakit_session);
            return (ViewGroup) stub.inflate();
        }).subscribeOn(schedulers.getRenderScheduler());
    }

    /**
     * The no-network back-off controller: the builder's, else one on the session's network status
     * component, retrying what its detectors accept and waiting on its network status manager.
     */
    public static RenderListener g(final RenderListener backOffController, final Supplier<? extends ComponentBase> networkStatusComponent) {
        if (backOffController != null) {
            return backOffController;
        }
        final ComponentBase component = networkStatusComponent.get();
        return new ErrorPredicate3(component.schedulers(), component.networkStatusManager(), component.retryableErrors());
    }

    /**
     * The session's lenses component. It is DefaultLensesComponent on the session, the composite
     * view, the camera and legal prompt flags and the builder's config consumers; that class does
     * not build yet, so the reference stays empty and LensSession3.getLenses gives the default.
     */
    public static AtomicReference<com.belrorix.camerakit.lenses.LensesComponent> b(final AtomicReference<BuilderConfig> externalOptions, final LensesDependencies session, final Observable<ViewGroup> compositeView, final Observable<Boolean> cameraEnabled, final Observable<Boolean> legalPromptAccepted, final CompositeDisposable disposeOnClose) {
        return new AtomicReference<>();
    }

    /**
     * The session's shader cache (LensesSwitchingProvider's display helper, read as Tagged8): the
     * render passes' compiled shaders, their sources read from the context's raw resources.
     */
    public static app.lens2.ShaderCache q(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new app.lens2.ShaderCache(new app.lens2.ShaderSourceCache(context.getResources()));
    }

    /** The network type: the builder's provider, else the component's current network status. */
    public static ValueSupplier4<NetworkType> o(final ValueSupplier4<NetworkType> networkReachabilityProvider, final Supplier<? extends ComponentBase> networkStatusComponent) {
        if (networkReachabilityProvider != null) {
            return networkReachabilityProvider;
        }
        return () -> networkStatusComponent.get().networkStatus().getCurrentLog().getState();
    }
}
