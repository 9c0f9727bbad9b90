/*
 * ConfiguredBase value carrying a tag, compared and hashed by that tag alone and printed as
 * Enable(tag=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class EnableCommand extends ConfiguredBase {

  public final String tag;

  public EnableCommand(String str) {
    super(null);
    this.tag = str;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EnableCommand)) return false;

    EnableCommand enableCommand = (EnableCommand) other;
    if (!Intrinsics.areEqual(this.tag, enableCommand.tag)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Needs a non-null tag, unlike equals, which tolerates null through areEqual.
    return this.tag.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Enable(tag=");
    sb.append(this.tag);
    sb.append(')');
    return sb.toString();
  }
}
