/*
 * Predicate that calls two states the same when both are LensResult, or when the old one is
 * EmptyLensState and the new one equals EmptyLensState.INSTANCE; any other old type throws
 * NoWhenBranchMatchedException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class StateItemComparator<T1, T2> implements BinaryPredicate {
    public static final StateItemComparator INSTANCE = new StateItemComparator<>();

    @Override
    public boolean test(Object first, Object second) {
        Object oldState = first;
        Object newState = second;
        Intrinsics.checkNotNullParameter(oldState, "old");
        Intrinsics.checkNotNullParameter(newState, "new");
        boolean same;
        if (oldState instanceof LensResult) {
            // The contents of a LensResult are not compared, so any two results count as the same.
            same = newState instanceof LensResult;
        } else {
            if (!(oldState instanceof EmptyLensState)) {
                throw new NoWhenBranchMatchedException();
            }
            same = Intrinsics.areEqual(newState, EmptyLensState.INSTANCE);
        }
        return same;
    }
}
