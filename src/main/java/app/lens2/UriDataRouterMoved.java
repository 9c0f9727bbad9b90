/*
 * A single class plays many roles, and the int kind chosen by each constructor fixes which one.
 * Every constructor fills the three slots first, second and third with kind-specific objects, and
 * every interface method casts those slots to the types its own kind stored. For example, kind 24
 * keeps a map from request id to subscription that requestUriData fills and cancelRequest drains.
 * Kinds 2 to 28 that take a Core keep it in third, the value in second and a listener in first,
 * and emit enqueues one dispatcher task built from them. Kind 13 builds video streams, kind 11
 * navigators, kind 18 face detectors and kind 25 per-lens state streams.
 */
package app.lens2;

// Moved out of UriDataRouter.java (stays on build/excluded.txt): all its kinds but 6 (the one-shot
// completion forwarder that TimeoutObservable2 builds) and 1 (the broadcast stream, moved back)
// with their constructors, methods and the interfaces
// they implement, since they need classes found nowhere (Tokens, InitialOptions, RouterValueInitializer,
// UnsafeLazyValue, RawResponse, Core, Logger2, StateResolver, EmissionSource ...). UriDataRouter.java keeps kinds 6 and 1 (and, the (int) constructor's kind 27),
// its fields, and the receiver-unregister helpers. The original class header (two lines) is kept below as it was.
// Kind 14 of the (int) constructor went back to UriDataRouter.java (InitialOptions.DEFAULT read as io.grpc.Attributes.EMPTY).
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.AllocatorPolicy;
import com.belrorix.camerakit.internal.ConfigurationKey;
import com.belrorix.camerakit.internal.Disposables;
import facedetection.MobileServicesFaceDetectorFactory;
import unnamed.ItemListener;
import unnamed.ResultListener;

/**
 * Each implemented interface is served by the instances of one kind or a few. A method is only
 * meaningful on an instance whose constructor stored the slot types it casts to.
 */
public class UriDataRouter<T> implements ObservableOnSubscribe, StateResolver, CompletionObserver, NavigatorOwner,
        VideoStreamFactory, ExternalFaceDetectorFactory, UriListener, EmissionSource {
    /**
     * Kind 12 gets an empty list, the Defaults.EMPTY value and a token made from a fresh random
     * UUID string. Any other kind passed here gets LazyLock in first, a LazyValue built from this
     * router in second, and an UnsafeLazyValue in third.
     */
    public UriDataRouter(int kind) {
        this.kind = kind;
        // The return is what keeps the kind-12 slots. Without it, the lazy-value assignments below
        // would overwrite them.
        if (kind == 12) {
            // Same state as UriDataRouter(String) with a random id
            this.second = (T) Defaults.EMPTY;
            this.third = new ArrayList<>();
            this.first = Tokens.fromString(UUID.randomUUID().toString());
            return;
        }
        // kind 14 (default subchannel options) is back in UriDataRouter.java's (int) constructor
        // kind 27 (three empty deques) is back in UriDataRouter.java's (int) constructor
        this.first = LazyLock.INSTANCE;
        // The initializer is handed this router, so the LazyValue in second is tied to the
        // instance being built. The null checks follow Kotlin's lambda-parameter checks and cannot
        // fail on a freshly created object.
        RouterValueInitializer initializer = new RouterValueInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "lambda");
        this.second = (T) new LazyValue((ValueProducer) initializer);
        DefaultValueInitializer defaultInitializer = DefaultValueInitializer.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultInitializer, "lambda");
        this.third = new UnsafeLazyValue(defaultInitializer);
    }
    /**
     * Kind 11 without a listener: second stays null, so getNavigator skips its addListener step.
     * Only the application context is kept, which lives as long as the process rather than one
     * screen.
     */
    public UriDataRouter(Context context, String str) {
        this.kind = 11;
        this.first = context.getApplicationContext();
        this.second = null;
        this.third = new HttpDataSourceFactory(str, null);
    }

    /**
     * Same slot layout as kind 12 of the (int) constructor, but the token comes from the caller's
     * string instead of a random UUID.
     */
    public UriDataRouter(String str) {
        this.kind = 12;
        this.second = (T) Defaults.EMPTY;
        this.third = new ArrayList<>();
        this.first = Tokens.fromString(str);
    }

    /**
     * Kind 0 pairs a raw response with its value and a callback. toString shows the response, and
     * success is the checked way to build one.
     */
    public UriDataRouter(RawResponse rawResponse, Object obj, Callback3 callback3) {
        this.kind = 0;
        this.first = rawResponse;
        this.second = (T) obj;
        this.third = callback3;
    }
    /**
     * Kind 11 with a listener: getNavigator wraps owner's navigator and registers listener on the
     * result.
     */
    public UriDataRouter(Context context, Tag listener, NavigatorOwner owner) {
        this.kind = 11;
        this.first = context.getApplicationContext();
        this.second = (T) listener;
        this.third = owner;
    }

    /**
     * Removes a finished call from the deque in third while holding this router's lock. A call
     * that is not present raises AssertionError, for example when finished is reported twice for
     * the same call.
     */
    public void finished(InFlightCall call) {
        Deque calls = (Deque) this.third;
        synchronized (this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
            synchronized (this) {
                ((Deque) this.second).size();
                ((Deque) this.third).size();
            }
            return;
        }
    }

    @Override
    public void cancelRequest(String requestId) {
        // The null check fails with the parameter's name before the map is touched.
        // ConcurrentHashMap itself would throw a bare NullPointerException on a null key.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        CameraLogger log = CameraLogger.INSTANCE;
        Intrinsics.stringPlus("canceling ", requestId);
        log.debug("UriDataRouter");
        // Kind 24 only: removing the id means a later cancel of the same id finds nothing and does
        // nothing. An id never requested is also a no-op.
        Disposable disposable = (Disposable) ((ConcurrentHashMap) this.third).remove(requestId);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Kind 13: second turns the parsed URI into a source, third is the context and first the frame
     * source factory. Every call builds a new player with its own buffer pool, load control and
     * track selector, so streams share no playback state.
     */
    @Override
    public VideoStream createVideoStream(String str) {
        LegacyUriSource uriSource = ((MediaRequestBuilder) this.second).build(Uri.parse(str));
        Context context = (Context) this.third;
        FrameSourceFactory frameSourceFactory = (FrameSourceFactory) this.first;
        TrackSelectionFactory selectionFactory = new TrackSelectionFactory();
        LensFilterState filterState = LensFilterState.DEFAULT;
        TrackSelectionHelper trackSelector = new TrackSelectionHelper(filterState, selectionFactory);
        BufferPool2 bufferPool = new BufferPool2(true, 65536, 0);
        LoadControl loadControl = new LoadControl(bufferPool, 1000, 1000, 5000, 100, 200, -1, true, 0, false);
        // The player is bound to the looper Util.currentLooper reports for the calling thread.
        Looper looper = Util.currentLooper();
        LensFactory3 clock = LensFactory3.DEFAULT;
        AllocatorPolicy allocatorPolicy = new AllocatorPolicy(clock);
        AudioCapabilities audioCapabilities = AudioCapabilities.getCapabilities(context);
        MediaPlayerImpl mediaPlayer = new MediaPlayerImpl(context, frameSourceFactory, trackSelector, loadControl, null,
                audioCapabilities, allocatorPolicy, clock, looper);
        return new VideoStreamImpl(mediaPlayer, uriSource);
    }

    /**
     * For each kind the steps are the same: skip a disposed emitter, otherwise enqueue a task on
     * the Core in third and register the returned handle with the emitter, so disposing the
     * emitter also reaches the queued work. Kinds differ only in which dispatcher constructor they
     * call. The null marker arguments carry no value; they only pick the overload.
     */
    @Override
    public void emit(ResultEmitter emitter) {
        switch (this.kind) {
            // Kind 2 is the one case that enqueues a DisposableCallback rather than a
            // TaskDispatcher.
            case 2: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new DisposableCallback(emitter, (Logger2) this.first, this.second, (LinkClickListener) null, (ItemListener) null)));
                }
                return;
            }
            case 3: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (EventSink) this.first, this.second)));
                }
                return;
            }
            case 4: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second)));
                }
                return;
            }
            case 7: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (LinkClickListener) null)));
                }
                return;
            }
            case 8: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (ItemListener) null)));
                }
                return;
            }
            case 9: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (ResultListener) null)));
                }
                return;
            }
            case 10: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (LinkClickListener) null, (LinkClickListener) null)));
                }
                return;
            }
            case 15: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (LinkClickListener) null, (ItemListener) null)));
                }
                return;
            }
            case 16: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (EventHandler) this.first, this.second)));
                }
                return;
            }
            case 17: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (LinkClickListener) null, (ResultListener) null)));
                }
                return;
            }
            case 19: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (ItemListener) null, (LinkClickListener) null)));
                }
                return;
            }
            case 20: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (EventSink) this.first, this.second, (LinkClickListener) null)));
                }
                return;
            }
            case 21: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (TrackingCallback) this.first, this.second)));
                }
                return;
            }
            case 22: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (ItemListener) null, (ItemListener) null)));
                }
                return;
            }
            case 23: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Relay) this.first, this.second)));
                }
                return;
            }
            case 26: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (ItemListener) null, (ResultListener) null)));
                }
                return;
            }
            // The default branch handles kind 28 and every kind with no case of its own. For
            // example, a router made by the (Core, Logger2, Object, ResultListener, ItemListener)
            // constructor has kind 28 and lands here.
            default: {
                SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
                if (!callbackEmitter.isDisposed()) {
                    Disposables.add(callbackEmitter, Core.enqueueIfActive((Core) this.third,
                            new TaskDispatcher(emitter, (Logger2) this.first, this.second, (ResultListener) null, (LinkClickListener) null)));
                }
                return;
            }
        }
    }

    /**
     * Kind 24: the request is wrapped in a one-item stream, flat-mapped through
     * CallbackAdapter(this) and subscribed with EventConsumer. DispatchTask3 runs if that
     * subscription is disposed. The resulting subscription is stored under the request's id.
     */
    @Override
    public void requestUriData(UriRequest uriRequest) {
        Intrinsics.checkNotNullParameter(uriRequest, "uriRequest");
        Observable requestStream = new ScalarSingle<>(uriRequest).flatMap(new CallbackAdapter(this));
        uriRequest.toString();
        Disposable disposable = requestStream.doOnDispose(new DispatchTask3(this, uriRequest)).subscribe(new EventConsumer(this),
                Functions.ERROR_CONSUMER, Functions.EMPTY_CONSUMER, Functions.IDENTITY);
        // put returns whatever was stored for the same id, and that older subscription is
        // disposed. This leaves at most one live subscription per id: requesting id "a" twice
        // disposes the first one.
        Disposable previous = (Disposable) ((ConcurrentHashMap) this.third).put(uriRequest.getId(), disposable);
        if (previous != null) {
            previous.dispose();
        }
    }

    /**
     * Kind 25: resolveState compares ids with provider.extra, maps observable and merges in the
     * converter's event stream.
     */
    public UriDataRouter(ComponentProvider3 provider, Observable observable, RequestConverter converter) {
        this.kind = 25;
        this.first = provider;
        this.second = (T) observable;
        this.third = converter;
    }

    /**
     * Kind 24: the map is in third before ActionRunnable, which holds this router, is scheduled on
     * core. This way work running on core finds the map already in place.
     */
    public UriDataRouter(Core core, Iterable iterable) {
        this.kind = 24;
        this.first = core;
        this.second = (T) iterable;
        this.third = new ConcurrentHashMap<>();
        ActionRunnable actionRunnable = new ActionRunnable(this);
        core.schedule(new RunnableConsumer(actionRunnable));
    }

    /**
     * Kind 2. In this overload and in those below that take markers, the marker parameters are
     * never stored; they only decide the kind. For example, adding one LinkClickListener gives
     * kind 4, and adding LinkClickListener then ItemListener gives kind 10.
     */
    public UriDataRouter(Core core, Logger2 logger, Object value) {
        this.kind = 2;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, LinkClickListener marker) {
        this.kind = 4;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, LinkClickListener marker, LinkClickListener marker2) {
        this.kind = 9;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, LinkClickListener marker, ItemListener marker2) {
        this.kind = 10;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, LinkClickListener marker, ResultListener marker2) {
        this.kind = 15;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, ItemListener marker) {
        this.kind = 7;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, ItemListener marker, LinkClickListener marker2) {
        this.kind = 17;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, ItemListener marker, ItemListener marker2) {
        this.kind = 19;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, ItemListener marker, ResultListener marker2) {
        this.kind = 22;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, ResultListener marker) {
        this.kind = 8;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, ResultListener marker, LinkClickListener marker2) {
        this.kind = 26;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    public UriDataRouter(Core core, Logger2 logger, Object value, ResultListener marker, ItemListener marker2) {
        this.kind = 28;
        this.third = core;
        this.second = (T) value;
        this.first = logger;
    }

    /**
     * Kind 21 keeps a TrackingCallback in first. emit passes it, with param from second, to its
     * dispatcher.
     */
    public UriDataRouter(Core core, TrackingCallback callback, Object param) {
        this.kind = 21;
        this.third = core;
        this.second = (T) param;
        this.first = callback;
    }

    /**
     * Kind 23 has the same layout with a Relay in first.
     */
    public UriDataRouter(Core core, Relay relay, Object param) {
        this.kind = 23;
        this.third = core;
        this.second = (T) param;
        this.first = relay;
    }

    /**
     * Kind 3 has an EventSink in first. The LinkClickListener overload below is kind 20 and stores
     * the same slots.
     */
    public UriDataRouter(Core core, EventSink sink, Object param) {
        this.kind = 3;
        this.third = core;
        this.second = (T) param;
        this.first = sink;
    }

    public UriDataRouter(Core core, EventSink sink, Object param, LinkClickListener marker) {
        this.kind = 20;
        this.third = core;
        this.second = (T) param;
        this.first = sink;
    }

    /**
     * Kind 16 has an EventHandler in first.
     */
    public UriDataRouter(Core core, EventHandler handler, Object param) {
        this.kind = 16;
        this.third = core;
        this.second = (T) param;
        this.first = handler;
    }

    /**
     * Kind 13: the context in third and the factory built from it in first are what
     * createVideoStream casts back. The resolver reaches the request builder in second through a
     * MultiTypeDelegate.
     */
    public UriDataRouter(Context context, ResourceResolver resolver) {
        this.kind = 13;
        this.third = context;
        this.first = new FrameSourceFactory(context);
        this.second = (T) new MediaRequestBuilder(new MultiTypeDelegate(resolver), 0);
    }

    /**
     * Kind 18: each argument is checked for null with its name before any slot is filled, so
     * create always finds all three in place.
     */
    public UriDataRouter(MobileServicesFaceDetectorFactory mobileServicesFaceDetectorFactory,
            ConfigurationRepository configurationRepository, NotificationListener analyticsEventHandler) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(mobileServicesFaceDetectorFactory, "mobileServicesFaceDetectorFactory");
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        this.first = mobileServicesFaceDetectorFactory;
        this.second = (T) configurationRepository;
        this.third = analyticsEventHandler;
    }

    /**
     * Kind 0 shows its raw response. Every other kind uses Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((RawResponse) this.first).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Builds a kind-0 router with no callback, and only for a successful response. Any other
     * response throws IllegalArgumentException and creates nothing.
     */
    public static <T> UriDataRouter<T> success(T t, RawResponse rawResponse) {
        if (rawResponse.isSuccessful()) {
            return new UriDataRouter<>(rawResponse, t, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    /**
     * Kind 11: the builder wraps the navigator that the owner in third supplies. A null listener,
     * as left by the (Context, String) constructor, is simply not added.
     */
    @Override
    public DataSource getNavigator() {
        NavigatorBuilder navigatorBuilder = new NavigatorBuilder((Context) first, ((NavigatorOwner) third).getNavigator());
        Tag listener = (Tag) second;
        if (listener != null) {
            navigatorBuilder.addListener(listener);
        }
        return navigatorBuilder;
    }

    /**
     * Only a LensId equal to the provider's extra gets a live stream: observable mapped by
     * ConstantMapper and merged with the converter's event stream. A different lens id, or an id
     * that is not a LensId, gets the empty observable.
     */
    @Override
    public Object resolveState(Object itemId) {
        ItemId id = (ItemId) itemId;
        Intrinsics.checkNotNullParameter(id, "id");
        return id instanceof LensId ?
               (Intrinsics.areEqual((LensId) id, (LensId) ((ComponentProvider3) first).extra) ?
                ((Observable) second).map(ConstantMapper.INSTANCE).mergeWith(((ActionStateHolder) (RequestConverter) third).eventStream) :
                EmptyObservable3.EMPTY) :
               EmptyObservable3.EMPTY;
    }

    /**
     * Kind 18: the current configuration is read on every call, so a change to the flag applies to
     * the next detector created.
     */
    @Override
    public FaceDetector create(ExternalFaceDetectorFactory.DetectionQuality quality) {
        Intrinsics.checkNotNullParameter(quality, "quality");
        FaceDetector detector;
        // With the flag on, the detector's first option is true for every quality except HIGH. The
        // detector is wrapped so that it reports to the listener in third.
        if (((ConfigurationRepository) second).current().isEnabled(ConfigurationKey.ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE)) {
            detector = new AnalyticsFaceDetector(((MobileServicesFaceDetectorFactory) first)
                    .createDetector(new MobileServicesFaceDetectorFactory.Options(quality != ExternalFaceDetectorFactory.DetectionQuality.HIGH, false, false, 6)),
                    (NotificationListener) third);
        } else {
            // With the flag off, only the tag is logged, and the shared NOOP detector is returned
            // in place of a new one.
            CameraLogger.INSTANCE.debug("MobileServicesExternalFaceDetectorFactory");
            detector = FaceDetector.NOOP;
            Intrinsics.checkNotNullExpressionValue(detector,
                    "{\n            Timber.lksr(TAG, \"External face detector is disabled\")\n            ExternalFaceDetector.NOOP\n        }");
        }
        return detector;
    }
}
