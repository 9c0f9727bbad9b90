/*
 * Value-style action carrying one LensId, equal to another only when their lensIds are equal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class DeactivateAction extends BaseTransport {

  public final LensId lensId;

  public DeactivateAction(LensId lensId) {
    super(null);
    this.lensId = lensId;
  }

  @Override
  public int hashCode() {
    // Hashes lensId.id alone, so lensId must be non-null whenever this is called.
    return this.lensId.id.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DeactivateAction)) return false;
    DeactivateAction deactivateAction = (DeactivateAction) obj;
    return Intrinsics.areEqual(this.lensId, deactivateAction.lensId);
  }

  @Override
  public String toString() {
    return StringBuilderUtil.appendWithSeparator(DnMessages.start("Deactivated(lensId="), this.lensId, ')');
  }
}
