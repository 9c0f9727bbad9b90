/*
 * Decides whether two BaseResult items count as the same: any two LensResult values match, and an
 * EmptyBqState matches only EmptyBqState.INSTANCE.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ItemDiffCallback7<T1, T2> implements BinaryPredicate {
    public static final ItemDiffCallback7 INSTANCE = new ItemDiffCallback7<>();

    @Override
    public boolean test(Object _oldItem, Object _newItem) {
        BaseResult oldItem = (BaseResult) _oldItem;
        BaseResult newItem = (BaseResult) _newItem;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        if (oldItem instanceof LensResult) {
            return newItem instanceof LensResult;
        } else if (oldItem instanceof EmptyBqState) {
            return Intrinsics.areEqual(newItem, EmptyBqState.INSTANCE);
        } else {
            // Any other kind of old item throws NoWhenBranchMatchedException; null arguments are
            // rejected by the checks above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
