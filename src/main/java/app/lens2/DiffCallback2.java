/*
 * Decides whether two lens states are the same kind: any LensResult matches any other LensResult,
 * and EmptyLensState matches only EmptyLensState.INSTANCE.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class DiffCallback2<T1, T2> implements BinaryPredicate {
    public static final DiffCallback2 instance = new DiffCallback2();

    @Override
    public boolean test(Object first, Object second) {
        Object e = first;
        Object e2 = second;
        Intrinsics.checkNotNullParameter(e, "old");
        Intrinsics.checkNotNullParameter(e2, "new");
        if (e instanceof LensResult) {
            return e2 instanceof LensResult;
        }
        if (e instanceof EmptyLensState) {
            return Intrinsics.areEqual(e2, EmptyLensState.INSTANCE);
        }
        // Null arguments, or a first value of any other type, throw instead of returning false.
        throw new NoWhenBranchMatchedException();
    }
}
