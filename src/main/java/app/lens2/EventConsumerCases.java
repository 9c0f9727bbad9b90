/*
 * Sends each incoming value to a handler chosen by kind. Each constructor fixes kind and keeps one
 * collaborator as payload, and accept casts the payload and the value to the types that kind
 * expects before it forwards, stores or reports. If the value is the wrong type for the kind, the
 * cast throws ClassCastException. The kinds cover remote asset subscription, countdown and state
 * updates, metric and report events (processing time, lens swipe, lens spin, option selected),
 * location handling and preview view wiring. Kind 16 builds a kind-23 EventConsumer to pass a
 * location on, so those two kinds work as a pair.
 */
package app.lens2;

// Moved out of EventConsumer.java (stays on build/excluded.txt): all its kinds but 11 and 25, with their
// constructors and the imports only they use, since each needs classes that are out of the build
// (RemoteAssetsHandler, CountdownController, DagMachine, FrameSource, LensHolder, ViewHolder2 ...).
// Kinds 18 and 19 went back to EventConsumer.java with their constructors and the DisplayRotationProvider import.
// Kind 14 (RemoteAssetsProcessor) went back to EventConsumer.java with its constructor.
// Kinds 3 and 6 (FrameSource) went back to EventConsumer.java with their constructors.
// Kind 9 (StreamState) went back to EventConsumer.java with its constructor.
// The original class header is kept below as it was; the switch of accept holds the moved cases.
import kotlin.jvm.internal.Intrinsics;
import android.location.Location;

import com.belrorix.lenses.camera.explorer.preview.DefaultExplorerPreviewView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class EventConsumer implements ValueConsumer {
    /**
     * Picks the case in accept. Only a constructor sets it, so it always matches the payload's
     * type.
     */
    public final int kind;
    /**
     * The collaborator for this kind. accept casts it back to the type its constructor took, so
     * kind and payload must stay matched.
     */
    public final Object payload;

    /**
     * Each constructor sets kind from its parameter type. Overload resolution chooses the kind, so
     * no two kinds can take the same parameter type.
     */
    public EventConsumer(DagMachine machine) {
        kind = 2;
        payload = machine;
    }

    public EventConsumer(location.InputController.Request.InputResult result) {
        kind = 27;
        payload = result;
    }

    @Override
    public final void accept(Object obj) {
        String tag;
        switch (kind) {
            case 0:
                RemoteAssetsHandler assetsHandler = (RemoteAssetsHandler) payload;
                RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor) obj;
                Objects.requireNonNull(assetsHandler);
                // The cache key is made from the lens id, the asset id and the asset type
                // together.
                AssetCacheKey cacheKey = new AssetCacheKey(descriptor.lensId, descriptor.assetId, descriptor.assetType);
                AbstractConfig3 resource = descriptor.resource;
                // Only a resource that is a Labeled2 is kept in pendingCandidates under that key.
                // Any other resource type adds nothing there.
                Labeled2 candidate = null;
                if (resource instanceof Labeled2) {
                    candidate = (Labeled2) resource;
                }
                if (candidate != null) {
                    assetsHandler.pendingCandidates.put(cacheKey, candidate);
                }
                Intrinsics.stringPlus("processing ", descriptor);
                tag = "DefaultRemoteAssetsProcessor";
                Intrinsics.checkNotNullParameter(tag, "tag");
                // A resource that is not a ContentUri becomes null here, so the subscription
                // branch below is skipped for it.
                AbstractConfig3 uriResource = descriptor.resource;
                if (!(uriResource instanceof ContentUri)) {
                    uriResource = null;
                }
                ContentUri contentUri = (ContentUri) uriResource;
                boolean subscribed = false;
                if (contentUri != null) {
                    // The lens id comes from the descriptor's metadata first. When extractLensId
                    // gives null, the descriptor's own lens id string is used.
                    String lensIdString = common.ReactiveUtilsKt.extractLensId(descriptor.metadata);
                    if (lensIdString == null) {
                        lensIdString = descriptor.lensId.id;
                    }
                    Adapter assetsAdapter = assetsHandler.adapter;
                    // TaskConsumer receives each item resolved from the content URI, and errors go
                    // to Functions.ERROR_CONSUMER. The wrapper is subscribed first and then
                    // registered with the adapter under the lens id.
                    TaskConsumer taskConsumer = new TaskConsumer(assetsHandler, lensIdString, descriptor);
                    Observable itemSource = assetsHandler.itemSource.resolve(contentUri);
                    ValueConsumer errorConsumer = Functions.ERROR_CONSUMER;
                    Objects.requireNonNull(itemSource);
                    ConsumerWrapper wrapper = new ConsumerWrapper(taskConsumer, errorConsumer);
                    itemSource.subscribe(wrapper);
                    assetsAdapter.register(lensIdString, wrapper);
                    subscribed = true;
                }
                // Without a ContentUri, the descriptor goes to the event queue as a
                // LensTaskFactory instead, so each descriptor takes exactly one of the two paths.
                if (!subscribed) {
                    assetsHandler.eventQueue.dispatch((ExtensionCallback) new LensTaskFactory(descriptor, assetsHandler));
                    return;
                }
                return;
            case 1:
                CountdownController countdown = (CountdownController) payload;
                AbstractMediaResource mediaResource = (AbstractMediaResource) obj;
                Intrinsics.checkNotNullParameter(countdown, "");
                // Each media resource is pushed onto the countdown subject unchanged.
                countdown.countdownSubject.onNext(mediaResource);
                return;
            case 2:
                DagMachine machine = (DagMachine) payload;
                StateUpdate update = (StateUpdate) obj;
                Intrinsics.checkNotNullParameter(machine, "");
                Intrinsics.stringPlus("onNext = ", update.value);
                // Each StateUpdate triggers exactly one machine.update() call. The update itself
                // is not passed to the machine.
                machine.update();
                return;
            case 4:
                LensHolder lensHolder = (LensHolder) payload;
                // Each PersistenceResult is wrapped in a LensTaskFunction and dispatched on the
                // holder's dispatcher.
                lensHolder.dispatcher.dispatch((ExtensionCallback) new LensTaskFunction((PersistenceResult) obj));
                return;
            case 5:
                ViewHolder2 viewHolder = (ViewHolder2) payload;
                Pair recordingPair = (Pair) obj;
                Intrinsics.checkNotNullParameter(viewHolder, "");
                // The pair holds the recording flag first and the sample statistics second.
                boolean recording = ((Boolean) recordingPair.first).booleanValue();
                SampleStatistics stats = (SampleStatistics) recordingPair.second;
                EventSink metricsSink = (EventSink) viewHolder.metrics;
                // The metric's timestamp is the clock read in milliseconds when the pair arrives.
                long processingTimestamp = ((DurationConverter) viewHolder.clock).convertDuration(TimeUnit.MILLISECONDS);
                double average = stats.mean;
                // Math.round would turn NaN into 0, so a NaN mean is rejected before any metric is
                // built. A mean of 16.6 is recorded as 17.
                if (Double.isNaN(average)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                long round = Math.round(average);
                Metric metric = new TimerMetric("lens.processing_time", processingTimestamp, round);
                // The is_recording tag holds the text "true" or "false".
                metric.tag("is_recording", String.valueOf(recording));
                metricsSink.accept(metric);
                return;
            case 7:
                LensInitializer initializer = (LensInitializer) payload;
                BaseMapper mapper = (BaseMapper) obj;
                Intrinsics.checkNotNullParameter(initializer, "");
                // Only a LensEffect mapper produces a ButtonShownEvent for its lens id. Any other
                // BaseMapper is ignored.
                if (mapper instanceof LensEffect) {
                    NotificationListener initEvents = initializer.events;
                    LensId effectLensId = ((LensEffect) mapper).getLensId();
                    initEvents.accept(new ButtonShownEvent(effectLensId));
                }
                return;
            case 8:
                WriterFactory writerFactory = (WriterFactory) payload;
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(writerFactory, "$writerFactory");
                // A null value fails this check before enabled changes. Otherwise each Boolean
                // replaces the previous setting.
                Intrinsics.checkNotNullExpressionValue(enabled, "");
                writerFactory.enabled = enabled;
                return;
            case 10:
                LazyProvider3 lazyProvider = (LazyProvider3) payload;
                BaseStreamHolder streamHolder = (BaseStreamHolder) obj;
                Intrinsics.checkNotNullParameter(lazyProvider, "");
                ((NotificationListener) lazyProvider.listener).accept(NoneSpec.INSTANCE);
                return;
            case 12:
                FeatureController featureController = (FeatureController) payload;
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(featureController, "");
                return;
            case 13:
                TimedFrameSource timedSource = (TimedFrameSource) payload;
                AppliedLensTimings timings = (AppliedLensTimings) obj;
                Intrinsics.checkNotNullParameter(timedSource, "");
                EventSink<ReportEvent> reportSink = timedSource.reports;
                // The times in the timings are divided by 1000.0 for the swipe event. For example,
                // startTime 2000 and endTime 5500 give an elapsed 3.5 and a start of 2.0. The
                // timestamp is endGate read in milliseconds.
                String swipedLensId = timings.lensId.id;
                SampleStatistics frameStats = timings.frameStats;
                double mean = frameStats.mean;
                double stdDev = frameStats.stdDev;
                double rate = timings.rate;
                long endTime = timings.endTime;
                long startTime = timings.startTime;
                double duration = timings.duration / 1000.0;
                long swipeTimestamp = timedSource.endGate.convertDuration(TimeUnit.MILLISECONDS);
                reportSink.accept(new LensSwipe(swipedLensId, mean, stdDev, rate, (endTime - startTime) / 1000.0, startTime / 1000.0, duration, swipeTimestamp));
                return;
            case 15:
                LazyOutputsSource outputsSource = (LazyOutputsSource) payload;
                FinishedState finishedState = (FinishedState) obj;
                Intrinsics.checkNotNullParameter(outputsSource, "");
                NotificationListener sessionListener = outputsSource.sessionFactory;
                // The session key joins id and index with an underscore, so id "a" and index 3
                // give "a_3". It fills the sixth CustomEventData argument, and 478 is passed as
                // the last one.
                String sessionKey = finishedState.id + "_" + finishedState.index;
                CustomEventData eventData = new CustomEventData("GEOLENS_SCAN_SESSION_EVENT", null, null, null, null, sessionKey, null, null, null, 478);
                sessionListener.accept(new CustomLensEvent(eventData));
                return;
            case 16:
                LensCore2 lensCore = (LensCore2) payload;
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(lensCore, "");
                // lensCore.provider() must be a LocationProvider, and null throws. A new kind-23
                // consumer wraps it, so the location reaches kind 23's lastLocation update
                // synchronously, wrapped as LocationData.
                LocationProvider locationProvider = (LocationProvider) lensCore.provider();
                Objects.requireNonNull(locationProvider);
                EventConsumer locationConsumer = new EventConsumer(locationProvider);
                Intrinsics.checkNotNullExpressionValue(location, "location");
                locationConsumer.accept(new LocationData(location));
                return;
            case 17:
                LazyHolder lazyHolder = (LazyHolder) payload;
                ActionEvent actionEvent = (ActionEvent) obj;
                Intrinsics.checkNotNullParameter(lazyHolder, "");
                ((Supplier) lazyHolder.handler.getValue()).handle(actionEvent);
                return;
            case 20:
                ComponentProvider3 componentProvider = (ComponentProvider3) payload;
                InfoCardOpenedEvent infoCardEvent = (InfoCardOpenedEvent) obj;
                Intrinsics.checkNotNullParameter(componentProvider, "");
                LensId openedLensId = infoCardEvent.lensId;
                // A null instance provider throws NullPointerException here.
                Objects.requireNonNull((LensInstanceProvider) componentProvider.instanceProvider);
                new LensOpenAction(openedLensId);
                return;
            case 21:
                ConfigHolder5 configHolder = (ConfigHolder5) payload;
                Intrinsics.checkNotNullParameter(configHolder, "$context");
                // Only a DefaultExplorerPreviewView is wired. Any other value returns without
                // effect.
                if (obj instanceof DefaultExplorerPreviewView) {
                    DefaultExplorerPreviewView previewView = (DefaultExplorerPreviewView) obj;
                    Objects.requireNonNull(previewView);
                    Intrinsics.checkNotNullParameter("DefaultExplorerPreviewView", "tag");
                    // The view's lensItems and visibilityChanges are combined into pairs, and a
                    // LensActionFunction is built from the view and configHolder.
                    Observable actions = CombineLatestFactory.instance.combinePair(previewView.lensItems, previewView.visibilityChanges).c0().r0(new LensActionFunction(previewView, configHolder));
                    int bufferSize = Flowable.BUFFER_SIZE;
                    // requirePositive checks Flowable.BUFFER_SIZE before it sizes the
                    // SwitchingObservable.
                    Preconditions.requirePositive(bufferSize, "bufferSize");
                    Observable observed = new SwitchingObservable<>(actions, Functions.IDENTITY, bufferSize, false).H(configHolder.schedulers.main()).l0(ValueFunctions.INSTANCE);
                    ViewCallback viewCallback = new ViewCallback(previewView);
                    // ViewCallback is attached through LifecycleObservable. DispatchConsumer2
                    // delivers each result to the view, and errors go to ERROR_CONSUMER.
                    Observable lifecycle = new LifecycleObservable<>(observed, Functions.EMPTY_CONSUMER, viewCallback);
                    ZipObserver observer = new ZipObserver<>(new DispatchConsumer2(previewView), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
                    lifecycle.n(observer);
                    // The observer is placed in the view's current subscription slot through
                    // Disposals.replace.
                    com.belrorix.camerakit.internal.Disposals.replace(previewView.subscriptions.current, observer);
                    return;
                }
                return;
            case 22:
                LensApplyConsumer applyConsumer = (LensApplyConsumer) payload;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(applyConsumer, "");
                // The triple holds the lens id, a pair of (applied flag, latency) and the view
                // time.
                LensId appliedLensId = (LensId) triple.first;
                Pair applyPair = (Pair) triple.second;
                Long viewTime = (Long) triple.third;
                long currentTimeMillis = applyConsumer.clock.convertDuration(TimeUnit.MILLISECONDS);
                Boolean lensApplied = (Boolean) applyPair.first;
                long longValue = ((Number) applyPair.second).longValue();
                Intrinsics.checkNotNullExpressionValue(lensApplied, "lensApplied");
                boolean applied = lensApplied.booleanValue();
                // An applied lens records its latency as lens.apply_lens_latency. For a lens that
                // was not applied, the latency takes the place of viewTime.
                if (applied) {
                    applyConsumer.metrics.accept(new TimerMetric("lens.apply_lens_latency", currentTimeMillis, longValue));
                }
                if (!applied) {
                    viewTime = Long.valueOf(longValue);
                }
                // If viewTime is null and the lens was applied, this check fails.
                Intrinsics.checkNotNullExpressionValue(viewTime, "viewTimeMillis");
                // A spin event is sent only when the view time is at least 100, and it is reported
                // divided by 1000. For example, 250 becomes 0.25, while 99 sends nothing.
                if (viewTime.longValue() >= 100) {
                    applyConsumer.reports.accept(new LensSpinEvent(appliedLensId.id, ((double) viewTime.longValue()) / 1000.0d, currentTimeMillis));
                    return;
                }
                return;
            case 23:
                LocationProvider geoProvider = (LocationProvider) payload;
                AbstractPayload geoPayload = (AbstractPayload) obj;
                Objects.requireNonNull(geoProvider);
                Intrinsics.stringPlus("process: ", geoPayload);
                tag = "DefaultGeoDataProcessor";
                Intrinsics.checkNotNullParameter(tag, "tag");
                // Only LocationData updates lastLocation. Any other AbstractPayload is ignored.
                if (geoPayload instanceof LocationData) {
                    geoProvider.lastLocation.set(((LocationData) geoPayload).location);
                    return;
                }
                return;
            case 24:
                ((ErrorReporter) payload).report((Throwable) obj);
                return;
            case 26:
                UriDataRouter router = (UriDataRouter) payload;
                Response response = (Response) obj;
                Intrinsics.checkNotNullParameter(router, "");
                Intrinsics.checkNotNullExpressionValue(response, "response");
                ((TaskDispatcher) router.dispatcher).dispatch((ExtensionCallback) new LensTaskFunction(response));
                return;
            case 27:
                location.InputController.Request.InputResult inputResult = (location.InputController.Request.InputResult) payload;
                UnitValue unitValue = (UnitValue) obj;
                Intrinsics.checkNotNullParameter(inputResult, "$inputResult");
                // The value only signals progress. The stored result must be an
                // InputResult.Finished, and its callback, when present, runs once for every value
                // received.
                Runnable callback = ((location.InputController.Request.InputResult.Finished) inputResult).callback;
                if (callback != null) {
                    callback.run();
                }
                return;
            case 28:
                MediaProcessor mediaProcessor = (MediaProcessor) payload;
                FactoryBase factoryBase = (FactoryBase) obj;
                Intrinsics.checkNotNullParameter(mediaProcessor, "");
                ((Supplier) mediaProcessor.handler.getValue()).handle(factoryBase);
                return;
            default:
                // Handles kind 29 and any kind without its own case. The pair holds the signal
                // first and the option index second.
                ResultsFeed feed = (ResultsFeed) payload;
                Pair selection = (Pair) obj;
                Intrinsics.checkNotNullParameter(feed, "");
                Signal signal = (Signal) selection.first;
                int intValue = ((Number) selection.second).intValue();
                NotificationListener optionListener = feed.listener;
                String selectedLensId = signal.lensId.id;
                // The event carries the lens id, the index and the item count. For example, index
                // 2 among 5 items gives OnLensOptionSelected(id, 2, 5).
                int size = signal.items.size();
                optionListener.accept(new OnLensOptionSelected(selectedLensId, intValue, size));
                return;
        }
    }

    public EventConsumer(CountdownController countdown) {
        kind = 1;
        payload = countdown;
    }

    public EventConsumer(LensCore2 lensCore) {
        kind = 16;
        payload = lensCore;
    }

    public EventConsumer(LensHolder lensHolder) {
        kind = 4;
        payload = lensHolder;
    }

    public EventConsumer(LensInitializer initializer) {
        kind = 7;
        payload = initializer;
    }

    /**
     * Kind 16 also builds this consumer directly, so kind 23 receives locations wrapped from raw
     * Location values.
     */
    public EventConsumer(LocationProvider locationProvider) {
        kind = 23;
        payload = locationProvider;
    }

    public EventConsumer(ComponentProvider3 componentProvider) {
        kind = 20;
        payload = componentProvider;
    }

    public EventConsumer(ConfigHolder5 configHolder) {
        kind = 21;
        payload = configHolder;
    }

    public EventConsumer(ErrorReporter errorReporter) {
        kind = 24;
        payload = errorReporter;
    }

    public EventConsumer(FeatureController featureController) {
        kind = 12;
        payload = featureController;
    }

    public EventConsumer(LensApplyConsumer applyConsumer) {
        kind = 22;
        payload = applyConsumer;
    }

    public EventConsumer(LazyHolder lazyHolder) {
        kind = 17;
        payload = lazyHolder;
    }

    public EventConsumer(LazyOutputsSource outputsSource) {
        kind = 15;
        payload = outputsSource;
    }

    public EventConsumer(LazyProvider3 lazyProvider) {
        kind = 10;
        payload = lazyProvider;
    }

    public EventConsumer(TimedFrameSource timedSource) {
        kind = 13;
        payload = timedSource;
    }

    public EventConsumer(MediaProcessor mediaProcessor) {
        kind = 28;
        payload = mediaProcessor;
    }

    public EventConsumer(ResultsFeed feed) {
        kind = 29;
        payload = feed;
    }

    public EventConsumer(UriDataRouter router) {
        kind = 26;
        payload = router;
    }

    public EventConsumer(ViewHolder2 viewHolder) {
        kind = 5;
        payload = viewHolder;
    }

    public EventConsumer(WriterFactory writerFactory) {
        kind = 8;
        payload = writerFactory;
    }

    /**
     * Kind 0's handler reads this handler's pendingCandidates, adapter, itemSource and eventQueue
     * on every call.
     */
    public EventConsumer(RemoteAssetsHandler assetsHandler) {
        kind = 0;
        payload = assetsHandler;
    }
}
