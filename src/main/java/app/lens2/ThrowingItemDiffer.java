/*
 * Two-argument predicate over Item3 values. It casts both arguments and rejects nulls, reporting
 * them as "old" and "new".
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;


public final class ThrowingItemDiffer<T1, T2> implements BinaryPredicate {

   public static final ThrowingItemDiffer INSTANCE = new ThrowingItemDiffer<>();

   @Override
   public boolean test(Object old, Object render) {
      Item3 oldItem = (Item3) old;
      Item3 newItem = (Item3) render;
      Intrinsics.checkNotNullParameter(oldItem, "old");
      Intrinsics.checkNotNullParameter(newItem, "new");
      throw new NoWhenBranchMatchedException();
   }
}
