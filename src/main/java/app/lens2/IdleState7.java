/*
 * Idle state value carrying one tag. Equality compares tags by reference rather than equals, and
 * toString renders Idle(tag=...).
 */
package app.lens2;

import app.support.DnMessages;

public final class IdleState7 extends AbstractBase6 {
  public final com.belrorix.camerakit.internal.u2_2 tag;

  @Override
  public boolean equals(Object aThat) {
    if (this == aThat) {
      return true;
    }
    if (!(aThat instanceof IdleState7)) {
      return false;
    }
    IdleState7 that = (IdleState7) aThat;
    return tag == that.tag;
  }

  @Override
  public int hashCode() {
    // A null tag makes this throw; equal instances share the same tag reference, so their hashes
    // always agree.
    return tag.hashCode();
  }

  @Override
  public String toString() {
    return DnMessages.beginWith("Idle(tag=").append(tag).append(')').toString();
  }

  public IdleState7(com.belrorix.camerakit.internal.u2_2 tag) {
    super(null);
    this.tag = tag;
  }
}
