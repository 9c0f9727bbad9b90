/*
 * Shared predicate that accepts a list only if it holds at least one element; the argument must be
 * a non-null List.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListPredicate2 implements ItemPredicate {
    public static final NonEmptyListPredicate2 INSTANCE = new NonEmptyListPredicate2();

    @Override // app.lens2.ItemPredicate
    public boolean test(Object obj) {
        Collection it = (List) obj;
        Intrinsics.checkNotNull(it, "");
        return !it.isEmpty();
    }
}
