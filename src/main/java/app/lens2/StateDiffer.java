/*
 * Binary predicate over an old and a new capture state, with one shared instance. When the old
 * state is EmptyStateThree.INSTANCE, it returns true only if the new state is also empty. Any
 * other old state throws NoWhenBranchMatchedException, and null arguments fail the parameter
 * checks.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;


public final class StateDiffer<T1, T2> implements BinaryPredicate {
    public static final StateDiffer instance = new StateDiffer();

    @Override
    public boolean test(Object obj, Object obj2) {
        AbstractCapture oldState = (AbstractCapture) obj;
        AbstractCapture newState = (AbstractCapture) obj2;
        Intrinsics.checkNotNullParameter(oldState, "old");
        Intrinsics.checkNotNullParameter(newState, "new");
        EmptyStateThree empty = EmptyStateThree.INSTANCE;
        if (!Intrinsics.areEqual(oldState, empty)) {
            throw new NoWhenBranchMatchedException();
        } else if (Intrinsics.areEqual(newState, empty)) {
            return true;
        } else {
            return false;
        }
    }
}
