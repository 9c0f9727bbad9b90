/*
 * Immutable pairing of a non-null codec and an index, equal when both match. hashCode is the
 * codec's hash times 31 plus the index, so a codec hash of 10 with index 3 gives 313, consistent
 * with equals.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class CodecInputData {

  public final CodecEncoder codec;
  public final int index;

  public CodecInputData(CodecEncoder codec, int i) {
    // A null codec throws here, which keeps hashCode from failing later.
    Intrinsics.checkNotNullParameter(codec, "codec");
    this.codec = codec;
    this.index = i;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CodecInputData)) return false;

    CodecInputData codecInputData = (CodecInputData) other;
    if (!Intrinsics.areEqual(this.codec, codecInputData.codec)) return false;
    if (this.index != codecInputData.index) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int hash = this.codec.hashCode();
    int index = this.index;
    return index + hash * 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CodecInputData(codec=");
    sb.append(this.codec);
    sb.append(", index=");
    sb.append(this.index);
    sb.append(')');
    return sb.toString();
  }
}
