// Moved out of OperatorMapper.kt (stays on build/excluded.txt): apply2's opcodes 0, 1, 7, 11-15, 22-24 and
// its last branch, test's opcode 4, with their lines; they need names found nowhere or classes still out.
// apply2's opcode 13 and its last branch went back to OperatorMapper.kt (le7 is kotlin's
// NoWhenBranchMatchedException; TimelineView is in the build).
// The original imports and class header are kept below as they were.
package app.lens2

import android.view.MotionEvent
import com.looksery.sdk.touch.TouchConverter
import com.belrorix.camerakit.internal.LensDebugMode

// The opcode selects which mapping, predicate or combination an instance performs.
class OperatorMapper(val opcode: Int) :
    IoFunction, ItemPredicate, Combiner, TouchConverter.MotionEventValidationPredicate {

    override fun apply2(o: Any?): Any? {
        when (this.opcode) {
            0 -> {
                val pair = o as Pair<SharedPrimitiveBase, Boolean>
                val model = pair.first
                // A true flag replaces the model with EmptyCallback.INSTANCE; false passes the
                // model through unchanged.
                return if (pair.second) {
                    EmptyCallback.INSTANCE
                } else {
                    model
                }
            }
            1 -> {
                val stream = o as ValueStream<*>
                return Just(FlowLambda(stream))
            }
            7 -> {
                val event = o as EditRequestedEvent
                return event.media.unwrap()
            }
            11 -> {
                val item = o as Item
                return if (item !is Header) {
                    true
                } else {
                    false
                }
            }
            12 -> return SubscribeTask(DeferredTaskCallable(o as String))
            14 -> {
                val status = o as Status
                return when (status) {
                    // Any status other than ExpectedStatus.INSTANCE throws le7.
                    ExpectedStatus.INSTANCE -> NoneValue.INSTANCE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val pair = o as Pair<List<Lens2>, LensDebugMode>
                var lenses = pair.first
                // Only the DEFAULT mode drops lenses whose settings are disabled; any other mode
                // returns the list unfiltered.
                if (pair.second === LensDebugMode.DEFAULT) {
                    lenses = lenses.filter {
                        it.settings.enabled
                    }
                }
                return lenses
            }
            22 -> return EmptyStateTwo.INSTANCE
            23 -> {
                return if (o as Boolean) {
                    CheckedState.INSTANCE
                } else {
                    UncheckedState.EMPTY
                }
            }
            24 -> return EmptyStateOne.INSTANCE
        }
    }

    override fun test(o: Any?): Boolean {
        return when (this.opcode) {
            4 -> {
                // TurnedOnState and TurnedOffState both count as true; any other lifecycle state
                // is false.
                when (o as LifecycleState) {
                    is TurnedOnState -> true
                    is TurnedOffState -> true
                    else -> {
                        false
                    }
                }
            }
        }
    }
}
