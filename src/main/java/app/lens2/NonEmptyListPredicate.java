/*
 * Predicate that is true when the item, cast to List, has at least one element. A null item fails
 * the not-null check.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListPredicate<T> implements ItemPredicate {

   public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate<>();

   @Override
   public boolean test(Object item) {
      Collection it = (List) item;
      Intrinsics.checkNotNullParameter(it, "");
      return !it.isEmpty();
   }
}
