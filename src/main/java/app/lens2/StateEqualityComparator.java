/*
 * Compares two lens states by kind. Two LensResult values match whatever their contents, and an
 * EmptyBqState matches only EmptyBqState.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class StateEqualityComparator<T1, T2> implements BinaryPredicate {
    public static final StateEqualityComparator INSTANCE = new StateEqualityComparator<>();

    @Override
    public boolean test(Object oldValue, Object newValue) {
        // Arguments of any other type fail these casts, and an old state of any other BaseResult
        // kind throws NoWhenBranchMatchedException.
        BaseResult lensState = (BaseResult) oldValue;
        BaseResult lensState2 = (BaseResult) newValue;
        Intrinsics.checkNotNullParameter(lensState, "old");
        Intrinsics.checkNotNullParameter(lensState2, "new");
        boolean same;
        if (lensState instanceof LensResult) {
            same = lensState2 instanceof LensResult;
        } else {
            if (!(lensState instanceof EmptyBqState)) {
                throw new NoWhenBranchMatchedException();
            }
            same = Intrinsics.areEqual(lensState2, EmptyBqState.INSTANCE);
        }
        return same;
    }
}
