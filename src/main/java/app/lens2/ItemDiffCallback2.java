/*
 * Decides whether two BaseResult states count as the same item. A LensResult matches any new
 * LensResult. An EmptyBqState matches only EmptyBqState.INSTANCE. Any other old state throws
 * NoWhenBranchMatchedException, and null arguments fail the Kotlin null checks.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class ItemDiffCallback2<T1, T2> implements BinaryPredicate {

    public static final ItemDiffCallback2 INSTANCE = new ItemDiffCallback2<>();

    @Override
    public boolean test(Object first, Object second) {
        BaseResult oldState = (BaseResult) first;
        BaseResult newState = (BaseResult) second;
        Intrinsics.checkNotNullParameter(oldState, "old");
        Intrinsics.checkNotNullParameter(newState, "new");
        if (oldState instanceof LensResult) {
            return newState instanceof LensResult;
        }
        if (oldState instanceof EmptyBqState) {
            return Intrinsics.areEqual(newState, EmptyBqState.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }
}
