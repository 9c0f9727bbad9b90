package app.lens2

import com.google.common.base.Optional
import com.belrorix.camerakit.internal.SwitchState

// The behaviour of every method is selected by [type].
class LensOperator(@JvmField val type: Int) : Combiner<Any, Any, Any>, ItemPredicate<Any>, IoFunction<Any, Any>, ValueConsumer<Cancelable2> {
    /**
     * Constants exist only for the listed types. Type 19, and any type without its own branch in a
     * method, falls through to that method's else branch.
     */
    companion object {
        @JvmField val CAROUSEL_VIEW_MODEL = LensOperator(0)
        @JvmField val ACTIVE_REDUCER = LensOperator(1)
        @JvmField val MAX_INT = LensOperator(2)
        @JvmField val NEW_STATE_MAPPER = LensOperator(3)
        @JvmField val LENS_ID_MAPPER = LensOperator(4)
        @JvmField val INTEGER_MAPPER = LensOperator(5)
        @JvmField val ICONS_MAPPER = LensOperator(6)
        @JvmField val VISIBLE_FILTER = LensOperator(7)
        @JvmField val RESERVED_8 = LensOperator(8)
        @JvmField val OPTIONAL_MAPPER = LensOperator(9)
        @JvmField val APPEARANCE_MAPPER = LensOperator(10)
        @JvmField val ICON_MAPPER = LensOperator(11)
        @JvmField val ACTION_MAPPER = LensOperator(12)
        @JvmField val ITEM_MAPPER = LensOperator(13)
        @JvmField val LIFECYCLE_FILTER = LensOperator(14)
        @JvmField val RESULT_FILTER_CHECK = LensOperator(15)
        @JvmField val LIFECYCLE_MAPPER = LensOperator(16)
        @JvmField val COLLECTED_MAPPER = LensOperator(17)
        @JvmField val OPTIONAL_RESPONSE_MAPPER = LensOperator(18)
        @JvmField val RESERVED_20 = LensOperator(20)
        @JvmField val LENS_MAPPER = LensOperator(21)
        @JvmField val SWITCH_MAPPER = LensOperator(22)
        @JvmField val RESULT_FILTER = LensOperator(23)
        @JvmField val DECISION_FILTER = LensOperator(24)
        @JvmField val MODEL_MAPPER = LensOperator(25)
        @JvmField val TYPE_FILTER = LensOperator(26)
        @JvmField val NOT_EMPTY_FILTER = LensOperator(27)
        @JvmField val DEFAULT_MAPPER = LensOperator(28)
        @JvmField val DEFAULT_FILTER = LensOperator(29)
    }

    /**
     * Only type 19 cancels the subscription. Every other type requests exactly one item.
     */
    override fun accept(t: Cancelable2) {
        when (type) {
            19 -> t.cancel()
            else -> t.request(1)
        }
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
            // Type 28 passes only non-empty lists.
            28 -> (t as List<*>).isNotEmpty()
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
            // Keeps the larger of the two values, for example 3 and 7 give 7.
            2 -> kotlin.math.max(a as Int, b as Int)
            else -> ProcessingSample(a as ProcessingDuration, b as Double)
        }
    }

    override fun apply2(t: Any): Any {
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
                    icons.first() as LensIcon
                    // A non-empty icon list always fails here.
                    throw NullPointerException()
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
            // An empty array gives an empty list. A single element is returned as it is, even when
            // empty. Otherwise the lists are joined in array order, so [[a], [], [b, c]] gives [a,
            // b, c].
            17 -> {
                val collected = t as Array<*>
                if (collected.isEmpty()) {
                    emptyList<Any?>()
                } else if (collected.size == 1) {
                    collected.first() as List<*>
                } else {
                    val lenses = ArrayList<Any?>()
                    for (element in collected) {
                        val list = element as List<*>
                        if (list.isNotEmpty()) {
                            lenses.addAll(list)
                        }
                    }
                    lenses
                }
            }
            // Every element must be an Optional. The first present one in array order wins, or
            // absent is returned when none is present.
            18 -> {
                val optionalResponses = t as Array<*>
                val responses = ArrayList<Optional<*>>(optionalResponses.size)
                for (response in optionalResponses) {
                    responses.add(response as Optional<*>)
                }
                responses.firstOrNull { it.isPresent } ?: Optional.absent<Any>()
            }
            // Start and restart events both carry their timer id. Every other event maps to
            // BeginTimer.value.
            21 -> when (val event = t as TimerEvent) {
                is TimerStartEvent -> Shower(event.timerId)
                is TimerRestartEvent -> Shower(event.timerId)
                else -> BeginTimer.value
            }
            // Every state except OFF counts as on.
            22 -> (t as SwitchState) != SwitchState.OFF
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
