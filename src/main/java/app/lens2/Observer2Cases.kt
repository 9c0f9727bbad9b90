/*
 * Observer2 is a ValueConsumer that pairs one captured target with a kind number, fixed by
 * whichever constructor built it, and reacts to each accepted value by running that kind's handler
 * on the target. The handlers cast the incoming value to the type their kind expects and then act
 * on the target. They set a flag, forward session states and media ids to a repository sink, or
 * toggle the layout of a debug log panel. They also scroll a carousel, fan an error out to
 * emitters, track encoder frames, or post an aspect-ratio update. An instance keeps no state of
 * its own beyond its kind and target.
 */
package app.lens2

// Moved out of Observer2.kt (stays on build/excluded.txt): all its kinds but 1, 4 and 20, with their constructors,
// accept's other branches and the imports only they use: each needs classes that are out of the build or
// found nowhere (reportUndeliverable, AspectRatioUpdate, StudioLensDebugView, CompletionHandler,
// VideoEncoderSink ...). Kinds 1 and 4 (and 20) went back to Observer2.kt with their constructors, in a class renamed
// OutputsConsumer (the name ResourceTask kind 16 gives it; Observer2 is the interface in Observer2.java).
// Kinds 9 (LensViewModel) and 15 (Stopwatch) went back to Observer2.kt with their constructors.
// Kind 19 (StateHolder2) went back to Observer2.kt with its constructor.
// Kind 2 (HexagonVersionResolver) went back to Observer2.kt with its constructor.
// Kind 13 (BadgeVisibilityTransformer, the info card's emoji loader) went back to Observer2.kt with its constructor.
// The original class header and the imports of the file are kept below as they were.

import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.widget.RelativeLayout
import app.support.reportUndeliverable
import app.video.AspectRatioUpdate
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.MediaType2
import com.belrorix.camerakit.internal.Rotation
import com.belrorix.lenses.camera.carousel.DefaultCarouselView
import com.belrorix.lenses.camera.debug.StudioLensDebugView
import com.belrorix.lenses.camera.explorer.preview.DefaultExplorerPreviewView
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The primary constructor is private, so only the secondary constructors below can set kind, and
 * each one pairs a kind with the one target type that kind's branch casts to.
 */
class Observer2 private constructor(val kind: Int, val target: Any) : ValueConsumer<Any?> {
    constructor(v: ObservableSource2) : this(0, v as Any)
    constructor(v: LandmarkersDataHandler) : this(3, v as Any)
    constructor(v: CompletionHandler) : this(5, v as Any)
    constructor(v: BooleanHolder) : this(6, v as Any)
    constructor(v: NamedProject) : this(7, v as Any)
    constructor(v: LensCoreModule) : this(8, v as Any)
    constructor(v: CameraLifecycleTransformer) : this(10, v as Any)
    constructor(v: TransformOperator) : this(11, v as Any)
    constructor(v: SessionSource) : this(12, v as Any)
    constructor(v: VideoEncoderSink) : this(14, v as Any)
    constructor(v: CopyOnWriteArrayList<*>) : this(17, v as Any)
    constructor(v: ViewModelFactory) : this(18, v as Any)
    constructor(v: DefaultCarouselView) : this(21, v as Any)
    constructor(v: StudioLensDebugView) : this(23, v as Any)
    constructor(v: DefaultExplorerPreviewView) : this(24, v as Any)
    constructor(v: DefaultVideoPlayerView) : this(25, v as Any)

    /**
     * The value's type depends on the kind, and a value of the wrong type ends in a
     * ClassCastException from that branch's cast.
     */
    override fun accept(o: Any?) {
        // Each constructor fixes the kind, which selects the handler for the captured target.
        when (kind) {
            6 -> {
                target as BooleanHolder
                val value = o as Boolean
                target.enabled = value
            }
            // The value is a pair of a state and a map. A LensesBase state is sent first, then a
            // MediaIdEvent for the map entry keyed by its settings, if one exists; any other state
            // is sent alone.
            12 -> {
                target as SessionSource
                val pair = o as Pair<*, *>
                val state = pair.first as StateBase
                val map = pair.second as Map<Any?, Any?>
                if (state is LensesBase) {
                    target.repository.sink.accept(state)
                    val value = map[state.settings] as CacheBase2?
                    if (value != null) {
                        target.repository.sink.accept(MediaIdEvent(value))
                    }
                } else {
                    target.repository.sink.accept(state)
                }
            }
            10 -> {
                target as CameraLifecycleTransformer
                // Only badged values poke the delayer; for others the call does nothing.
                if ((o as NotAnimated).badged) {
                    (target.delayer as ExtensionBase).accept(EmptyHandler2.INSTANCE)
                }
            }
            23 -> {
                target as StudioLensDebugView
                // This toggles the panel: when the button is not selected, the logs container goes
                // below the debug root and auto-scroll turns on; otherwise the rule is removed and
                // both turn off.
                if (!target.expandButton.isSelected) {
                    val layoutParams = target.logsContainer.layoutParams
                    // Null layout params throw a NullPointerException with this message instead of
                    // failing at the cast.
                    Objects.requireNonNull(layoutParams, "null cannot be cast to non-null type android.widget.RelativeLayout.LayoutParams")
                    val layoutParams2 = layoutParams as RelativeLayout.LayoutParams
                    layoutParams2.addRule(RelativeLayout.BELOW, R.id.studio_lens_debug_root)
                    // The mutated params are assigned back so the view picks up the new rule.
                    target.logsContainer.layoutParams = layoutParams2
                    target.expandButton.isSelected = true
                    target.logListView.autoScroll = true
                    target.logListView.requestLayout()
                } else {
                    val layoutParams3 = target.logsContainer.layoutParams
                    Objects.requireNonNull(layoutParams3, "null cannot be cast to non-null type android.widget.RelativeLayout.LayoutParams")
                    val layoutParams4 = layoutParams3 as RelativeLayout.LayoutParams
                    layoutParams4.removeRule(RelativeLayout.BELOW)
                    target.logsContainer.layoutParams = layoutParams4
                    target.expandButton.isSelected = false
                    target.logListView.autoScroll = false
                    target.logListView.requestLayout()
                }
            }
            5 -> {
                target as CompletionHandler
            }
            7 -> {
                target as NamedProject
                // Values that are not a FeatureVisitor are ignored.
                if (o is FeatureVisitor) {
                    o.visit(target)
                }
            }
            18 -> {
                target as ViewModelFactory
                // The accepted value is never read; each call sends NoneSpec to the dependency
                // factory.
                target.dependencyFactory.accept(NoneSpec)
            }
            3 -> {
                target as LandmarkersDataHandler
                target.events.accept(o as UriRequest2)
            }
            8 -> {
                target as LensCoreModule
                val filterInfo = (o as TurnedOnState).filterInfo
                // A LensTaskFunction built from the turned-on state's filterInfo is posted to the
                // event buffer.
                target.eventBuffer.post(LensTaskFunction(filterInfo) as ExtensionCallback<*>)
            }
            24 -> {
                target as DefaultExplorerPreviewView
                target.previewItems = o as List<Nothing>
                // Replacing the items alone does not redraw, so a redraw is requested for the next
                // animation frame.
                target.postInvalidateOnAnimation()
            }
            11 -> {
                target as TransformOperator
                // The triple carries an item, an index and a list. A LensId item with index 2 and
                // a five-element list sends OnLensOptionSelected(id, 2, 5). A null list throws a
                // NullPointerException at list!!, and UnknownState items do nothing.
                val triple = o as Triple<*, *, *>
                val item = triple.first as CacheBase2?
                val intValue = (triple.second as Number).toInt()
                val list = triple.third as List<*>?
                when (item) {
                    is LensId -> {
                        target.source.accept(OnLensOptionSelected(item.id, intValue, list!!.size))
                    }
                    is UnknownState -> Unit
                }
            }
            17 -> {
                target as CopyOnWriteArrayList<*>
                val error = o as Throwable
                // The lock serialises this fan-out with any other code that synchronises on the
                // same list.
                synchronized(target) {
                    for (emitter in target as Iterable<ErrorEmitter>) {
                        // Each emitter whose tryOnError returns false causes one
                        // reportUndeliverable call, so the same error can be reported several
                        // times.
                        if (!(emitter as DefaultErrorEmitter).tryOnError(error)) {
                            reportUndeliverable(error)
                        }
                    }
                }
            }
            0 -> {
                target as ObservableSource2
                // The Boolean becomes a LENS_LOCKING_STATUS custom event whose value is "enabled"
                // or "disabled".
                val active = o as Boolean
                (target.message as ExtensionBase).accept(OnLensCustomEvent(CustomEventData(interactionName = "LENS_LOCKING_STATUS", interactionValue = if (active) "enabled" else "disabled")))
            }
            14 -> {
                target as VideoEncoderSink
                if (o is ElementSignal) {
                    val presentationTimeUs = o.element.info.presentationTimeUs
                    // A sync frame is requested when the frame lands within 60000 of the first
                    // pending sample. For example, with a sample at 1000000 and a frame at 950000,
                    // the sum 1010000 exceeds 1000000, so the request is made and that one sample
                    // is dropped.
                    if (target.limitEnabled && (target.mediaType == MediaType2.VIDEO) && !target.samples.isEmpty() && ((presentationTimeUs + 60000) > (target.samples.first() as Number).toLong())) {
                        (target.encoder as? BaseVideoEncoder)?.requestSyncFrame()
                        target.samples.removeAt(0)
                    }
                    if (target.tracking) {
                        // The two lists grow together, pairing each frame's presentation time
                        // divided by 1000 with the elapsed-realtime clock at the same index.
                        target.presentationTimes.add(presentationTimeUs / 1000)
                        target.wallClockTimes.add(SystemClock.elapsedRealtime())
                        if (target.sessionHolder == null) {
                            throw NullPointerException()
                        }
                    }
                }
                // Every value is counted and forwarded, including values that are not an
                // ElementSignal.
                target.frameCount++
                target.sink.accept(o)
            }
            21 -> {
                target as DefaultCarouselView
                val listView = target.carouselListView
                val position = (o as CarouselPosition).position
                // The list scrolls to the position first and then marks it selected, passing true
                // to both calls.
                listView.smoothOrSnapTo(position, true)
                listView.setSelectedPosition(position, true)
            }
            25 -> {
                target as DefaultVideoPlayerView
                val pair2 = o as Pair<*, *>
                val videoAspectRatio = pair2.first as Float
                val rotation = pair2.second as Rotation
                // The update is posted to mainHandler, so it runs on that handler's thread rather
                // than the caller's.
                target.mainHandler.post(AspectRatioUpdate(rotation, target, videoAspectRatio))
            }
        }
    }
}
