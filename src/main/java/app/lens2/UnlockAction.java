/*
 * Value-style action carrying one LensId; equality compares the lensIds, while the hash uses only
 * lensId.id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class UnlockAction extends BaseHolder2 {

  public final LensId lensId;

  @Override
  public int hashCode() {
    UnlockAction holder = this;
    int result = holder.lensId.id.hashCode();
    return result;
  }

  public UnlockAction(
      LensId lensId) {
    super(null);
    // Null is rejected here, so hashCode can read lensId.id without its own check.
    Intrinsics.checkNotNullParameter(lensId, "lensId");
    this.lensId = lensId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof UnlockAction)) return false;
    UnlockAction holder = (UnlockAction) obj;
    if (!Intrinsics.areEqual(this.lensId, holder.lensId)) return false;
    return true;
  }

  @Override
  public String toString() {
    // The printed label is Unlock, not the class name.
    return StringBuilderUtil.appendWithSeparator(DnMessages.start("Unlock(lensId="), this.lensId, ')');
  }
}
