/*
 * A singleton two-argument predicate that compares an old lens state with a new one.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class LensStateComparator<T1, T2> implements BinaryPredicate {
    public static final LensStateComparator INSTANCE = new LensStateComparator<>();

    public LensStateComparator() {
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        Object old = obj;
        Object lensState = obj2;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(lensState, "new");
        if (old instanceof LensResult) {
            return lensState instanceof LensResult;
        }
        if (old instanceof EmptyLensState) {
            return Intrinsics.areEqual(lensState, EmptyLensState.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }
}
