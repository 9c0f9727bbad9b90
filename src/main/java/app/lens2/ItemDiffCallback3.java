/*
 * Singleton predicate comparing an old and a new result. An old LensResult matches any new
 * LensResult. An old EmptyBqState matches only when the new value equals EmptyBqState.INSTANCE.
 * Any other old result throws NoWhenBranchMatchedException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class ItemDiffCallback3<T1, T2> implements BinaryPredicate {

    public static final ItemDiffCallback3 INSTANCE = new ItemDiffCallback3<>();

    @Override
    public boolean test(Object obj, Object obj2) {
        BaseResult oldState = (BaseResult) obj;
        BaseResult newState = (BaseResult) obj2;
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
