/*
 * Stateless predicate that compares an old state with a new one, shared as the singleton INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class StateDiffCallback<T1, T2> implements BinaryPredicate {
    public static final StateDiffCallback INSTANCE;

    static {
        StateDiffCallback instance = new StateDiffCallback<>();
        INSTANCE = instance;
    }

    @Override
    public boolean test(Object oldValue, Object newValue) {
        Object oldState = oldValue;
        Object newState = newValue;
        boolean z;
        Intrinsics.checkNotNull(oldState, "old");
        Intrinsics.checkNotNull(newState, "new");
        // An old LensResult matches any new LensResult, whatever its content. An old
        // EmptyLensState matches only when the new state equals EmptyLensState.INSTANCE. Any other
        // old state throws NoWhenBranchMatchedException.
        if (oldState instanceof LensResult) {
            z = newState instanceof LensResult;
        } else if (oldState instanceof EmptyLensState) {
            z = Intrinsics.areEqual(newState, EmptyLensState.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return z;
    }
}
