/*
 * Value object naming a lens to open. Equality compares the LensId objects, while the hash uses
 * the LensId's inner id field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensOpenAction {

  public final LensId lensId;

  public LensOpenAction(LensId lensId) {
    super();
    // A null lensId is rejected here, so hashCode and toString can dereference it without a check.
    Intrinsics.checkNotNullParameter(lensId, "lensId");
    this.lensId = lensId;
  }

  @Override
  public int hashCode() {
    return this.lensId.id.hashCode();
  }

  @Override
  public boolean equals(Object ok) {
    if (this == ok) {
      return true;
    } else if (ok instanceof LensOpenAction) {
      LensOpenAction other = (LensOpenAction)ok;
      return Intrinsics.areEqual(this.lensId, other.lensId);
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    // Produces Open(lensId=...) with the LensId's text, closed by ')'.
    StringBuilder builder = DnMessages.start("Open(lensId=");
    LensId id = this.lensId;
    return StringBuilderUtil.appendWithSeparator(builder, id, ')');
  }
}
