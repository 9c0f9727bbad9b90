/*
 * Holds many small stream callbacks in one class: each constructor fixes an integer kind together
 * with the object it works on, and the interface method that is called branches on that kind.
 * apply handles kinds 1, 2, 4, 6 and 9 to 17, and its else branch handles kind 18. subscribe
 * handles kinds 0 and 3, and its else branch handles kind 7. test serves kind 5 and accept serves
 * kind 8, and neither of them checks the kind. Most apply branches turn a view click into an
 * event, or into an empty stream when the view's state gives nothing to report.
 */
package app.lens2

import android.view.View
import android.widget.ImageButton
import app.camera.Camera
import app.capabilities.CompletionSignal2
import app.lens2.ValueConsumer as Consumer
import app.frames.CameraSession
import app.sources.SourceConverter
import com.belrorix.camerakit.ImageProcessor
import app.media.MediaProcessing
import com.belrorix.camerakit.internal.DisposableHelper
import com.belrorix.lenses.camera.arbar.NgsArBarView
import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView
import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView
import com.belrorix.lenses.camera.cta.DefaultCtaView
import com.belrorix.lenses.camera.debug.StudioLensDebugView
import com.belrorix.lenses.camera.favoriteaction.BadgeFavoriteActionView
import com.belrorix.lenses.camera.favoriteaction.ButtonFavoriteActionView
import com.belrorix.lenses.camera.microphonebutton.DefaultMicrophoneButtonView
import com.belrorix.lenses.camera.slug.DefaultSponsoredSlugView
import com.belrorix.lenses.videoeditor.DefaultVideoEditorView

class CaseDispatcher : ObservableOnSubscribe, Function, ItemPredicate, Consumer {
    /**
     * Set once by the constructor; apply and subscribe branch on it, while test and accept never
     * read it.
     */
    val kind: Int
    /**
     * Each branch casts this to the type its own constructor took, so calling a method whose
     * branch expects another type fails with ClassCastException.
     */
    val target: Any

    /**
     * Some branches return a stream (Just, EmptyObservable, combined sources) and others a plain
     * event or Boolean, so each kind must be used where its kind of result is expected.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            1 -> {
                val v = target as LensCore
                val lenses = o as List<Item>
                // An empty list returns EmptySource at once, so combineLatest never runs over zero
                // sources.
                if (lenses.isEmpty()) {
                    EmptySource.INSTANCE
                } else {
                    // Lenses whose source is an IntentSource go through SourceConverter on the
                    // default scheduler and are then mapped with ProviderFactory2; every other
                    // lens passes on unchanged as a single-item stream.
                    val sources = lenses.map { lens ->
                        if (lens.source is IntentSource) {
                            AhpNetworkSourceAdapter(SourceConverter(v, lens))
                                .subscribeOn((v.schedulers as SchedulerProvider2).defaultScheduler())
                                .map(ProviderFactory2(lens, v))
                        } else {
                            Just(lens)
                        }
                    }
                    // The per-lens streams are combined in list order with OperatorMapper, and
                    // take(5) ends the result after five combined emissions.
                    Observable.combineLatest(sources, OperatorMapper.INSTANCE).take(5)
                }
            }
            2 -> {
                val v = target as CompletionSignal2
                val processor = o as ImageProcessor
                CallableObservable(ProviderFactory2(processor, v))
            }
            4 -> {
                val v = target as CameraRollResult
                val arrayOfLists = o as Array<*>
                // The lists are flattened in array order; for example, lists of 2 and 3 media give
                // one list of 5 for the copy, and an empty array gives an empty list.
                val media = if (arrayOfLists.isEmpty()) {
                    emptyList()
                } else {
                    arrayOfLists.map { it as List<MediaProcessing.Media> }.flatten()
                }
                v.copy(media)
            }
            6 -> {
                target as ActionPresenter
                val action = o as ViewAction
                // Only a TriggerAction passes, as one Unit; every other action gives an empty
                // stream, which filters the actions.
                if (action is TriggerAction) {
                    Just(Unit)
                } else {
                    EmptyObservable.INSTANCE
                }
            }
            9 -> {
                val v = target as NgsArBarView
                o as ClickEvent
                // The result depends only on the flag app.camera.zoom.D, not on the click or the
                // view.
                if (app.camera.zoom.D) ArBarActiveEvent else ArBarInactiveEvent
            }
            10 -> {
                val v = target as DefaultLockedButtonView
                o as ClickEvent
                // When x is null the click is dropped as an empty stream; otherwise that value is
                // wrapped in LockedButtonClicked.
                val lens = v.x
                if (lens != null) Just(LockedButtonClicked(lens)) else EmptyObservable.INSTANCE
            }
            11 -> {
                val v = target as DefaultLockedCtaView
                o as ClickEvent
                val lens = v.w
                if (lens != null) Just(LockedCtaClicked(lens)) else EmptyObservable.INSTANCE
            }
            12 -> {
                target as DefaultCtaView
                o as ClickEvent
                // A click here always gives an empty stream.
                EmptyObservable.INSTANCE
            }
            13 -> {
                val v = target as StudioLensDebugView
                o as ClickEvent
                // A null z throws the same error an unset lateinit property would.
                val debugInfoButton: ImageButton = v.z
                    ?: throw UninitializedPropertyAccessException("lateinit property debugInfoButton has not been initialized")
                // Returns the button's current selection as a Boolean, not as an event object.
                debugInfoButton.isSelected
            }
            14 -> {
                val v = target as BadgeFavoriteActionView
                o as ClickEvent
                // The unavailable state swallows the click, the two other states map to fixed
                // events, and any other state throws.
                when (v.w) {
                    is FavoriteUnavailableState -> EmptyObservable.INSTANCE
                    is FavoritedState -> BadgeFavoriteEvents.FAVORITED
                    is NotFavoritedState -> BadgeFavoriteEvents.NOT_FAVORITED
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val v = target as ButtonFavoriteActionView
                o as ClickEvent
                when (v.u) {
                    is FavoriteUnavailableState -> EmptyObservable.INSTANCE
                    is FavoritedState -> ButtonFavoriteEvents.FAVORITED
                    is NotFavoritedState -> ButtonFavoriteEvents.NOT_FAVORITED
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                val v = target as DefaultMicrophoneButtonView
                o as ClickEvent
                // The event reflects the view's selection at the time of the click.
                if (v.isSelected) MicrophoneSelected else MicrophoneDeselected
            }
            17 -> {
                val v = target as DefaultSponsoredSlugView
                o as ClickEvent
                val selection = v.y
                // Any other value of y, null included, gives an empty stream.
                if (selection is LensReference) {
                    Just(SponsoredSlugClicked(selection))
                } else {
                    EmptyObservable.INSTANCE
                }
            }
            else -> {
                val v = target as DefaultVideoEditorView
                o as ClickEvent
                val muteButton: View = v.z
                    ?: throw UninitializedPropertyAccessException("lateinit property muteButton has not been initialized")
                // The selection is flipped on the view first and then read back, so a button that
                // was unselected emits MuteToggled(true).
                muteButton.isSelected = !muteButton.isSelected
                val toggledButton: View = v.z
                    ?: throw UninitializedPropertyAccessException("lateinit property muteButton has not been initialized")
                MuteToggled(toggledButton.isSelected)
            }
        }
    }

    /**
     * Every branch casts the emitter to SafeSubscriber and pushes exactly one value.
     */
    override fun subscribe(cx: ObservableEmitter) {
        when (kind) {
            0 -> {
                val v = target as ViewHost
                val bh = cx as SafeSubscriber
                // The target is emitted before its cancel listener is registered.
                bh.onNext(v)
                bh.setCancellable(ViewCancelListener(v))
            }
            3 -> {
                val v = target as MediaStoreMediaProcessorSource
                val bh = cx as SafeSubscriber
                // A disposed emitter gets no query and no emission.
                if (!bh.isDisposed()) {
                    // The closer is attached before the result is emitted, so a cancellation
                    // during onNext still closes the result.
                    val result = v.mediaStore.query()
                    // the query result is closed once the emitter is cancelled
                    DisposableHelper.set(bh, CancellableWrapper(MediaQueryCloser(result)))
                    bh.onNext(result)
                }
            }
            else -> {
                // Kind 7 and any other kind that is not listed land here.
                val v = target as ViewResult
                val bh = cx as SafeSubscriber
                bh.onNext(v)
                bh.setCancellable(ViewCancelListener(v))
            }
        }
    }

    override fun test(o: Any?): Boolean {
        val v = target as RetryPolicy
        o as Throwable
        // The throwable is cast but never read; with maxRetries 3, the test passes while
        // attemptCount is 4 or less and fails at 5.
        return v.attemptCount <= v.maxRetries + 1
    }

    override fun accept(o: Any?) {
        val v = target as CameraSession
        val camera = o as Camera
        // Stores each camera it receives, so the last one received replaces any earlier one.
        v.camera = camera
    }

    /**
     * Each constructor pairs one target type with one fixed kind, and that kind decides which
     * method and branch the instance serves.
     */
    constructor(v: NgsArBarView) {
        kind = 9
        target = v
    }

    constructor(v: DefaultLockedButtonView) {
        kind = 10
        target = v
    }

    constructor(v: DefaultLockedCtaView) {
        kind = 11
        target = v
    }

    constructor(v: DefaultCtaView) {
        kind = 12
        target = v
    }

    constructor(v: StudioLensDebugView) {
        kind = 13
        target = v
    }

    constructor(v: BadgeFavoriteActionView) {
        kind = 14
        target = v
    }

    constructor(v: ButtonFavoriteActionView) {
        kind = 15
        target = v
    }

    constructor(v: DefaultMicrophoneButtonView) {
        kind = 16
        target = v
    }

    constructor(v: DefaultSponsoredSlugView) {
        kind = 17
        target = v
    }

    constructor(v: DefaultVideoEditorView) {
        kind = 18
        target = v
    }

    constructor(v: CompletionSignal2) {
        kind = 2
        target = v
    }

    constructor(v: ViewResult) {
        kind = 7
        target = v
    }

    constructor(v: RetryPolicy) {
        kind = 5
        target = v
    }

    constructor(v: LensCore) {
        kind = 1
        target = v
    }

    constructor(v: CameraRollResult) {
        kind = 4
        target = v
    }

    constructor(v: ViewHost) {
        kind = 0
        target = v
    }

    constructor(v: ActionPresenter) {
        kind = 6
        target = v
    }

    constructor(v: MediaStoreMediaProcessorSource) {
        kind = 3
        target = v
    }

    constructor(v: CameraSession) {
        kind = 8
        target = v
    }
}
