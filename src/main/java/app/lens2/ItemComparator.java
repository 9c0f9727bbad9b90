/*
 * A shared predicate over two Item3 values, reached through INSTANCE. test casts both arguments
 * before checking them, so a non-Item3 argument fails with ClassCastException first, and a null
 * one fails at the named check.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;



public final class ItemComparator<T1 , T2> implements BinaryPredicate {
    public static final ItemComparator<?, ?> INSTANCE = new ItemComparator<>();

    @Override
    public boolean test(Object first, Object second) {
        Item3 oldItem = (Item3) first;
        Item3 newItem = (Item3) second;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        throw new NoWhenBranchMatchedException();
    }

}
