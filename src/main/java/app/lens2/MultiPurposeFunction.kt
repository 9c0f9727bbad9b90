/*
 * Bundles several small stream callbacks, with kind choosing the branch in test and combine. apply
 * averages an array of Numbers into a float clamped to 0..1, and test checks the item's type.
 * combine either merges two Booleans or updates a badge model's first-button flag.
 */
package app.lens2

import kotlin.NoWhenBranchMatchedException

open class MultiPurposeFunction(@JvmField val kind: Int) :
    ItemPredicate<Any>, ValueFunction, Combiner<Any, Any, Any>, TypeMapper<Any, Any>
{

    /**
     * An existing CallsiteRunnable is returned as is, and when a ReleasingRunnable wraps one, the
     * wrapped callsite overrides the given one.
     */
    fun wrapWithCallsite(runnable: Runnable?, callsite: FeaturePath): Runnable {
        if (runnable is CallsiteRunnable) {
            return runnable
        }
        var target = callsite
        if (runnable is ReleasingRunnable) {
            val delegate = runnable.delegate
            if (delegate is CallsiteRunnable) {
                target = delegate.callsite
            }
        }
        return CallsiteRunnable(runnable, target)
    }

    override fun apply(value: Any): Any {
        val items = (value as Array<*>).asList()
        val values = ArrayList<Any>(items.size)
        for (item in items) {
            if (item == null) {
                throw NullPointerException("null cannot be cast to non-null type T")
            }
            values.add(item)
        }
        var sum = 0.0f
        for (number in values) {
            sum += (number as Number).toFloat()
        }
        // For [2, 4] the mean 3.0 clamps to 1.0, while an empty array yields NaN, which coerceIn
        // returns unchanged.
        return (sum / values.size).coerceIn(0.0f, 1.0f)
    }

    override fun test(item: Any): Boolean {
        // Every kind other than 1, 2, 4 and 14, including 6, tests for LoadedState.
        return when (kind) {
            1 -> item is TurnedOnState
            2 -> item is AbstractLensSelection
            4 -> item is LensSuccess
            14 -> item is AbstractHolder<*>
            else -> item is LoadedState
        }
    }

    override fun combine(first: Any, second: Any): Any {
        return when (kind) {
            6 -> {
                val enabled = second as Boolean
                (first as Boolean).not() && enabled
            }

            else -> {
                val badged = second as Boolean
                var state = first as BadgeModel
                if (state is BadgeBase) {
                    // A new badge that keeps isActive is built only when the flag differs. An
                    // unlisted BadgeBase subtype throws, and models that are not BadgeBase pass
                    // through unchanged.
                    if (state.isFirstButtonBadged() != badged) {
                        state = when (state) {
                            is LensBadgeState -> LensBadgeState(state.isActive, badged)
                            is ScanBadge -> ScanBadge(state.isActive, badged)
                            is CreateBadgeState -> CreateBadgeState(state.isActive, badged)
                            is ShoppingBadges -> ShoppingBadges(state.isActive, badged)
                            is ExplorerBadges -> ExplorerBadges(state.isActive, badged)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                state
            }
        }
    }
}
