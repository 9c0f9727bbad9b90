/*
 * Decides whether two BaseResult values count as the same item when compared old to new.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ItemComparator2<T1, T2> implements BinaryPredicate {
    public static final ItemComparator2 INSTANCE = new ItemComparator2<>();

    /**
     * A result matches any new result; the empty state matches only the empty state.
     */
    @Override
    public boolean test(Object oldItem, Object newItem) {
        BaseResult old = (BaseResult) oldItem;
        BaseResult updated = (BaseResult) newItem;
        // Arguments are cast before these checks, so a non-BaseResult fails with
        // ClassCastException and null fails with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(updated, "new");
        boolean same;

        if (old instanceof LensResult) {
            same = updated instanceof LensResult;
        } else if (old instanceof EmptyBqState) {
            same = Intrinsics.areEqual(updated, EmptyBqState.INSTANCE);
        } else {
            // Any other BaseResult subtype throws instead of comparing false; for example, old
            // EmptyBqState with new LensResult returns false.
            throw new NoWhenBranchMatchedException();
        }

        return same;
    }
}
