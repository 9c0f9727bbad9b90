/*
 * Adapts many callback interfaces to one collaborator: each constructor stores a delegate and a
 * kind code, and the callbacks cast delegate to the type their role needs and forward to it. The
 * lens life-cycle callbacks build lens items, with resolved preset icons where supported, and push
 * state events to a StatusHolder. subscribe wraps a reactive emitter as a listener, ties a
 * RemoveTask to the emitter and adds the listener to the delegate's list. apply either pairs a
 * frame update with its session or reduces an array of content states to one summary state. The
 * client-interface, binding and location callbacks become controller events, handler calls or
 * provider commands.
 */
package app.lens2

// Moved out of MultiTypeProcessor.kt (stays on build/excluded.txt): its kinds 1-11, 14, 16-20, 23, 24
// and 26-29 with their constructors, createPresetFilters, the lens life-cycle callbacks, subscribe (all
// branches and its else), apply(t) (both branches), the result-observer, client-interface, binding
// and location callbacks. Each needs classes that are out of the build or found nowhere:
// 1, 4, 8, 10, 17, 23, 24, 28 and subscribe's else Logger2, unnamed.SourceTag/TargetTag/ModeTag,
// EmitterBindings, a RemoveTask taking these (app/lens2/RemoveTask.java is excluded); 6 ListenerList;
// 16 TrackingCallback (excluded); 20, 26 ListenerGroup; 14 (OutputRunnable) EmitterBindings and that
// RemoveTask; 2 SessionSource (excluded), FrameUpdate; 18 and apply(t)'s else ProgressSource, ContentState,
// AllEmptyState, internal.re7; 3 LocationProvider (commands, lastLocation), StopUpdating; 5 StatusHolder's
// iconResolver, events, lock, lensIds, lensIdsRelay, clearLens, and AssetUri, NoPresets, model.LensItems,
// LensIdSetUpdate; 7 a ResultObserver with onComplete(value)/onEvent(Cancellable) (ResultObserver has
// onSuccess/onError; Cancellable is no Disposable for CompletionObserver.onSubscribe); 9 a lens-side
// EventStore (app.core.EventStore is the transport store); 11 binding.LensApiBinderWrapper (CollectionsCtaFactory's
// LensApiBinder constructor, mode 9, still in CollectionsCtaFactoryCases.java); 13 (Binder2, the hint processor) went back to MultiTypeProcessor.kt, read as LazyEventHolder;
// 19 RequestsController (excluded), InterfaceWhenMappings, IdentityButton,
// CaptureTriggerButton, HideElementEvent, UpdateElementEvent; 27 SessionScope; 29 ResultSink.
// Kind 0 went back to MultiTypeProcessor.kt (its FrameStats read as SampleStatistics).
// RemoveTask and SessionSource are in the build now; the kinds above still wait on EmitterBindings,
// the unnamed tags, Logger2's RemoveTask kinds with tags, FrameUpdate and the rest named there.
// The original imports and class header are kept below as they were.

import android.graphics.Rect
import android.location.Location
import binding.LensApiBinderWrapper
import com.looksery.sdk.DeviceLocationTracker
import com.looksery.sdk.LensApiBinder
import com.looksery.sdk.domain.ClientInterfaceData
import com.looksery.sdk.domain.LensInfo
import com.looksery.sdk.domain.LocationTrackingParameters
import com.looksery.sdk.listener.ClientInterfaceListener
import com.looksery.sdk.listener.LensApiBindingDelegate
import com.looksery.sdk.listener.LensLifeCycleListener
import com.belrorix.camerakit.internal.MediaCategory
import com.belrorix.camerakit.internal.re7
import com.belrorix.camerakit.internal.CameraLogger
import media.ParsableBytes
import model.LensItems
import unnamed.ModeTag
import unnamed.SourceTag
import unnamed.TargetTag
import java.io.EOFException
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.withLock

/**
 * processor for different types of components
 */
class MultiTypeProcessor<T1, T2, T3, T4, R> : QuadFunction<T1, T2, T3, T4, R>,
    Mapper,
    EmitterSource,
    DeviceLocationTracker,
    LensLifeCycleListener,
    ResultObserver,
    LensApiBindingDelegate,
    ClientInterfaceListener,
    ItemSource2,
    com.belrorix.camerakit.PromptProcessor.PromptInput
{

    // Role code fixed by the constructor; each shown constructor sets a different value, and
    // subscribe and apply branch on it. The other methods don't read it and simply cast delegate
    // to the type they need, so calling one on an instance built for another role throws
    // ClassCastException.
    val kind: Int
    // The single collaborator the callbacks forward to; only the constructors assign it, and its
    // runtime type matches kind, for example a StatusHolder for kind 5.
    var delegate: Any?

    constructor(scope: SessionScope) {
        kind = 27
        delegate = scope
    }

    constructor(logger: Logger2) {
        kind = 1
        delegate = logger
    }

    constructor(logger: Logger2, b: SourceTag?) {
        // The SourceTag parameter is never read; it only makes this overload distinct so that it
        // sets kind 4.
        kind = 4
        delegate = logger
    }

    constructor(logger: Logger2, b: SourceTag?, b1: SourceTag?) {
        // Two SourceTag parameters select kind 17. With these tag overloads a bare null for a tag
        // is ambiguous in Kotlin, so callers write a typed null such as null as SourceTag?.
        kind = 17
        delegate = logger
    }

    constructor(logger: Logger2, b: SourceTag?, c: TargetTag?) {
        kind = 23
        delegate = logger
    }

    constructor(logger: Logger2, b: SourceTag?, d: ModeTag?) {
        kind = 24
        delegate = logger
    }

    constructor(logger: Logger2, c: TargetTag?) {
        kind = 8
        delegate = logger
    }

    constructor(logger: Logger2, c: TargetTag?, b: SourceTag?) {
        // Same tag types as the kind 23 overload but in reverse order, TargetTag first, which
        // selects kind 28.
        kind = 28
        delegate = logger
    }

    constructor(logger: Logger2, d: ModeTag?) {
        kind = 10
        delegate = logger
    }

    constructor(observer: CompletionObserver) {
        // Kind 7: onError, onComplete and onEvent forward to this observer.
        kind = 7
        delegate = observer
    }

    constructor(callback: TrackingCallback) {
        kind = 16
        delegate = callback
    }

    constructor(group: ListenerGroup) {
        kind = 20
        delegate = group
    }

    constructor(group: ListenerGroup, b: SourceTag?) {
        kind = 26
        delegate = group
    }

    constructor(runnable: OutputRunnable) {
        kind = 14
        delegate = runnable
    }

    constructor(source: ProgressSource) {
        // Kind 18: the array branch of apply puts this source into InProgressState.
        kind = 18
        delegate = source
    }

    constructor(holder: StatusHolder) {
        // Kind 5: the lens life-cycle callbacks and createPresetFilters use this holder's icon
        // resolver, events relay, lock and lens ids.
        kind = 5
        delegate = holder
    }

    constructor(handler: ExportImportHandler) {
        // Kind 11: the annotation-class getters and bind delegate here.
        kind = 11
        delegate = handler
    }

    constructor(provider: LocationProvider) {
        // Kind 3: start, stop and getLocation use this provider's command relay and last-location
        // holder.
        kind = 3
        delegate = provider
    }

    constructor(sink: ResultSink) {
        kind = 29
        delegate = sink
    }

    constructor(list: ListenerList) {
        kind = 6
        delegate = list
    }

    constructor(source: SessionSource) {
        // Kind 2: apply pairs this source with each frame update.
        kind = 2
        delegate = source
    }

    constructor(controller: RequestsController) {
        // Kind 19: the client-interface requests become events on this controller.
        kind = 19
        delegate = controller
    }

    constructor(store: EventStore) {
        kind = 9
        delegate = store
    }

    fun createPresetFilters(lensInfo: LensInfo): FilterInfo {
        // Preset icons are resolved only for lenses that support the preset API; otherwise the
        // item gets the NoPresets marker and delegate is not touched on this path.
        val presets: List<*> = if (lensInfo.supportsPresetApi()) {
            val other = lensInfo.presetImages
            with(delegate as StatusHolder) {
                // Sized to presetImages, one output per input in the same order: three images give
                // a list of three, where content and asset URIs become resolved icons and any
                // other parsed value is kept unchanged.
                val other1 = ArrayList<Any?>(other.size)

                other.forEach { source ->
                    val icon = when (val parsed = AbstractConfig3.DEFAULT_ENTRY.parse(source)) {
                        is ContentUri -> iconResolver.resolve(parsed)
                        is AssetUri -> iconResolver.resolve(parsed)
                        else -> parsed
                    }
                    other1.add(icon)
                }
                other1
            }
        } else {
            NoPresets.INSTANCE
        }

        // Both branches end here, so the lens item is built the same way from either a list or the
        // NoPresets marker.
        return LensItems.createLensItem(lensInfo, presets)
    }

    // Posts a FirstFrameReadyEvent whose presets are rebuilt from lensInfo on each call; the debug
    // call logs only the tag.
    override fun onLensFirstFrameReady(lensInfo: LensInfo) {
        val logger = CameraLogger.INSTANCE
        lensInfo.toString()
        logger.debug("DefaultFilterApplicator")
        (delegate as StatusHolder).run {
            events.accept(
                FirstFrameReadyEvent(createPresetFilters(lensInfo))
            )
        }
    }

    // Same path as onLensFirstFrameReady, but the rebuilt item is posted as LoadedState.
    override fun onLensResourcesLoaded(lensInfo: LensInfo) {
        val logger = CameraLogger.INSTANCE
        lensInfo.toString()
        logger.debug("DefaultFilterApplicator")
        (delegate as StatusHolder).run {
            events.accept(
                LoadedState(createPresetFilters(lensInfo))
            )
        }
    }

    // Skips preset resolution: the turned-off item carries NoPresets.
    override fun onLensTurnOff(lensInfo: LensInfo) {
        val logger = CameraLogger.INSTANCE
        lensInfo.toString()
        logger.debug("DefaultFilterApplicator")
        (delegate as StatusHolder).run {
            // The holder's entry for this lens id is cleared before TurnedOffState is posted, so
            // anything reacting to the event runs after the clear.
            StatusHolder.clearLens(this, lensInfo.lensId)
            events.accept(
                TurnedOffState(LensItems.createLensItem(lensInfo, NoPresets.INSTANCE))
            )
        }
    }

    override fun onLensTurnOn(lensInfo: LensInfo) {
        val logger = CameraLogger.INSTANCE
        lensInfo.toString()
        logger.debug("DefaultFilterApplicator")
        (delegate as StatusHolder).run {
            // Reading lensIds and publishing the update share one lock section, so the published
            // set is the one held under the lock at that moment; TurnedOnState is posted after the
            // lock is released.
            lock.withLock {
                val ids = lensIds
                lensIdsRelay.publish(LensIdSetUpdate(ids) as StateUpdate)
            }
            events.accept(
                TurnedOnState(createPresetFilters(lensInfo))
            )
        }
    }

    // The branches run the same steps and differ only in how delegate is cast and which typed
    // nulls pick the RemoveTask overload: wrap the emitter as a listener; if the emitter is still
    // live, bind a RemoveTask to it and add the listener to the delegate's list; then, if it is
    // still live, hand the listener to the emitter.
    override fun subscribe(emitter: ValueEmitter) {
        when (kind) {
            1 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    // The RemoveTask built from the logger and listener is attached to the emitter
                    // before the listener joins the logger's list.
                    EmitterBindings.bind(RemoveTask(delegate as Logger2, listener, null as SourceTag?, null as ModeTag?), lock)
                    (delegate as Logger2).listeners.add(listener)
                }
                // Checked again because the emitter may have been disposed after the first check;
                // a disposed emitter does not get the listener set.
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            4 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    // The typed nulls only choose a RemoveTask overload for this kind; their
                    // values are null either way.
                    EmitterBindings.bind(RemoveTask(delegate as Logger2, listener, null as TargetTag?, null as SourceTag?), lock)
                    (delegate as Logger2).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            6 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    // ListenerList kind: this RemoveTask overload takes no tag.
                    EmitterBindings.bind(RemoveTask(delegate as ListenerList, listener), lock)
                    (delegate as ListenerList).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            8 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(RemoveTask(delegate as Logger2, listener, null as TargetTag?, null as TargetTag?), lock)
                    (delegate as Logger2).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            10 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(RemoveTask(delegate as Logger2, listener, null as TargetTag?, null as ModeTag?), lock)
                    (delegate as Logger2).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            14 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    // OutputRunnable kind: a single TargetTag null picks the overload.
                    EmitterBindings.bind(RemoveTask(delegate as OutputRunnable, listener, null as TargetTag?), lock)
                    (delegate as OutputRunnable).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            16 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(RemoveTask(delegate as TrackingCallback, listener), lock)
                    (delegate as TrackingCallback).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            17 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(RemoveTask(delegate as Logger2, listener, null as ModeTag?, null as SourceTag?), lock)
                    (delegate as Logger2).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            20 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(RemoveTask(delegate as ListenerGroup, listener, null as SourceTag?), lock)
                    (delegate as ListenerGroup).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            23 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(RemoveTask(delegate as Logger2, listener, null as ModeTag?, null as TargetTag?), lock)
                    (delegate as Logger2).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            24 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(RemoveTask(delegate as Logger2, listener, null as ModeTag?, null as ModeTag?), lock)
                    (delegate as Logger2).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            26 -> {
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(RemoveTask(delegate as ListenerGroup, listener, null as TargetTag?), lock)
                    (delegate as ListenerGroup).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
            else -> {
                // Reached by kind 28 and by any kind without its own branch; the delegate must be
                // a Logger2 or the cast throws. Three SourceTag nulls select yet another
                // RemoveTask overload.
                val listener = LensMenuFactory.create(emitter, "emitter")
                val lock = emitter as SubscriptionEmitter
                if (!lock.isDisposed()) {
                    EmitterBindings.bind(
                        RemoveTask(delegate as Logger2, listener, null as SourceTag?, null as SourceTag?, null as SourceTag?),
                        lock
                    )
                    (delegate as Logger2).listeners.add(listener)
                }
                if (!lock.isDisposed()) {
                    lock.setListener(listener)
                }
            }
        }
    }

    // Kind 2 pairs the session with the frame update; every other kind takes an array of content
    // states and reduces it to one summary state.
    override fun apply(t: Any?): Any? {
        when (kind) {
            2 -> {
                val update = t as FrameUpdate
                return Pair(delegate as SessionSource, update)
            }
            else -> {
                // The array is copied into a non-null list; a null element throws at once, before
                // any state is inspected.
                val values = t as Array<Any?>
                val iterable = values.asIterable()
                // Presized to the element count when the iterable is a Collection, otherwise to
                // 10.
                val input = ArrayList<Any>(if (iterable is Collection<*>) iterable.size else 10)
                for (item in iterable) {
                    if (item == null) {
                        throw re7("null cannot be cast to non-null type T")
                    }
                    input.add(item)
                }

                // Any LoadingState2 wins: [loading, empty] gives InProgressState. An empty input
                // never counts as in progress, since any is false on an empty list. Each element
                // is cast to ContentState, so another type throws ClassCastException.
                val hasIncomplete =
                    !input.isEmpty() && input.any { (it as ContentState) is LoadingState2 }

                return if (hasIncomplete) {
                    InProgressState(delegate as ProgressSource)
                } else {
                    // Without a loading element: [] and [empty, empty] give AllEmptyState because
                    // all is true on an empty list, while [empty, loaded] gives EmptyValue. The
                    // comparison is identity with the EmptyDataState singleton.
                    val isEmpty = input.isEmpty() || input.all { (it as ContentState) === EmptyDataState.INSTANCE }
                    if (isEmpty) AllEmptyState.INSTANCE else EmptyValue.INSTANCE
                }
            }
        }
    }

    // Kind 7 only: errors pass straight through to the CompletionObserver.
    override fun onError(throwable: Throwable) {
        (delegate as CompletionObserver).onError(throwable)
    }

    // The completion value is dropped; the observer's onComplete takes none.
    override fun onComplete(value: Any?) {
        (delegate as CompletionObserver).onComplete()
    }

    // The cancellable is handed over as the observer's subscription handle.
    override fun onEvent(cancellable: Cancellable) {
        (delegate as CompletionObserver).onSubscribe(cancellable)
    }

    // Only logs the tag; no pop-up event is sent.
    override fun requestShowPopUpHint(
        service: String?,
        control: ClientInterfaceListener.InterfaceControl?,
        instanceId: String?
    ) {
        val logger = CameraLogger.INSTANCE
        Objects.toString(control)
        logger.debug("DefaultClientInterfaceProcessor")
    }

    // Turns a lens's UI request into a control event in two lookups: the control picks the
    // interface element, the action picks show, hide or update. A null service, an unmapped
    // control or action, or a case 1 or case 6 request without usable data each ends the call
    // without sending anything.
    override fun requestPerformAction(
        service: String?,
        control: ClientInterfaceListener.InterfaceControl?,
        action: ClientInterfaceListener.InterfaceAction?,
        data: ClientInterfaceData?
    ) {
        Objects.toString(control)
        Objects.toString(action)
        Objects.toString(data)

        if (service == null) return

        Objects.requireNonNull(delegate as RequestsController)

        // A null control maps to -1 and so to no event; otherwise the enum ordinal indexes the
        // mapping table.
        val controlCase = if (control == null) -1 else InterfaceWhenMappings.controlCases[control.ordinal]
        val interfaceEvent = when (controlCase) {
            // Media picker, checked in order: video, image and face flags all set give ALL_MEDIAS;
            // faces and videos without images give IMAGES_WITH_FACES_AND_VIDEOS; videos alone give
            // VIDEOS; with no video flag the image picker mode decides, and any other mode yields
            // no event.
            1 -> data?.let {
                when {
                    it.mediaPickerShowVideos() && it.mediaPickerShowImages() -> MediaCategory.ALL_MEDIAS
                    it.mediaPickerShowFaces() && it.mediaPickerShowVideos() -> MediaCategory.IMAGES_WITH_FACES_AND_VIDEOS
                    it.mediaPickerShowVideos() -> MediaCategory.VIDEOS
                    it.imagePickerMode == ClientInterfaceData.ImagePickerMode.Originals -> MediaCategory.IMAGES
                    it.imagePickerMode == ClientInterfaceData.ImagePickerMode.Faces -> MediaCategory.IMAGES_WITH_FACES
                    else -> null
                }
            }?.let {
                ProducerType(it)
            }
            2 -> TakeSnapButton.INSTANCE
            3 -> IdentityButton.INSTANCE
            4 -> ToggleCameraButton.INSTANCE
            5 -> StartButton.INSTANCE
            // Modal dialog: absent header or description ids become empty strings, but absent
            // modal data drops the request.
            6 -> data?.modalData?.let {
                ModalDialog(it.headerId.orEmpty(), it.descriptionId.orEmpty())
            }
            7 -> AttachmentButton.INSTANCE
            8 -> CaptureTriggerButton.INSTANCE
            else -> null
        } ?: return

        val controller = delegate as RequestsController
        val lensId = LensId(service)
        Objects.requireNonNull(controller)
        // Same ordinal lookup for the action; the element chosen above goes into the event
        // together with the lens id built from service.
        val actionCase = if (action == null) -1 else InterfaceWhenMappings.actionCases[action.ordinal]
        val event = when (actionCase) {
            1 -> ShowLensEvent(lensId, interfaceEvent)
            2 -> HideElementEvent(lensId, interfaceEvent)
            3 -> UpdateElementEvent(lensId, interfaceEvent)
            else -> null
        } ?: return

        (delegate as RequestsController).controlEvents.accept(event)
    }

    // Screen dimming skips the control mapping: any non-null service gets an UpdateElementEvent
    // carrying the enabled flag.
    override fun requestScreenDimmingEnabled(
        service: String?, enabled: Boolean
    ) {
        CameraLogger.INSTANCE.debug("DefaultClientInterfaceProcessor")
        service ?: return
        (delegate as RequestsController).controlEvents.accept(
            UpdateElementEvent(
                LensId(service),
                ScreenState2(enabled)
            )
        )
    }

    @Throws(Exception::class)
    override fun getRect(element: ClientInterfaceListener.SystemInterfaceElement): Rect {
        val logger = CameraLogger.INSTANCE
        "getRect: element=$element"
        logger.debug("DefaultClientInterfaceProcessor")
        val provider = (delegate as RequestsController).positionProvider
        if (element != ClientInterfaceListener.SystemInterfaceElement.SOFT_NAVIGATION_BAR) {
            throw Exception("Unsupported system interface element $element")
        }
        Objects.requireNonNull(provider as EmptyHolder)
        val insets = ViewInsets.NAVIGATION_BAR
        val ic = Rect(0, 0, 0, 0)
        logger.debug("DefaultClientInterfaceProcessor", ic.toShortString())
        return ic
    }

    // Kind 11 only: both annotation classes come straight from the ExportImportHandler.
    override fun getExportAnnotationClass(): Class<*> {
        return (delegate as ExportImportHandler).exportAnnotationClass
    }

    override fun getImportAnnotationClass(): Class<*> {
        return (delegate as ExportImportHandler).importAnnotationClass
    }

    // The effect id becomes a LensId and the SDK binder is wrapped before the handler gets them.
    override fun bind(effectId: String, binder: LensApiBinder) {
        (delegate as ExportImportHandler).handle(LensId(effectId),
            LensApiBinderWrapper(binder))
    }

    // Sends StopUpdating to the provider's command relay; no reply is awaited.
    override fun stop() {
        CameraLogger.INSTANCE.debug("DefaultGeoDataProcessor")
        (delegate as LocationProvider).commands.accept(
            StopUpdating.INSTANCE)
    }

    // Copies the update interval in milliseconds and the distance filter in meters from the
    // parameters into a StartUpdating command.
    override fun start(locationTrackingParameters: LocationTrackingParameters) {
        val logger = CameraLogger.INSTANCE
        "try get location with locationTrackingParameters = $locationTrackingParameters"
        logger.debug("DefaultGeoDataProcessor")
        (delegate as LocationProvider).commands.accept(
            StartUpdating(
                locationTrackingParameters.locationUpdateIntervalMillis,
                locationTrackingParameters.distanceFilterMeters
            ))
    }

    // Returns whatever the last-location holder contains, which may be null when no location has
    // been stored.
    override fun getLocation(): Location? {
        return (delegate as LocationProvider).lastLocation.get()
    }

}
