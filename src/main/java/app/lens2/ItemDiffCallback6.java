/*
 * Tells whether two list items stand for the same entry. Any two LensResult values match, whatever
 * their contents. An EmptyLensState matches only the EmptyLensState singleton, and any other old
 * type throws.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ItemDiffCallback6<T1, T2> implements BinaryPredicate {
  public static final ItemDiffCallback6 INSTANCE = new ItemDiffCallback6<>();

  @Override
  public boolean test(Object o, Object o1) {
    Object old = o;
    Object updated = o1;
    Intrinsics.checkNotNullParameter(old, "old");
    Intrinsics.checkNotNullParameter(updated, "new");
    if (old instanceof LensResult) {
      return updated instanceof LensResult;
    } else if (old instanceof EmptyLensState) {
      // The singleton is compared with equals, so a LensResult new value against an empty old
      // value gives false.
      return Intrinsics.areEqual(updated, EmptyLensState.INSTANCE);
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
