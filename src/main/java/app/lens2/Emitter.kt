package app.lens2

import com.google.common.base.Optional
import com.belrorix.camerakit.internal.ShoppingMode

// Declared as Emitter in the first commit, which clashed with the interface in Emitter.java; the hub's users
// (MediaSourceMerger, ArBarFactory, UpstreamTransformer2 ...) call it LensOperator. The constants and branches of
// types 0, 1, 3-16, 20, 21, 23-27 and 29 and each method's else branch were moved with their lines to
// EmitterCases.kt (stays on build/excluded.txt): they need names found nowhere. A moved type throws
// IllegalStateException. Type 22's SwitchState is read as internal.ShoppingMode (ArBarFactory maps it so).
// The behaviour of every method is selected by [type].
class LensOperator(@JvmField val type: Int) : Combiner<Any, Any, Any>, ItemPredicate<Any>, IoFunction<Any, Any>, ValueConsumer<Cancelable2> {
    /**
     * Constants exist only for the listed types. Type 19, and any type without its own branch in a
     * method, falls through to that method's else branch.
     */
    companion object {
        @JvmField val MAX_INT = LensOperator(2)
        @JvmField val COLLECTED_MAPPER = LensOperator(17)
        @JvmField val OPTIONAL_RESPONSE_MAPPER = LensOperator(18)
        @JvmField val SWITCH_MAPPER = LensOperator(22)
        @JvmField val DEFAULT_MAPPER = LensOperator(28)
        // Type 26's test branch is still in EmitterCases.kt, so test() on TYPE_FILTER throws until it comes back.
        @JvmField val TYPE_FILTER = LensOperator(26)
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
            // Type 28 passes only non-empty lists.
            28 -> (t as List<*>).isNotEmpty()
            else -> throw IllegalStateException("LensOperator test type $type")
        }
    }

    override fun combine(a: Any, b: Any): Any {
        return when (type) {
            // Keeps the larger of the two values, for example 3 and 7 give 7.
            2 -> kotlin.math.max(a as Int, b as Int)
            else -> throw IllegalStateException("LensOperator combine type $type")
        }
    }

    override fun apply2(t: Any): Any {
        return when (type) {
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
            // Every state except OFF counts as on.
            22 -> (t as ShoppingMode) != ShoppingMode.OFF
            else -> throw IllegalStateException("LensOperator apply2 type $type")
        }
    }
}
