/*
 * Immutable value record of one interaction's count and timing figures plus a camera-facing flag.
 * equals, hashCode and toString all cover the same eight fields, so two events with matching
 * values compare equal and hash alike.
 */
package app.lens2;

import app.hash.HashUtils;
import app.support.DnMessages;
import kotlin.jvm.internal.Intrinsics;

public final class CoreEvent {

  public final double maxTime;

  public final int count;

  public final int maxTimeCount;

  public final double totalTime;

  public final String interactionValue;

  public final String interactionName;

  public final int sequence;

  public final boolean isFrontFacedCamera;

  public CoreEvent(String interactionName, int count,
      int maxTimeCount, double totalTime, double maxTime,
      String interactionValue, int sequence,
      boolean isFrontFacedCamera) {
    this.interactionName = interactionName;
    this.count = count;
    this.maxTimeCount = maxTimeCount;
    this.totalTime = totalTime;
    this.maxTime = maxTime;
    this.interactionValue = interactionValue;
    this.sequence = sequence;
    this.isFrontFacedCamera = isFrontFacedCamera;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof CoreEvent)) return false;
    CoreEvent event = (CoreEvent) obj;
    // String fields are compared with null-tolerant equality, but hashCode calls
    // interactionName.hashCode() directly, so that field must be non-null before an event is
    // hashed.
    if (!Intrinsics.areEqual(this.interactionName, event.interactionName)) return false;
    if (this.count != event.count) return false;
    if (this.maxTimeCount != event.maxTimeCount) return false;
    // Comparing boxed Doubles follows Double.equals: NaN equals NaN and 0.0 differs from -0.0,
    // which matches the bit-based hashing below.
    if (!Intrinsics.areEqual(Double.valueOf(this.totalTime), Double.valueOf(event.totalTime))) return false;
    if (!Intrinsics.areEqual(Double.valueOf(this.maxTime), Double.valueOf(event.maxTime))) return false;
    if (!Intrinsics.areEqual(this.interactionValue, event.interactionValue)) return false;
    if (this.sequence != event.sequence) return false;
    if (this.isFrontFacedCamera != event.isFrontFacedCamera) return false;
    return true;
  }

  @Override
  public int hashCode() {
    CoreEvent event = this;
    int t = event.interactionName.hashCode();
    int result = t * 31 + event.count;
    result *= 31;
    result += event.maxTimeCount;
    result *= 31;
    // A double is hashed by folding its 64 bits with XOR of the high and low halves; for 1.0 the
    // bits are 0x3FF0000000000000, and the fold gives 0x3FF00000, that is 1072693248.
    long totalTimeBits = Double.doubleToLongBits(event.totalTime);
    result = result + (int) (totalTimeBits ^ (totalTimeBits >>> 32));
    result *= 31;
    long maxTimeBits = Double.doubleToLongBits(event.maxTime);
    result = result + (int) (maxTimeBits ^ (maxTimeBits >>> 32));
    result *= 31;
    String s = event.interactionValue;
    // interactionValue is mixed in through HashUtils.addHash with the running result and
    // multiplier 31, not through a direct hashCode call here.
    result = HashUtils.addHash(s, result, 31);
    result = result + event.sequence;
    result *= 31;
    boolean flag = event.isFrontFacedCamera;
    // The flag is the last step, adding 1 when true and 0 when false.
    return result + (flag ? 1 : 0);
  }

  @Override
  public String toString() {
    CoreEvent event = this;
    // Fields are printed in constructor parameter order, from interactionName through
    // isFrontFacedCamera, inside CoreEvent( ... ).
    StringBuilder sb = DnMessages.start("CoreEvent(interactionName=");
    sb.append(event.interactionName);
    sb.append(", count=");
    sb.append(event.count);
    sb.append(", maxTimeCount=");
    sb.append(event.maxTimeCount);
    sb.append(", totalTime=");
    sb.append(event.totalTime);
    sb.append(", maxTime=");
    sb.append(event.maxTime);
    sb.append(", interactionValue=");
    sb.append(event.interactionValue);
    sb.append(", sequence=");
    sb.append(event.sequence);
    sb.append(", isFrontFacedCamera=");
    return DnMessages.appendAndBuild(sb, event.isFrontFacedCamera, ')');
  }
}
