/*
 * Holds one progress float and compares instances by that value alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class InProgress2 extends AbstractProvider {
  public final float progress;

  public InProgress2(float progress) {
    super(null);
    this.progress = progress;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InProgress2)) {
      return false;
    }
    // Intrinsics.areEqual on boxed Floats goes through Float.equals, so NaN equals NaN while 0.0f
    // and -0.0f differ, which matches the floatToIntBits hash.
    if (!Intrinsics.areEqual(Float.valueOf(this.progress), Float.valueOf(((InProgress2) obj).progress))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Float.floatToIntBits(this.progress);
  }

  @Override
  public String toString() {
    return DnMessages.appendAndBuild(DnMessages.start("InProgress(progress="), this.progress, ')');
  }
}
