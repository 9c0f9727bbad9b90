// Moved out of MultiTypeDelegate.kt (now in the build): every kind but 3, 5, 13, 14 and 28, with their
// constructors, methods and the imports only they use, and the interfaces of the class header whose
// methods all came here. Each needs names that are out of the build or found nowhere:
// kind 0 EmitterSet, LensCoreCallback, LensCoreListener, LensCore.addListener (ReferenceObserver takes
// other arguments); 2 LensesComponent.f_2, ListFilters, CollectionUtils, re7; 8, 9, 11, 17, 19, 21,
// 24-26 (subscribe) EmitterSubscriber, StreamEmitter, EmitterSupport, HandleBinder, EmitterRemoval,
// EmitterSet/Group/Pool, FirstMarker, SecondMarker, ThirdMarker (kind 3, ImageProcessorOperation's ticker
// source, went back: EmitterBag is ImageProcessorOperation, EmitterRemover DeferredRemoval);
// 4 MetadataSource (the MetadataPlaybackDelegate stand-in declares no method); 6 DefaultDelegate (the Int
// constructor stays in the hub, its kind-6 branch is here);
// 7 observers.ObserverPair, HandleSlot, SubscriptionHandle (CompletionObserver takes a Disposable);
// 10 PersistenceProcessor, RestoreRequest, PersistenceKey, EmptyArrays (the PersistenceListener stand-in
// declares no method); 12 an audio-record interface (getState, readWithMode, getRecordingState ...; the
// build's ByteChannel is another), LazyHolder (excluded); 15 LoopTracker, the player listener
// (onPositionDiscontinuity, onTimelineChangedWithManifest ...; the build's PlaybackListener is another),
// TrackGroupList, PlaybackSpeed; 16 AnalyticsReporter, LensInteractionEvent; 18 CameraLifecycleTransformer
// (excluded), Cls, RoundedAngle, g5_2, the seasonal R.drawable.svg_* icons (not in res); 20 ExpressionRelay,
// ExpressionEvent, FaceCountChangedEvent; 22 x_2; 23 (loadBitmap) ImageUri, LoadConfig, ObservableStream,
// ContentImageUri, BitmapLoadTask (the build's BitmapLoader takes AbstractConfig3/BitmapConfig);
// 27 BiCombiner. isAvailable (i6_2) and onContentChanged (interface not known) came too, and the header's
// Pipeline: no method of the class is its getInputs/getOutputs.
// In the hub, createDataSource is NavigatorOwner.getNavigator (MediaRequestBuilder's), createInstance is
// ValueSupplier2.get2 (InstanceFactory's) and kinds 5/13 call TriFunction.apply3/QuadFunction.apply.
// LazyHolder is in the build now, with lazyValue only (kind 12 reads value).
// The imports only these lines use and the original class header are kept below as they were.
package app.lens2

import kotlin.jvm.internal.Intrinsics
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioRecord
import com.looksery.sdk.domain.EventData
import com.looksery.sdk.listener.AnalyticsListener
import com.looksery.sdk.listener.ExpressionsListener
import com.looksery.sdk.listener.MetadataPlaybackDelegate
import com.looksery.sdk.listener.PersistenceListener
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.g5_2
import com.belrorix.camerakit.internal.h1_2
import com.belrorix.camerakit.internal.i6_2
import com.belrorix.camerakit.internal.DisposableHelper
import com.belrorix.camerakit.internal.StatusException
import com.belrorix.camerakit.internal.re7
import com.belrorix.camerakit.internal.CameraLogger
import com.belrorix.camerakit.internal.x_2
import com.belrorix.camerakit.lenses.LensesComponent
import lists.ListFilters
import observers.ObserverPair
import unnamed.FirstMarker
import unnamed.SecondMarker
import unnamed.ThirdMarker

/**
 * Implements many callback interfaces at once: [kind] selects the behaviour and
 * [delegate] holds the object that kind works on.
 */
class MultiTypeDelegate :
    Pipeline,
    Mapper,
    EmitterSubscriber,
    MetadataPlaybackDelegate,
    CompletionObserver,
    PersistenceListener,
    ByteChannel,
    ValueSupplier2,
    PlaybackListener,
    AnalyticsListener,
    Combiner,
    ExpressionsListener,
    BitmapLoader,
    NavigatorOwner {

    /**
     * Stores the kind; only kind 6 gets a delegate here, a DefaultDelegate built with 28, and for
     * every other kind this constructor assigns no delegate.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 6) {
            delegate = DefaultDelegate(28)
        }
    }

    /**
     * Kind 12 keeps what MediaUtils.lazy returns for an AudioRecordFactory holding the five
     * recording parameters; currentRecord later casts this delegate to LazyHolder and reads its
     * value, and every audio method below goes through currentRecord.
     */
    constructor(audioSource: Int, sampleRate: Int, channelConfig: Int, audioFormat: Int, bufferSize: Int) {
        kind = 12
        delegate = MediaUtils.lazy(AudioRecordFactory(audioSource, sampleRate, channelConfig, audioFormat, bufferSize))
    }

    /**
     * Kind 23 keeps the Context as delegate; loadBitmap hands this whole object to BitmapLoadTask
     * rather than the context itself.
     */
    constructor(context: Context) {
        kind = 23
        delegate = context
    }

    /**
     * Kind 22 keeps the x_2 source as delegate; no method here has a branch for kind 22.
     */
    constructor(source: x_2) {
        kind = 22
        delegate = source
    }

    /**
     * Kind 2 stores the criteria as given, but apply casts it to QueryCriteria.Available to read
     * groupIds, so another QueryCriteria subtype fails in apply with a ClassCastException, not
     * here.
     */
    constructor(filter: LensesComponent.Repository.QueryCriteria) {
        kind = 2
        delegate = filter
    }

    /**
     * Kinds 9, 17, 21, 24, 25 and 26 all keep only the EmitterSet; marker arguments are never
     * stored and only choose the kind by overload, and subscribe later passes null markers of the
     * matching types to EmitterRemoval.
     */
    constructor(set: EmitterSet) {
        kind = 9
        delegate = set
    }

    /**
     * A FirstMarker parameter selects kind 17; its value is dropped.
     */
    constructor(set: EmitterSet, marker: FirstMarker?) {
        kind = 17
        delegate = set
    }

    /**
     * Two FirstMarker parameters select kind 25, whereas FirstMarker then SecondMarker below
     * selects kind 26, which subscribe serves in its else branch.
     */
    constructor(set: EmitterSet, marker: FirstMarker?, secondMarker: FirstMarker?) {
        kind = 25
        delegate = set
    }

    constructor(set: EmitterSet, marker: FirstMarker?, secondMarker: SecondMarker?) {
        kind = 26
        delegate = set
    }

    /**
     * A SecondMarker alone selects kind 21, and a ThirdMarker alone selects kind 24.
     */
    constructor(set: EmitterSet, marker: SecondMarker?) {
        kind = 21
        delegate = set
    }

    constructor(set: EmitterSet, marker: ThirdMarker?) {
        kind = 24
        delegate = set
    }

    /**
     * Kind 8 keeps an EmitterGroup whose emitters list subscribe appends to.
     */
    constructor(group: EmitterGroup) {
        kind = 8
        delegate = group
    }

    /**
     * Kind 10: requestRestore and requestSave publish into this processor's requests.
     */
    constructor(processor: PersistenceProcessor) {
        kind = 10
        delegate = processor
    }

    /**
     * Kind 15: the player callbacks read the tracker's player and update its loopCount,
     * readyTimestamp and lastState.
     */
    constructor(tracker: LoopTracker) {
        kind = 15
        delegate = tracker
    }

    /**
     * Kinds 11 and 19 keep an EmitterPool; the FirstMarker overload below only switches the kind
     * to 19.
     */
    constructor(pool: EmitterPool) {
        kind = 11
        delegate = pool
    }

    constructor(pool: EmitterPool, marker: FirstMarker?) {
        kind = 19
        delegate = pool
    }

    /**
     * Kind 16: onLensEventsReady publishes into the reporter's sink.
     */
    constructor(reporter: AnalyticsReporter) {
        kind = 16
        delegate = reporter
    }

    /**
     * Kind 18: resolveSeasonalIcon reads the current date from this transformer's provider on
     * every call.
     */
    constructor(transformer: CameraLifecycleTransformer) {
        kind = 18
        delegate = transformer
    }

    /**
     * Kind 20: onExpression and onFaceCountChanged publish into the relay's relay field.
     */
    constructor(relay: ExpressionRelay) {
        kind = 20
        delegate = relay
    }

    /**
     * Kind 27: resolveSeasonalIcon falls through to this combiner for every kind other than 18.
     */
    constructor(combiner: BiCombiner) {
        kind = 27
        delegate = combiner
    }

    /**
     * Kind 4: provideMetadataFilePath returns the source's metadataFilePath.
     */
    constructor(source: MetadataSource) {
        kind = 4
        delegate = source
    }

    constructor(lensCore: LensCore) {
        kind = 0
        // The serialized view of the relay, not the raw relay, becomes the delegate, so any later
        // publishing through delegate goes through the serialized wrapper.
        val stream = Relay<Any>().serialized()
        delegate = stream
        // The relay gets its ReferenceObserver subscriber before the core listener is registered
        // below.
        stream.subscribe(ReferenceObserver<Any>(Intrinsics::class.java, 0))
        "Created: " + EmitterSet(lensCore, 14)
        // The listener is registered last, after delegate holds the relay, so a LensCoreCallback
        // that reads this object already finds the relay in place.
        lensCore.addListener(LensCoreCallback(this) as LensCoreListener)
    }

    override fun onComplete() {
        when (kind) {
            // Only kind 7 reacts to completion: the HandleSlot is cleared before completion is
            // forwarded, so the stored subscription handle is dropped before the downstream
            // observer runs; other kinds ignore completion.
            7 -> {
                ((delegate as ObserverPair).tracker as HandleSlot).clear()
                ((delegate as ObserverPair).downstream as CompletionObserver).onComplete()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        // Only kind 2 has a branch here.
        when (kind) {
            2 -> {
                // The input must be an Array; any other value fails this cast.
                val values = value as Array<Any?>
                val iterable = ArrayUtils.asIterable(values)
                // The list is pre-sized to the element count when the iterable is a Collection and
                // to 10 otherwise.
                val list = ArrayList<Any>(if (iterable is Collection<*>) iterable.size else 10)
                for (item in iterable) {
                    // One null element aborts the whole call with re7, so no partial list is ever
                    // filtered.
                    if (item == null) {
                        throw re7("null cannot be cast to non-null type T")
                    }
                    list.add(item)
                }
                // The copied elements are normalized first, then kept only if they match the
                // criteria's groupIds.
                val filtered = ListFilters.filterByIds(
                    CollectionUtils.normalize(list),
                    (delegate as LensesComponent.Repository.QueryCriteria.Available).groupIds
                )
                // Example: if the filter returns an empty list, for instance because no element
                // matches groupIds, the result is NoneResult; with two matches it is Some wrapping
                // that two-element list.
                return if ((filtered as ArrayList<*>).isEmpty()) LensesComponent.Repository.Result.NoneResult
                else LensesComponent.Repository.Result.Some(filtered)
            }

        }
    }

    /**
     * Kind 15 counts only discontinuities with reason 0; every other reason is ignored.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        if (reason == 0) {
            val player = (delegate as LoopTracker).player
            // The player's thread is checked before its playbackInfo is read.
            player.verifyThread()
            // Here only repeat mode 2 increments loopCount, while onPlayerStateChanged increments
            // it only in repeat mode 0, so a single loop is counted by one path, never both.
            if (player.playbackInfo.repeatMode == 2) {
                (delegate as LoopTracker).loopCount++
            }
        }
    }

    override fun resolveSeasonalIcon(item: Any?, extra: Any?): Any? {
        when (kind) {
            // Kind 18 rewrites an icon value, and every other kind hands both arguments to
            // BiCombiner.combine.
            18 -> {
                val cls = extra as Cls
                var current = item as AbstractValueMapper
                // The date is fetched from the provider on every call, so the icon follows the
                // provider's current value.
                val date = ((delegate as CameraLifecycleTransformer).provider as ValueProvider).get() as g5_2

                // Only NotAnimated values can change; any other AbstractValueMapper comes back as
                // it was passed in.
                if (current is NotAnimated) {
                    val integer = seasonalIconRes(date)
                    // When no seasonal drawable applies, the original NotAnimated is returned
                    // unchanged.
                    if (integer == null) {
                        current = current as NotAnimated
                    } else {
                        val intValue = integer
                        val notAnimated = current as NotAnimated
                        // A new NotAnimated wraps a RoundedAngle of the drawable id and copies
                        // over the old badged flag.
                        val roundedAngle = RoundedAngle(intValue)
                        val badged = notAnimated.badged
                        current = NotAnimated(roundedAngle, badged)
                    }
                }

                return current
            }

            else -> return (delegate as BiCombiner).combine(item, extra)
        }
    }

    /** Returns the seasonal drawable for [date], or null when none applies. */
    private fun seasonalIconRes(date: g5_2): Int? {
        // The selector computed from date.v.N().a(date.u) picks a table; only 10, 11 and 12 have
        // one, and any other selector falls to the final null.
        when (date.v.N().a(date.u)) {
            10 -> {
                val c1 = date.c()
                // Selector 10: c() of 2 or 3 gives svg_batik_day and 11 gives
                // svg_thanksgiving_day; for example, c() 26 gives svg_halloween_spider, and 31
                // shares the pumpkin with 25.
                if (c1 != 2 && c1 != 3) {
                    if (c1 == 11) {
                        return R.drawable.svg_thanksgiving_day
                    }
                    return when (c1) {
                        25, 31 -> R.drawable.svg_halloween_pumpkin
                        26 -> R.drawable.svg_halloween_spider
                        27 -> R.drawable.svg_halloween_vamp
                        28 -> R.drawable.svg_halloween_witch
                        29 -> R.drawable.svg_halloween_bat
                        30 -> R.drawable.svg_halloween_candy
                        else -> null
                    }
                }
                return R.drawable.svg_batik_day
            }
            11 -> {
                val c1 = date.c()
                // Selector 11: c() 1 or 2 gives the day-of-the-dead icon, 4 diwali, 12 or 14
                // fathers day, 18 or 22 independance day, 25 or 26 thanksgiving, and anything else
                // null.
                if (c1 != 1 && c1 != 2) {
                    if (c1 == 4) {
                        return R.drawable.svg_diwali
                    }
                    if (c1 != 12 && c1 != 14) {
                        if (c1 != 18 && c1 != 22) {
                            return if (c1 == 25 || c1 == 26) R.drawable.svg_thanksgiving_day else null
                        }
                        return R.drawable.svg_independance_day
                    }
                    return R.drawable.svg_fathers_day
                }
                return R.drawable.svg_day_of_the_dead
            }
            12 -> {
                val c1 = date.c()
                // Selector 12: c() 2, 16 or 17 gives svg_independance_day, 6 gives nikolaus, and
                // 19 through 26 each map to one icon, for example 24 to svg_xmas_santa; other
                // values give null.
                if (c1 != 2) {
                    if (c1 == 6) {
                        return R.drawable.svg_nikolaus_day
                    }
                    if (c1 != 16 && c1 != 17) {
                        return when (c1) {
                            19 -> R.drawable.svg_xmas_tree
                            20 -> R.drawable.svg_xmas_toy
                            21 -> R.drawable.svg_xmas_elf
                            22 -> R.drawable.svg_xmas_snowman
                            23 -> R.drawable.svg_xmas_deer
                            24 -> R.drawable.svg_xmas_santa
                            25 -> R.drawable.svg_xmas_gift
                            26 -> R.drawable.svg_kwanzaa
                            else -> null
                        }
                    }
                    return R.drawable.svg_independance_day
                }
                return R.drawable.svg_independance_day
            }
        }
        return null
    }

    override fun loadBitmap(uri: ImageUri, config: LoadConfig): ObservableStream<Bitmap> {
        val stream: ObservableStream<Bitmap>
        // Only a ContentImageUri is loaded; any other uri gets EmptyStream.INSTANCE.
        if (uri is ContentImageUri) {
            // The task receives this object, whose kind-23 delegate is the Context, and
            // DeferredStream wraps the task.
            val task = BitmapLoadTask(config, this, uri)
            stream = DeferredStream<Bitmap>(task)
        } else {
            stream = EmptyStream.INSTANCE
        }
        return stream
    }

    /**
     * Each expression key is published as one ExpressionEvent into the kind-20 relay.
     */
    override fun onExpression(expressionKey: String) {
        (delegate as ExpressionRelay).relay.publish(ExpressionEvent(expressionKey))
    }

    /**
     * Each face-count change is published as a FaceCountChangedEvent into the same relay.
     */
    override fun onFaceCountChanged(faceCount: Int) {
        (delegate as ExpressionRelay).relay.publish(FaceCountChangedEvent(faceCount))
    }

    override fun onLensEventsReady(eventsDatas: Array<EventData>) {
        val reporter = delegate as AnalyticsReporter
        // One LensInteractionEvent is published per EventData in array order, with its eight
        // fields copied one by one; an empty array publishes nothing.
        for (data in eventsDatas) {
            val logger = CameraLogger.INSTANCE
            "onLensEventsReady = $data"
            // The logger receives only the tag.
            logger.debug("DefaultAnalyticsReporter")
            val sink = reporter.sink
            val interactionName: String = data.interactionName
            val count = data.count
            val maxTimeCount = data.maxTimeCount
            val totalTime = data.totalTime
            val maxTime = data.maxTime
            val interactionValue: String = data.interactionValue
            val sequence = data.sequence
            val frontFacedCamera = data.isFrontFacedCamera
            sink.publish(
                LensInteractionEvent(
                    interactionName, count, maxTimeCount, totalTime, maxTime, interactionValue, sequence,
                    frontFacedCamera
                )
            )
        }
    }

    override fun provideMetadataFilePath(): String {
        // Kind 4 only; any other delegate fails this cast.
        return (delegate as MetadataSource).metadataFilePath
    }

    override fun subscribe(emitter: StreamEmitter) {
        // Every branch follows one pattern: wrap the emitter, and if it is not disposed, bind an
        // EmitterRemoval to it and add it to the delegate's emitters; then deliver only if it is
        // still not disposed.
        when (kind) {
            8 -> {
                // The removal is bound before the emitter is added, so disposing the emitter can
                // take it out of the group again.
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(EmitterRemoval(delegate as EmitterGroup, safeEmitter), base)
                    (delegate as EmitterGroup).emitters.add(safeEmitter)
                }
                // The second isDisposed check is separate from the first, so an emitter disposed
                // after the first check, including during binding, receives no delivery.
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
            9 -> {
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(EmitterRemoval(delegate as EmitterSet, safeEmitter), base)
                    (delegate as EmitterSet).emitters.add(safeEmitter)
                }
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
            // Kind 11 uses the same pattern on an EmitterPool.
            11 -> {
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(EmitterRemoval(delegate as EmitterPool, safeEmitter), base)
                    (delegate as EmitterPool).emitters.add(safeEmitter)
                }
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
            // Kind 17 differs from kind 9 only by passing a null FirstMarker to EmitterRemoval,
            // which selects a different EmitterRemoval overload.
            17 -> {
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(
                        EmitterRemoval(delegate as EmitterSet, safeEmitter, null as FirstMarker?), base
                    )
                    (delegate as EmitterSet).emitters.add(safeEmitter)
                }
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
            // Kind 19 uses the pool with a null FirstMarker, the pool's counterpart of kind 17.
            19 -> {
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(
                        EmitterRemoval(delegate as EmitterPool, safeEmitter, null as FirstMarker?), base
                    )
                    (delegate as EmitterPool).emitters.add(safeEmitter)
                }
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
            // Kind 21 uses a null SecondMarker, and kind 24 below a null ThirdMarker.
            21 -> {
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(
                        EmitterRemoval(delegate as EmitterSet, safeEmitter, null as SecondMarker?), base
                    )
                    (delegate as EmitterSet).emitters.add(safeEmitter)
                }
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
            24 -> {
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(
                        EmitterRemoval(delegate as EmitterSet, safeEmitter, null as ThirdMarker?), base
                    )
                    (delegate as EmitterSet).emitters.add(safeEmitter)
                }
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
            // Kind 25 passes two null FirstMarker values.
            25 -> {
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(
                        EmitterRemoval(
                            delegate as EmitterSet, safeEmitter, null as FirstMarker?, null as FirstMarker?
                        ),
                        base
                    )
                    (delegate as EmitterSet).emitters.add(safeEmitter)
                }
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
            else -> {
                // The else branch serves kind 26 and every unlisted kind; it casts delegate to
                // EmitterSet, so any other delegate throws a ClassCastException here.
                val safeEmitter = EmitterSupport.wrap(emitter, "emitter")
                val base = emitter as BaseEmitter
                if (!base.isDisposed()) {
                    HandleBinder.bind(
                        EmitterRemoval(
                            delegate as EmitterSet, safeEmitter, null as FirstMarker?, null as SecondMarker?
                        ),
                        base
                    )
                    (delegate as EmitterSet).emitters.add(safeEmitter)
                }
                if (!base.isDisposed()) {
                    base.deliver(safeEmitter)
                }
            }
        }
    }

    override fun requestRestore(id: String) {
        // The debug logger gets the tag only; the restore request is keyed by the id wrapped in
        // PersistenceKey.
        CameraLogger.INSTANCE.debug("DefaultPersistenceProcessor")
        (delegate as PersistenceProcessor).requests.publish(RestoreRequest(PersistenceKey(id)))
    }

    override fun requestSave(id: String, data: ByteArray?) {
        var bytes = data
        // A null payload becomes EmptyArrays.EMPTY_BYTES, so a SaveRequest never carries null.
        if (bytes == null) {
            bytes = EmptyArrays.EMPTY_BYTES
        }
        val logger = CameraLogger.INSTANCE
        bytes.toString()
        logger.debug("DefaultPersistenceProcessor")
        (delegate as PersistenceProcessor).requests.publish(SaveRequest(PersistenceKey(id), bytes))
    }

    /**
     * Player errors are only logged under the tag with an empty argument array; tracker state is
     * left as it was.
     */
    override fun onPlayerError(error: StatusException) {
        val args = arrayOfNulls<Any>(0)
        CameraLogger.INSTANCE.error("ExoPlayerVideoStream", *args)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Ready state 3 records the player's current time only while readyTimestamp is still 0, so
        // the first ready moment is kept and later ones are ignored.
        if (playbackState == 3) {
            if ((delegate as LoopTracker).readyTimestamp == 0L) {
                val tracker = delegate as LoopTracker
                tracker.readyTimestamp = tracker.player.currentTime()
            }
        } else if (playbackState == 4 && (delegate as LoopTracker).lastState != 4) {
            // Ended state 4 counts only on entry: for states 3, 4, 4 in repeat mode 0, loopCount
            // rises once, since the second 4 sees lastState already 4, which is stored after every
            // call.
            val player = (delegate as LoopTracker).player
            player.verifyThread()
            if (player.playbackInfo.repeatMode == 0) {
                (delegate as LoopTracker).loopCount++
            }
        }
        (delegate as LoopTracker).lastState = playbackState
    }

    /**
     * Timeline, shuffle, repeat, loading, parameter, suppression and track callbacks are no-ops
     * for this object.
     */
    override fun onTimelineChangedWithManifest(timeline: PlaybackTimeline, manifest: Any?, reason: Int) {}

    /**
     * Each audio method reads the record through currentRecord, so it works only for kind 12.
     */
    override fun getState(): Int {
        return currentRecord().state
    }


    /**
     * The result comes from the static i6_2.b field and does not depend on kind or delegate.
     */
    override fun isAvailable(): Boolean {
        return i6_2.b
    }

    override fun getAudioSessionId(): Int {
        return currentRecord().audioSessionId
    }

    /**
     * Unlike onComplete, this has no kind check, so any kind casts delegate to ObserverPair; the
     * slot is cleared before the error is forwarded downstream.
     */
    override fun onError(error: Throwable) {
        ((delegate as ObserverPair).tracker as HandleSlot).clear()
        ((delegate as ObserverPair).downstream as CompletionObserver).onError(error)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    /**
     * The read mode is passed straight through to AudioRecord's four-argument read.
     */
    override fun readWithMode(buffer: ByteArray, offset: Int, size: Int, readMode: Int): Int {
        return currentRecord().read(buffer, offset, size, readMode)
    }

    override fun getRecordingState(): Int {
        return currentRecord().recordingState
    }

    override fun startRecording() {
        currentRecord().startRecording()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}

    /**
     * The handle is kept in the HandleSlot until onComplete or onError clears it.
     */
    override fun onSubscribe(handle: SubscriptionHandle) {
        ((delegate as ObserverPair).tracker as HandleSlot).set(handle)
    }

    /**
     * This three-argument read uses AudioRecord's default blocking behaviour.
     */
    override fun read(buffer: ByteArray, offset: Int, size: Int): Int {
        return currentRecord().read(buffer, offset, size)
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onAnalyticsReady(analytics: Map<String, Any>) {}

    override fun onContentChanged(contentId: String) {}

    /**
     * The holder's value is read on every call; for any kind but 12 this cast throws a
     * ClassCastException.
     */
    fun currentRecord(): AudioRecord {
        return (delegate as LazyHolder).value as AudioRecord
    }

    override fun onPlaybackParametersChanged(parameters: PlaybackSpeed) {}

    /**
     * release and stop forward to the same record instance that currentRecord returns.
     */
    override fun release() {
        currentRecord().release()
    }

    override fun stop() {
        currentRecord().stop()
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}

    override fun onTimelineChanged(timeline: PlaybackTimeline, reason: Int) {}

    override fun onTracksChanged(trackGroups: TrackGroupList, trackSelections: h1_2) {}
}
