/*
 * Provides a predicate that compares two BaseResult states by kind. Any LensResult matches any
 * other LensResult, and EmptyBqState matches only the EmptyBqState singleton.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;


public final class ItemDiffCallback4<T1, T2> implements BinaryPredicate {

    public static final ItemDiffCallback4 INSTANCE = new ItemDiffCallback4<>();

    @Override
    public boolean test(Object t1, Object t2) {
        // Inputs that are not BaseResult fail here with ClassCastException, and null inputs fail
        // the checks that follow.
        BaseResult oldState = (BaseResult) t1;
        BaseResult newState = (BaseResult) t2;
        Intrinsics.checkNotNullParameter(oldState, "old");
        Intrinsics.checkNotNullParameter(newState, "new");
        boolean same;
        if (oldState instanceof LensResult) {
            same = newState instanceof LensResult;
        } else {
            if (!(oldState instanceof EmptyBqState)) {
                // An old state that is neither LensResult nor EmptyBqState throws, so adding a new
                // BaseResult subtype needs a new branch here.
                throw new NoWhenBranchMatchedException();
            }
            same = Intrinsics.areEqual(newState, EmptyBqState.INSTANCE);
        }
        return same;
    }

 
}
