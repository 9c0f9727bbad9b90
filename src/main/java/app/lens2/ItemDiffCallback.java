/*
 * Predicate that decides whether two BaseResult values are the same item. Any two LensResult
 * values match, and an EmptyBqState matches only the EmptyBqState singleton. Any other kind of old
 * item throws NoWhenBranchMatchedException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class ItemDiffCallback<T1, T2> implements BinaryPredicate {

    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean test(Object object, Object object2) {
        BaseResult oldItem = (BaseResult) object;
        BaseResult newItem = (BaseResult) object2;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        if (oldItem instanceof LensResult) {
            // Only the type is compared here; the two results' contents are not examined.
            return newItem instanceof LensResult;
        }
        if (oldItem instanceof EmptyBqState) {
            EmptyBqState emptyItemState = EmptyBqState.INSTANCE;
            return Intrinsics.areEqual(newItem, emptyItemState);
        }
        throw new NoWhenBranchMatchedException();
    }
}
