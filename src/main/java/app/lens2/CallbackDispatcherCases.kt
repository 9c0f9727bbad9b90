/*
 * A callback chosen by a kind number: each secondary constructor fixes the kind and keeps two
 * values, source and argument, and every entry point casts them back to the types that kind's
 * constructor took. apply maps an incoming value to a stream or a result for kinds 0 to 27 and the
 * default branch; configureEffect fills an effect builder from a filter request and a cache
 * holder; subscribe only acts for kind 20, where it starts location tracking for an emitter. A
 * kind must only be reached through the entry point its constructor serves, or the casts throw
 * ClassCastException.
 */
package app.lens2

// Moved out of CallbackDispatcher.kt (stays on build/excluded.txt): all its kinds but 19, with their
// constructors, apply, configureEffect and subscribe's other branches: each needs classes that are out
// of the build or found nowhere (d2_2, StubInflater, LensFileDownloader, the excluded CameraComponent ...).
// Kind 19 went back to CallbackDispatcher.kt with its constructor, kinds 13 and 14 with theirs (apply as
// IoFunction.apply2, what Observable.flatMap and map take), kind 22 (ViewBinder2's) with its own, kind 18
// (ReactiveUtilsKt.fromSource's emitter) with its own. Kind 27 (put back here:
// no first-commit line builds it; CachedSource calls the one-argument CallbackAdapter) has firstOrError and
// flatMapStream, which the tree's Observable and Observable2 do not have. Kind 28 (a layout inflated into
// a ViewStub: the written StubInflater and StubInflateListener) went back with its constructor. The
// original class header and the imports of the file are kept below as they were.

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import assets.PayloadLoader
import callables.ConstantCallable
import com.looksery.sdk.domain.CombinedComplexEffectDescriptor
import com.looksery.sdk.domain.ComplexEffectDescriptor
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.d2_2
import com.belrorix.camerakit.internal.l2_2
import com.belrorix.camerakit.internal.DisposableHelper
import conversion.Conversions
import app.camera.zoom.CaseDispatcher
import inflation.AsyncInflater
import latency.ElapsedTimeMapper
import location.Tracking
import predicates.IndexedPredicate
import timing.LensLoadTimeMapper
import java.util.Objects
import java.util.concurrent.TimeUnit

// The kind selects which of the callbacks below this instance runs.
class CallbackDispatcher private constructor(val kind: Int, val source: Any, val argument: Any?) :
    Mapper<Any, Any>,
    CombinedComplexEffectDescriptor.EffectConfigurator,
    EmitterSource<Any> {

    /**
     * The kind picks the branch; o is cast to what that kind's upstream emits. Kinds with no
     * branch of their own, such as 29, fall into the else branch.
     */
    override fun apply(o: Any): Any = when (kind) {
        0 -> {
            val scheduledExecution = source as DurationConverter
            val lensSession = argument as LensCore2
            val initiatedState = o as InitiatedState
            // first() throws NoSuchElementException when the state holds no filter requests, so
            // kind 0 needs at least one.
            val lensId = initiatedState.filterRequests.first().lensId
            // The start time is read once, when apply runs, so the load time counts from the
            // arrival of this state, not from the lifecycle event.
            val loadingStartMs = scheduledExecution.convertDuration(TimeUnit.MILLISECONDS)
            lensSession.lifecycle().events()
                .filter(LensIdFunction(lensId, 1))
                .take(1L)
                .map(LensLoadTimeMapper(lensId, scheduledExecution, loadingStartMs))
        }
        2 -> {
            val feedback = source as d2_2
            val newSubscriberFactory = argument as StaticLens
            // Kind 2 wraps a loader over the feedback and the lens in a DeferredStream; it does
            // not read o.
            DeferredStream(PayloadLoader(feedback, newSubscriberFactory))
        }
        3 -> {
            // Kind 3 ignores o and both kept values and returns the same shared NoOpHandler each
            // time.
            NoOpHandler.INSTANCE
        }
        4 -> {
            val request = source as MediaAction
            val presetImages = argument as List<*>
            val mediaResult = o as MediaResult
            val actionLensId = request.lensId()
            // Kind 4 turns each picked image or video into picker media keyed by an id built from
            // its URI.
            val images = mediaResult.media
                .map { media ->
                    if (media is ImageInfo) {
                        // The face is appended to the URI, so one image with two different faces
                        // gets two ids; an id that is not a LensId yields null and is dropped by
                        // filterNotNull below.
                        ItemId.FACTORY.from("${media.uri()}${media.face}").let { lensId ->
                            if (lensId is LensId) {
                                ImageMedia2(lensId, media.uri(), media.thumbnailUri(), media.width, media.height, media.rotation, media.face)
                            } else {
                                null
                            }
                        }
                    } else if (media is Video) {
                        ItemId.FACTORY.from(media.uri()).let { lensId ->
                            if (lensId is LensId) {
                                VideoMedia(lensId, media.uri(), media.thumbnailUri(), media.durationMs)
                            } else {
                                null
                            }
                        }
                    } else {
                        // Media that is neither an image nor a video makes apply throw.
                        throw NoWhenBranchMatchedException()
                    }
                }
                .filterNotNull()
            // Presets come before the picked media, and + keeps any duplicates.
            val presetSet = presetImages + images
            val allMediaLoaded = mediaResult.allMediaLoaded
            MediaPickerResult(actionLensId, null, presetSet, allMediaLoaded, 2)
        }
        5 -> {
            val filterInfoFactory = source as TimedFrameSource
            val pauseSubject = argument as Signal<*>
            val lensSession = o as LensCore2
            // Kind 5: concatMap handles each LensActivated in order; the next one's stream is
            // subscribed only after the previous one completes.
            lensSession.lifecycle().events().ofType(LensActivated::class.java)
                .concatMap(CaseDispatcher(filterInfoFactory, lensSession, pauseSubject))
        }
        6 -> {
            val journal = source as TimedFrameSource
            val frameTimingsListener = argument as CounterValue
            val renderCycleTiming = o as SampleStatistics
            // Clock in milliseconds less the counter's value: with a clock of 5000 and a counter
            // of 4980 the pair carries 20.
            val frameProcessingDurationNs = journal.clock.convertDuration(TimeUnit.MILLISECONDS) - frameTimingsListener.value
            Pair<SampleStatistics, Long>(renderCycleTiming, frameProcessingDurationNs)
        }
        7 -> {
            val lensStateEvent = source as AbstractHolder4
            val lensFeatureStore = argument as LensFeatureStore
            val lensDispatchEvent = o
            // Kind 7 only answers status events for the lens of the hint request; anything else
            // gives EmptyStream.
            if (lensDispatchEvent is StatusHolder && lensDispatchEvent.lensId == lensStateEvent.lensId()) {
                val activeLensId = lensStateEvent.lensId()
                // The request must be a ShowHint here, or the cast throws.
                val lensHint = (lensStateEvent as ShowHint).hintId
                lensFeatureStore
                    .hintsForLens(activeLensId)
                    .map(CallbackDispatcher(lensFeatureStore, lensHint))
                    .startWith(HintDisplayed(lensHint, "", false))
            } else {
                EmptyStream.INSTANCE
            }
        }
        8 -> {
            val lensSessionFactory = argument as LensCore2
            val lensesComponent = source as OutputsProvider
            val initiatedState = o as InitiatedState
            // Kind 8 merges two views of the same event source: each distinct FilterInfoEvent
            // switches to kind 9 (the previous inner stream is dropped), while plain Events are
            // mapped straight through FilterInfoFunction kind 1.
            EventStream.merge((lensSessionFactory.eventSource() as EventSource).observe().ofType(FilterInfoEvent::class.java).distinctUntilChanged().switchMap(CallbackDispatcher(lensesComponent, initiatedState)), (lensSessionFactory.eventSource() as EventSource).observe().ofType(Event::class.java).map(FilterInfoFunction(initiatedState, 1)))
        }
        9 -> {
            val request = source as OutputsProvider
            val initiatedState = argument as InitiatedState
            request.outputs.map(FilterInfoFunction(initiatedState, 2))
        }
        10 -> {
            val endpoints = source as EventStream<*>
            val schedulers = argument as SchedulerProvider2
            val startSignalReceived = o as Boolean
            // Only a true start signal moves delivery to the main thread and runs the carousel
            // transformer on each item; false passes the stream on unchanged.
            if (startSignalReceived) {
                endpoints.observeOn(schedulers.mainThread()).doOnEach(CarouselTransformer(
                    LensButtonConfiguration(
                        R.dimen.lens_camera_lensbutton_view_size_ngs_large_gray,
                        R.dimen.lens_camera_lensbutton_bottom_margin_ngs_large_gray,
                        R.dimen.lens_camera_lensbutton_left_margin_ngs,
                        R.dimen.lens_camera_lensbutton_badge_view_size,
                        R.dimen.lens_camera_lensbutton_badge_view_margin_ngs,
                        R.drawable.lenses_camera_lens_button_background,
                        R.dimen.lens_camera_lensbutton_large_gray_icon_margin
                    ), 4
                ), Rx.EMPTY_CONSUMER, Rx.EMPTY_ACTION, Rx.EMPTY_ACTION)
            } else {
                endpoints
            }
        }
        11 -> {
            val lensFileDownloader = source as LensFileDownloader
            val lens = argument as LensAsset
            val filterRequest = o as ResourceUri
            val cachedLensAssetFile = lensFileDownloader.cachedFile(lens.location)
            val contentType = lens.lensId
            // TurnedOffState fills both list slots of the descriptor.
            val emptyList = TurnedOffState.INSTANCE
            RemoteAssetDescriptor(cachedLensAssetFile, contentType, emptyList, emptyList, filterRequest)
        }
        12 -> {
            val lensAssetLoader = source as LensFileDownloader
            val lensSessionProvider = argument as Lens2
            val lensAsset = o as LensAsset
            (lensAssetLoader.assetLoader as d2_2).b(lensAsset).f(CaseDispatcher(lensAssetLoader, lensAsset, lensSessionProvider))
        }
        15 -> {
            val combination = source as ValueFactory
            val showInCarouselEvents = argument as EventStream<*>
            val scheduler = o as MediaPickerResult
            // Kind 15: concat subscribes the three in turn, each after the previous completes: the
            // picker result itself, then the created stream, then the carousel events, which never
            // start if the created stream never completes.
            EventStream.concat(ScalarSingle(scheduler), combination.create(scheduler) as StreamSource<*>, showInCarouselEvents)
        }
        16 -> {
            val cb = source as LensFeatureStore
            val trigger = argument as LensId
            val lens = o as Lens2
            // Kind 16 shows the kept hint id for the incoming lens's id, with false as the flag.
            lens.let { cb.showHint(lens.descriptor.lensId(), trigger, false) }
        }
        17 -> {
            val originalExecution = source as FeatureController
            val lensesCore = argument as EventStream<*>
            val executionAttempt = o
            // Kind 17: only lenses with a result lead anywhere; an activation picks the Bitmoji
            // check stream or the kept stream, a Matcher2 picks the hidden stream, and all else
            // gives EmptyStream.
            if (executionAttempt is LensActivated && executionAttempt.lens.hasResult) {
                if (executionAttempt.lens.requiresBitmoji) {
                    originalExecution.resultCheckBitmoji
                } else {
                    lensesCore
                }
            } else if (executionAttempt is Matcher2 && executionAttempt.lens.hasResult) {
                originalExecution.resultHidden
            } else {
                EmptyStream.INSTANCE
            }
        }
        21 -> {
            val lenses = source as OutputsHolder2
            val lensesComponent = argument as EventStream<*>
            val lensId = o as ItemId
            // TurnedOffState gives empty lens info at once; a LensId queries the repository, turns
            // a failed query into empty info, then switches to Mapper4 kind 6 over the info-icon
            // stream. Any other id throws.
            when (lensId) {
                is TurnedOffState -> ScalarSingle(EmptyLensInfo.INSTANCE)
                is LensId -> Just(
                    lenses.lensRepository.query(QueryCriteriaById(lensId))
                        .map(LensInfoFunctions.TO_LENS_INFO)
                        .onErrorReturn(ErrorFunctions.TO_EMPTY)
                )
                    .switchMap(Mapper4(lensesComponent, 6))
                else -> throw NoWhenBranchMatchedException()
            }
        }
        23 -> {
            val lensesCore = source as LensApplyTracker
            val retrievalHandleState = argument as EventStream<*>
            // Kind 23: take(1) ends the stream after the first latency value from either the
            // deduplicated lens states or the kept latency stream.
            val lens = o as Lens2
            (lensesCore.lensStateFactory.create(lens) as EventStream<*>)
                .map(Comparer.TO_LENS_STATE)
                .distinctUntilChanged()
                .map(LensStateMapper(lensesCore, 1))
                .mergeWith(retrievalHandleState)
                .map(StreamFunctions.TO_LATENCY)
                .take(1L)
        }
        24 -> {
            val upcomingState = source as EventStream<*>
            val lensesComponent = argument as ActionShowController
            val canvasViewState = o as ShowState2
            val visibleStates = upcomingState.filter(StreamFunctions.IS_VISIBLE)
            val initial = Pair(canvasViewState.edits, canvasViewState)
            // The scan starts from the pair of the state's edits and the state; skip(1) drops the
            // value made from that seed alone, so only accumulated results reach Transformer6.
            ScanStream(visibleStates, ConstantCallable(initial), Loader(lensesComponent))
                .skip(1L)
                .map(Transformer6(canvasViewState, 1))
        }
        26 -> {
            val carouselComponent = source as CarouselBuilder
            val customet = argument as SchedulerProvider2
            val cameraCallback = o as AgedEventPublisher
            // Kind 26 emits the callback itself first, then the shared click stream, then the
            // Loader on the main thread, which concat subscribes only after the click stream
            // completes.
            val cameraProxy = ScalarSingle(cameraCallback)
            // Clicks are filtered, cast to LensItem, recorded in the selected ids, turned into a
            // selection, moved to the computation scheduler and pushed into the selection updates,
            // in that order.
            val schedulers = Conversions.share(
                cameraCallback.clicks()
                    .filter(IndexedPredicate(11))
                    .map(Cast(LensItem::class.java, 0))
                    .doOnEach(NotificationListener((carouselComponent.component as CameraComponent).selectedLensIds(), 4), Rx.EMPTY_CONSUMER, Rx.EMPTY_ACTION, Rx.EMPTY_ACTION)
                    .map(Comparer.TO_SELECTION)
                    .observeOn(customet.computation())
                    .doOnEach((carouselComponent.component as CameraComponent).selectionUpdates, Rx.EMPTY_CONSUMER, Rx.EMPTY_ACTION, Rx.EMPTY_ACTION)
            )
            val cameraFlowable = Just(Loader(cameraCallback)).subscribeOn(customet.mainThread())
            EventStream.concat(cameraProxy, schedulers, cameraFlowable)
        }
        27 -> {
            val exceptionPredicate = source as ErrorPredicate3
            val shouldRetry = argument as EventStream<*>
            val error = o as Throwable
            // Kind 27: a retryable error waits for the next network status and hands it to Mapper4
            // kind 9; any other error is re-emitted as an ErrorStream.
            if (exceptionPredicate.isRetryable(error)) {
                shouldRetry
                    .firstOrError()
                    .flatMapStream(Mapper4(shouldRetry, 9))
            } else {
                ErrorStream(error)
            }
        }
        else -> {
            // Reached by kind 29 and by any kind without its own branch: ready loader events are
            // scanned from LoadState.INITIAL, and each state is mapped to the time since
            // loadingStartMs, read once when apply runs.
            val lensesComponent = source as PipelineStep2
            val lensSession = argument as LensCore2
            val loadingStartMs = lensesComponent.clock.convertDuration(TimeUnit.MILLISECONDS)
            val needsUpdateObservable = (lensSession.loaderProvider() as LoggerProvider).events
                .filter(Comparer.IS_READY)
            val initialState = LoadState.INITIAL
            ScanStream(needsUpdateObservable, ConstantCallable(initialState), Loader(lensesComponent))
                .map(ElapsedTimeMapper(loadingStartMs, 2))
        }
    }

    /**
     * Kind 1's entry point: copies the request's launch metadata, converted API level and data
     * access, and watermark flag into the builder.
     */
    override fun configureEffect(builder: ComplexEffectDescriptor.Builder) {
        val request = source as FilterRequest
        val eventStatualNotif = argument as LensCacheHolder
        // The seed is set only when the cache holder has one, and the storage size only when the
        // request has one; requireNonNull makes a null remoteAssets throw before the storage size
        // is applied.
        builder
            .setLaunchMetadata(request.launchMetadata)
            .setLensApiLevel(Conversions.toLensApiLevel(request.apiLevel))
            .setPublicApiUserDataAccess(Conversions.toUserDataAccess(request.userDataAccess))
            .setHasWatermark(request.hasWatermark)
            .also { lensBuilder -> (eventStatualNotif.seed)?.let { lensBuilder.setSeed(it.toInt()) } }
            .also { Objects.requireNonNull(request.remoteAssets) }
            .also { Objects.requireNonNull(request.remoteAssets) }
            .also { lensBuilder -> request.persistentStorageSize
                    ?.let { lensBuilder.setPersistentStorageSize(it.toInt()) } }
        // The dev-lens flag is set last, outside the chain, on the same builder.
        builder.setIsDevLens(request.isDevLens)
    }

    override fun subscribe(cx: Emitter<Any>) {
        // Only kind 20 reacts; for any other kind the emitter is left without a value, error or
        // completion.
        when (kind) {
            20 -> {
                val tracker = source as Tracking.LocationRequestFactory
                val interval = argument as UpdateInterval
                // The period comes from the interval in milliseconds, and every location is passed
                // to the emitter through EmitterConsumer kind 1.
                val trackingHandle = SubscriptionAdapters.wrap(
                    tracker.request(
                        Tracking.LocationRequestFactory.TrackingRequirements(
                            (interval as UpdateIntervalHolder).periodMillis,
                            TimeUnit.MILLISECONDS
                        ),
                        EmitterConsumer(cx, 1)
                    )
                )
                // The emitter must be a SafeSubscriber for this cast; the tracking handle is
                // attached to it through DisposableHelper.set.
                DisposableHelper.set(cx as SafeSubscriber, trackingHandle)
            }
        }
    }


    constructor(assetLoader: d2_2, payload: StaticLens) : this(2, assetLoader, payload)

    /**
     * Kind 20 is used only by subscribe.
     */
    constructor(input: Tracking.LocationRequestFactory, interval: UpdateInterval) : this(20, input, interval)

    constructor(controller: FeatureController, processorResults: EventStream<*>) : this(17, controller, processorResults)

    constructor(wallClock: DurationConverter, lensCore: LensCore2) : this(0, wallClock, lensCore)

    constructor(outputs: OutputsProvider, filterInfo: InitiatedState) : this(9, outputs, filterInfo)

    constructor(store: LensFeatureStore, hintId: LensId) : this(16, store, hintId)

    constructor(upstream: EventStream<*>, controller: ActionShowController) : this(24, upstream, controller)

    constructor(upstream: EventStream<*>, schedulers: SchedulerProvider2) : this(10, upstream, schedulers)

    constructor(tracker: LensApplyTracker, lensApplyLatency: EventStream<*>) : this(23, tracker, lensApplyLatency)

    constructor(builder: CarouselBuilder, schedulers: SchedulerProvider2) : this(26, builder, schedulers)

    /**
     * Both TimedFrameSource constructors are told apart by the second parameter's type: a
     * CounterValue gives kind 6, a Signal gives kind 5.
     */
    constructor(frameSource: TimedFrameSource, startMillis: CounterValue) : this(6, frameSource, startMillis)

    constructor(frameSource: TimedFrameSource, disposeSignal: Signal<*>) : this(5, frameSource, disposeSignal)

    constructor(request: AbstractHolder4, store: LensFeatureStore) : this(7, request, store)

    constructor(holder: OutputsHolder2, enableInfoIcon: EventStream<*>) : this(21, holder, enableInfoIcon)


    constructor(downloader: LensFileDownloader, lens: Lens2) : this(12, downloader, lens)

    constructor(downloader: LensFileDownloader, asset: LensAsset) : this(11, downloader, asset)

    /**
     * Kind 29 has no branch of its own and runs apply's else branch.
     */
    constructor(step: PipelineStep2, lensCore: LensCore2) : this(29, step, lensCore)

    constructor(predicate: ErrorPredicate3, networkStatus: EventStream<*>) : this(27, predicate, networkStatus)

    /**
     * The parameters are stored the other way round: the outputs become source and the lens core
     * becomes argument, as kind 8's branch reads them.
     */
    constructor(lensCore: LensCore2, outputs: OutputsProvider) : this(8, outputs, lensCore)

    constructor(editRequestedResults: ValueFactory, upstream: EventStream<*>) : this(15, editRequestedResults, upstream)

    constructor(action: MediaAction, presetImages: List<*>) : this(4, action, presetImages)

    constructor(lens: Lens2, mapper: ActivationStreamMapper) : this(3, lens, mapper)

    /**
     * Kind 1 is read only by configureEffect.
     */
    constructor(filterRequest: FilterRequest, cacheHolder: LensCacheHolder) : this(1, filterRequest, cacheHolder)
}
