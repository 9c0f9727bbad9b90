/*
 * Singleton equality predicate for pairs of AbstractCapture values, old and new.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;


public final class ItemDiffer2<T1, T2> implements BinaryPredicate {
    public static final ItemDiffer2<Object, Object> INSTANCE = new ItemDiffer2<>();

    @Override
    public boolean test(Object old, Object obj2) {
        AbstractCapture fileCapture = (AbstractCapture) old;
        AbstractCapture fileCapture2 = (AbstractCapture) obj2;
        Intrinsics.checkNotNullParameter(fileCapture, "old");
        Intrinsics.checkNotNullParameter(fileCapture2, "new");
        // Only the EmptyStateThree case is handled: an empty old value matches only an empty new
        // value, and any other old value throws NoWhenBranchMatchedException.
        EmptyStateThree fileCapture3 = EmptyStateThree.INSTANCE;
        if (Intrinsics.areEqual(fileCapture, fileCapture3)) {
            return Intrinsics.areEqual(fileCapture2, fileCapture3);
        }
        throw new NoWhenBranchMatchedException();
    }
}
