/*
 * Immutable value that pairs a LensId with a tag. Two instances are equal when their ids are equal
 * and they hold the same tag. The hash is built from the id's own id field and the tag, and the
 * text form is Activate(actionId=..., tag=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import com.belrorix.camerakit.internal.u2_2;


public final class ActivateAction2 extends CertificateChecker {

  public final LensId actionId;
  public final u2_2 tag;

  public ActivateAction2(LensId actionId, u2_2 tag) {
    super(0);
    Intrinsics.checkNotNullParameter(actionId, "actionId");
    this.actionId = actionId;
    this.tag = tag;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ActivateAction2)) {
      return false;
    }
    ActivateAction2 other = (ActivateAction2) o;
    if (!Intrinsics.areEqual(actionId, other.actionId)) {
      return false;
    }
    // Tags are compared by reference, not with equals.
    return tag == other.tag;
  }

  @Override
  public int hashCode() {
    // Worked: if actionId.id hashes to 2 and the tag to 5, the result is 2*31+5 = 67.
    int result = actionId.id.hashCode() * 31;
    return tag.hashCode() + result;
  }

  @Override
  public String toString() {
    StringBuilder builder = DnMessages.begin("Activate(actionId=");
    builder.append(actionId);
    builder.append(", tag=");
    builder.append(tag);
    builder.append(')');
    return builder.toString();
  }

}
