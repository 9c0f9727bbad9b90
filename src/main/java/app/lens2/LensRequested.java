/*
 * Parameter for a requested lens that passes 0 to its base. Equality compares the wrapped LensId,
 * and the hash uses that LensId's id field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensRequested extends ParameterBase {

  public final LensId lensId;

  public LensRequested(LensId lensId) {
    super(0);
    // Rejects a null lensId at construction, so later calls never see one.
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
    } else if (ok instanceof LensRequested) {
      LensRequested other = (LensRequested)ok;
      return Intrinsics.areEqual(this.lensId, other.lensId);
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    // Renders as Requested(lensId=...) closed with ')'.
    StringBuilder builder = DnMessages.start("Requested(lensId=");
    LensId id = this.lensId;
    return StringBuilderUtil.appendWithSeparator(builder, id, ')');
  }
}
