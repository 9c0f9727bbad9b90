/*
 * Value object for a disabled state labelled by a tag; equality, hash and the Disable(tag=...)
 * text all depend on the tag alone.
 */
package app.lens2;

import app.support.DnMessages;

import kotlin.jvm.internal.Intrinsics;


public final class DisabledState2 extends ConfiguredBase {
  public final String tag;

  public DisabledState2(String tag) {
    super(null);
    this.tag = tag;
  }

  /**
   * Two instances with equal tags are equal whatever their identity, consistent with hashCode.
   */
  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DisabledState2)) return false;

    DisabledState2 that = (DisabledState2) other;
    return (Intrinsics.areEqual(this.tag, that.tag));
  }

  @Override public int hashCode() {
    return tag.hashCode();
  }

  @Override public String toString() {
      StringBuilder sb = DnMessages.prefix("Disable(tag=");
      return DnMessages.appendAndBuild(sb, this.tag, ')');
  }
}
