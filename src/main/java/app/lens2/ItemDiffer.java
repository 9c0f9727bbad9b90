/*
 * Shared BinaryPredicate over two Item3 values; test casts both arguments to Item3 and rejects a
 * null one through Kotlin's parameter checks.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;


public final class ItemDiffer<T1, T2> implements BinaryPredicate {
    public static final ItemDiffer INSTANCE = new ItemDiffer<>();

    @Override
    public boolean test(Object item1, Object item2) {
        Item3 oldItem = (Item3) item1;
        Item3 newItem = (Item3) item2;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        throw new NoWhenBranchMatchedException();
    }
}
