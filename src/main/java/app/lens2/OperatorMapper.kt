package app.lens2

import android.view.MotionEvent
import com.looksery.sdk.touch.TouchConverter
import com.belrorix.camerakit.internal.LensDebugMode
import com.belrorix.lenses.videoeditor.TimelineView

// apply2's opcodes 0, 1, 7, 11-15, 22-24 and its last branch, test's opcode 4, and the imports only they use
// were moved with their lines to OperatorMapperCases.kt (stays on build/excluded.txt): they need names found
// nowhere (SharedPrimitiveBase, le7, TimelineView, Item, Header, SubscribeTask, Status, LifecycleState ...) or
// kinds still out (of FlowLambda, DeferredTaskCallable). test's moved opcode 4 throws IllegalStateException.
// apply2's opcode 13 and its last branch came back (le7 is kotlin's NoWhenBranchMatchedException;
// TimelineView is in the build); apply2's opcodes still moved reach that last branch.
// The opcode selects which mapping, predicate or combination an instance performs.
class OperatorMapper(val opcode: Int) :
    IoFunction<Any?, Any?>, ItemPredicate<Any?>, Combiner<Any?, Any?, Any?>, TouchConverter.MotionEventValidationPredicate {
    /**
     * Shared instances, one per opcode, so callers need not construct their own.
     */
    companion object {
        @JvmField
        val SELECT_HIDDEN_MODEL = OperatorMapper(0)

        @JvmField
        val CREATE_VIEW_STATE = OperatorMapper(1)

        @JvmField
        val IS_RECORDING = OperatorMapper(2)

        @JvmField
        val WRAP_EDIT_STATE = OperatorMapper(3)

        @JvmField
        val IS_LIFECYCLE_ACTIVE = OperatorMapper(4)

        @JvmField
        val MAP_TO_TRUE = OperatorMapper(5)

        @JvmField
        val IS_NOT_EMPTY = OperatorMapper(6)

        @JvmField
        val UNWRAP_RESULT = OperatorMapper(7)

        @JvmField
        val MAP_TO_TIMELINE_EVENT = OperatorMapper(8)

        @JvmField
        val IS_SUCCESS = OperatorMapper(9)

        @JvmField
        val IS_NOT_SUCCESS = OperatorMapper(10)

        @JvmField
        val IS_NOT_PROCESSING = OperatorMapper(11)

        @JvmField
        val WRAP_STRING = OperatorMapper(12)

        @JvmField
        val CLASSIFY_RESULT = OperatorMapper(13)

        @JvmField
        val MAP_TO_NONE = OperatorMapper(14)

        @JvmField
        val FILTER_ENABLED_LENSES = OperatorMapper(15)

        @JvmField
        val ARRAY_TO_LENS_LIST = OperatorMapper(16)

        @JvmField
        val PASS_THROUGH_17 = OperatorMapper(17)

        @JvmField
        val PASS_THROUGH_18 = OperatorMapper(18)

        @JvmField
        val MAP_TO_WW_ITEM = OperatorMapper(19)

        @JvmField
        val MAP_TO_UM = OperatorMapper(20)

        @JvmField
        val MAP_TO_AN4 = OperatorMapper(21)

        @JvmField
        val MAP_TO_EMPTY_STATE_TWO = OperatorMapper(22)

        @JvmField
        val BOOLEAN_TO_CHECK = OperatorMapper(23)

        @JvmField
        val MAP_TO_KC3 = OperatorMapper(24)

        @JvmField
        val PASS_THROUGH_25 = OperatorMapper(25)

        // Missing from the first commit; needed by LensViewProvider kind 3, which maps each click of the
        // lens button to the button's click event.
        @JvmField
        val LENS_BUTTON_MAPPER: IoFunction<Any?, Any?> = IoFunction { lenses.LensButtonView.Event.Clicked }
    }

    /**
     * Each opcode casts the input to its own expected type; a mismatched input throws
     * ClassCastException. Opcodes without a branch here reach the last branch, which expects a
     * TimelineView.a_2 event.
     */
    override fun apply2(o: Any?): Any? {
        when (this.opcode) {
            3 -> {
                val request = o as RemoteAssetRequest
                return RemoteAssetAction(request)
            }
            5 -> return HiddenState4(false, 1)
            9 -> {
                val result = o as AbstractSessionBase
                return if (result is ShownState5) {
                    true
                } else {
                    false
                }
            }
            10 -> {
                val result = o as AbstractSessionBase
                return if (result !is ShownState5) {
                    true
                } else {
                    false
                }
            }
            13 -> {
                // Results other than these three types throw le7.
                return when (val result = o as ProtoBase) {
                    is AbstractPolicy -> {
                        result as AbstractPolicy
                        LockedCtaState(null)
                    }
                    is AbstractSink -> {
                        result as AbstractSink
                        CountdownDuration()
                    }
                    is Empty -> return DefaultFallback.instance
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                val array = o as Array<Any?>
                // Every element must be a Lens2; a null or other element makes the cast throw.
                return array.map { it as Lens2 }
            }
            19 -> return EmptyHolder7.INSTANCE
            20 -> return EmptyInstance2.INSTANCE
            21 -> return EmptyOperator.INSTANCE
            // The other opcodes were moved with their lines to OperatorMapperCases.kt; they reach the last branch.
            else -> {
                val event2 = o as TimelineView.a_2
                return when (event2) {
                    is BoundsChangedEvent -> {
                        event2 as BoundsChangedEvent
                        TimelineBoundsChanged(event2.startPosition, event2.endPosition)
                    }
                    is PositionSelected2 -> {
                        event2 as PositionSelected2
                        PositionSelected(event2.position)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Opcodes 2 and any without a branch return the input Boolean as is.
     */
    override fun test(o: Any?): Boolean {
        return when (this.opcode) {
            2 -> {
                o as Boolean
            }
            // Opcode 4 was moved with its lines to OperatorMapperCases.kt.
            4 -> throw IllegalStateException("OperatorMapper test opcode 4")
            6 -> {
                (o as List<*>).isNotEmpty()
            }
            else -> return o as Boolean
        }
    }

    /**
     * Ignores the opcode. An ActivatedResult following EmptyStubSingleton or NoneState2 is rebuilt
     * with true as its second argument; otherwise the newer state wins.
     */
    override fun combine(a: Any?, b: Any?): Any? {
        val oldState = a as AbstractHolder6
        val newState = b as AbstractHolder6
        return when {
            oldState is EmptyStubSingleton && newState is ActivatedResult -> ActivatedResult(newState.value, true)
            oldState is NoneState2 && newState is ActivatedResult -> ActivatedResult(newState.value, true)
            else -> newState
        }
    }

    /**
     * Accepts every motion event, including null.
     */
    override fun isValid(event: MotionEvent?): Boolean {
        return true
    }
}
