/*
 * Lens event naming the LensId to show. equals compares whole LensId values, while hashCode hashes
 * only lensId.id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ShowLens extends BaseLensEvent2 {
  public final LensId lensId;

  public ShowLens(LensId lensId) {
    super(null);
    this.lensId = lensId;
  }

  public String toString() {
    return "Show(lensId=" + lensId + ")";
  }

  public int hashCode() {
    return lensId.id.hashCode();
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ShowLens) {
        ShowLens show = (ShowLens) other;
        if (Intrinsics.areEqual(lensId, show.lensId)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
