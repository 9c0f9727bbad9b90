/*
 * Tests whether an old and a new result are the same item. Any LensResult matches any new
 * LensResult, while an EmptyBqState old value matches only when the new value equals
 * EmptyBqState.INSTANCE. Other old types throw NoWhenBranchMatchedException.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ItemDiffCallback9<T1, T2> implements BinaryPredicate {
    public static final ItemDiffCallback9 instance = new ItemDiffCallback9<>();

    @Override
    public boolean test(Object obj, Object obj2) {
        boolean z;
        BaseResult bqState3 = (BaseResult) obj;
        BaseResult bqState4 = (BaseResult) obj2;
        Intrinsics.checkNotNullParameter(bqState3, "old");
        Intrinsics.checkNotNullParameter(bqState4, "new");
        if (bqState3 instanceof LensResult) {
            z = bqState4 instanceof LensResult;
        } else if (bqState3 instanceof EmptyBqState) {
            z = Intrinsics.areEqual(bqState4, EmptyBqState.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return z;
    }
}
