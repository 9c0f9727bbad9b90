package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class ItemDiffCallback6<T1, T2> implements BinaryPredicate {
  public static final ItemDiffCallback6 INSTANCE = new ItemDiffCallback6<>();

  @Override
  public boolean test(Object o, Object o1) {
    LensState old = (LensState) o;
    LensState updated = (LensState) o1;
    k42.j(old, "old");
    k42.j(updated, "new");
    if (old instanceof LensResult) {
      return updated instanceof LensResult;
    } else if (old instanceof EmptyLensState) {
      return k42.g(updated, EmptyLensState.INSTANCE);
    } else {
      throw new le7();
    }
  }
}
