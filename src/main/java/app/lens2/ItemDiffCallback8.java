/*
 * Stateless predicate that tells whether an old and a new result are the same kind of item.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback8<T1, T2> implements BinaryPredicate {

    @Override
    public boolean test(Object o1, Object o2) {
        BaseResult old = (BaseResult) o1;
        BaseResult next = (BaseResult) o2;

        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(next, "new");

        final boolean t;
        // Any two LensResults match whatever their content, and an EmptyBqState matches only the
        // shared singleton. For example, an EmptyBqState against a LensResult gives false, and any
        // other old type throws.
        if (old instanceof LensResult) {
            t = next instanceof LensResult;
        } else if (old instanceof EmptyBqState) {
            t = Intrinsics.areEqual(next, EmptyBqState.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return t;
    }

    public static final ItemDiffCallback8 INSTANCE = new ItemDiffCallback8<>();
}
