/*
 * Shared stateless predicate that decides whether two non-null BaseResult values are the same kind
 * of result.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ListDiffCallback<T1, T2> implements BinaryPredicate {
    public static final ListDiffCallback INSTANCE = new ListDiffCallback<>();

    @Override
    public boolean test(Object o, Object o1) {
        BaseResult old = (BaseResult) o;
        BaseResult new2 = (BaseResult) o1;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new2, "new");
        // Any LensResult matches any other LensResult, and EmptyBqState matches only
        // EmptyBqState.INSTANCE; any other subtype of old throws NoWhenBranchMatchedException.
        if (old instanceof LensResult) {
            return new2 instanceof LensResult;
        }
        if (!(old instanceof EmptyBqState)) {
            throw new NoWhenBranchMatchedException();
        }
        return Intrinsics.areEqual(new2, EmptyBqState.INSTANCE);
    }
}
