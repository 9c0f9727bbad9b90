// Moved out of Emitter.kt (the hub, now class LensOperator; stays on build/excluded.txt): the constants and
// branches of types 0, 1, 3-16, 20, 21, 23-27 and 29 and each method's else branch, with their lines. Each
// needs names found nowhere in the tree: test 7 LifecycleEvent, ResumeEvent (StartEvent is an unrelated class); 14 LensLoaded;
// 15 a pending LensResult (PendingResult is a Future); 23 DeliveryResult, DeliverySuccess, DeliverySkipped;
// 24 DecisionState, Approved; 26 CarouselSignal, IdleSignal; else (8, 20, 27, 29) LensSessionEvent, SessionEnded.
// combine 1 ActivationAction, Activate, Deactivate; else ProcessingSample, ProcessingDuration.
// apply 0 CarouselViewBinding, CarouselView; 3 InputEvent (ActiveState takes other arguments); 4 SelectedLens,
// NoLensTarget; 5 From; 6 LensIcon, NoIcon; 9 LensStream; 10 Appearance, HiddenAppearance; 11 LensLoadEvent,
// LoadingIndicator; 12 OpenAction, ToggleAction, the three commands (CloseAction is a class, not an object);
// 13 ItemHolder; 16 LifecycleEvent; 21 TimerEvent, TimerStartEvent, TimerRestartEvent, Shower, BeginTimer;
// 25 CarouselModel, LoadedCarouselModel, NothingSelected, Selected, Selection, NotLoaded;
// else LensBinding. Type 22 went back to the hub (SwitchState read as internal.ShoppingMode).
// The constant TYPE_FILTER (type 26) went back to the hub for UpstreamTransformer2; its test branch is still here.
// The original imports and class header are kept below as they were.
package app.lens2

import com.google.common.base.Optional
import com.belrorix.camerakit.internal.SwitchState

// The behaviour of every method is selected by [type].
class Emitter(@JvmField val type: Int) : ValueCombiner<Any, Any, Any>, ValueFilter<Any>, ValueMapper<Any, Any>, SubscriptionHandler {
    /**
     * Constants exist only for the listed types. Type 19, and any type without its own branch in a
     * method, falls through to that method's else branch.
     */
    companion object {
        @JvmField val CAROUSEL_VIEW_MODEL = Emitter(0)
        @JvmField val ACTIVE_REDUCER = Emitter(1)
        @JvmField val NEW_STATE_MAPPER = Emitter(3)
        @JvmField val LENS_ID_MAPPER = Emitter(4)
        @JvmField val INTEGER_MAPPER = Emitter(5)
        @JvmField val ICONS_MAPPER = Emitter(6)
        @JvmField val VISIBLE_FILTER = Emitter(7)
        @JvmField val RESERVED_8 = Emitter(8)
        @JvmField val OPTIONAL_MAPPER = Emitter(9)
        @JvmField val APPEARANCE_MAPPER = Emitter(10)
        @JvmField val ICON_MAPPER = Emitter(11)
        @JvmField val ACTION_MAPPER = Emitter(12)
        @JvmField val ITEM_MAPPER = Emitter(13)
        @JvmField val LIFECYCLE_FILTER = Emitter(14)
        @JvmField val RESULT_FILTER_CHECK = Emitter(15)
        @JvmField val LIFECYCLE_MAPPER = Emitter(16)
        @JvmField val RESERVED_20 = Emitter(20)
        @JvmField val LENS_MAPPER = Emitter(21)
        @JvmField val RESULT_FILTER = Emitter(23)
        @JvmField val DECISION_FILTER = Emitter(24)
        @JvmField val MODEL_MAPPER = Emitter(25)
        @JvmField val NOT_EMPTY_FILTER = Emitter(27)
        @JvmField val DEFAULT_FILTER = Emitter(29)
    }

    /**
     * A type without its own branch here casts t to LensSessionEvent, so any other argument type
     * throws ClassCastException.
     */
    override fun test(t: Any): Boolean {
        return when (type) {
            7 -> {
                val event = t as LifecycleEvent
                event is ResumeEvent || event is StartEvent
            }
            14 -> (t as LensState) is LensLoaded
            15 -> (t as LensResult) !is PendingResult
            23 -> {
                val result = t as DeliveryResult
                result is DeliverySuccess || result is DeliverySkipped
            }
            24 -> (t as DecisionState) == Approved
            26 -> (t as CarouselSignal) !is IdleSignal
            else -> (t as LensSessionEvent) is SessionEnded
        }
    }

    override fun combine(a: Any, b: Any): Any {
        return when (type) {
            // Deactivate turns true into false, and false or absent into absent. Activate always
            // gives true. Any other action keeps the current value.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                var active = a as Optional<Boolean>
                val action = b as ActivationAction
                if (action is Deactivate) {
                    active = if (active.or(false)) Optional.of(false) else Optional.absent()
                } else if (action is Activate) {
                    active = Optional.of(true)
                }
                active
            }
            else -> ProcessingSample(a as ProcessingDuration, b as Double)
        }
    }

    override fun apply(t: Any): Any {
        return when (type) {
            0 -> Just(CarouselViewBinding(t as CarouselView))
            3 -> {
                t as InputEvent
                ActiveState(false)
            }
            // Any reference that is neither LensId nor UnknownState throws.
            4 -> when (val lensId = t as CacheBase2) {
                is LensId -> SelectedLens(lensId)
                is UnknownState -> NoLensTarget
                else -> throw NoWhenBranchMatchedException()
            }
            5 -> From(t as Int)
            6 -> {
                val icons = t as List<*>
                if (icons.isNotEmpty()) {
                    // A non-empty icon list gives its first icon.
                    return icons.first() as LensIcon
                }
                NoIcon
            }
            9 -> (t as LensStream).asStream()
            10 -> (t as Appearance) == HiddenAppearance
            11 -> {
                t as LensLoadEvent
                LoadingIndicator
            }
            // Only the three known actions map to commands. Any other action throws.
            12 -> when (t as CarouselAction) {
                OpenAction -> OpenCommand
                CloseAction -> CloseCommand
                ToggleAction -> ToggleCommand
                else -> throw NoWhenBranchMatchedException()
            }
            13 -> (t as ItemHolder).item
            16 -> (t as LifecycleEvent).source
            // Start and restart events both carry their timer id. Every other event maps to
            // BeginTimer.value.
            21 -> when (val event = t as TimerEvent) {
                is TimerStartEvent -> Shower(event.timerId)
                is TimerRestartEvent -> Shower(event.timerId)
                else -> BeginTimer.value
            }
            25 -> {
                val model = t as CarouselModel
                if (model is LoadedCarouselModel) {
                    // Only the first selected item counts, so for selection flags [false, true,
                    // true] the index is 1.
                    val index = model.items.indexOfFirst { it.selected }
                    if (index < 0) {
                        NothingSelected
                    } else {
                        Selected(Selection(model.id, index, model.items))
                    }
                } else {
                    NotLoaded
                }
            }
            else -> {
                // Only the second component is used, and it must be a LensBinding.
                val (_, binding) = t as Pair<*, *>
                binding as LensBinding
                Pair(binding.lensId, binding.reference)
            }
        }
    }
}
