/*
 * Immutable value holding one translucency flag. Equality, hashing and the printed form depend
 * only on that flag, and tintColor is always printed as null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class HolderConfiguration {

  public final boolean isTranslucentHolder;

  public HolderConfiguration(boolean isTranslucentHolder) {
    this.isTranslucentHolder = isTranslucentHolder;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HolderConfiguration)) return false;
    HolderConfiguration that = (HolderConfiguration) other;
    if (isTranslucentHolder != that.isTranslucentHolder) return false;
    if (!Intrinsics.areEqual((Object) null, null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // true hashes to 31 and false to 0, which agrees with equals, since it also compares only the
    // flag.
    int result = isTranslucentHolder ? 1 : 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "Configuration(isTranslucentHolder=" + isTranslucentHolder + ", tintColor=" + null + ')';
  }
}
