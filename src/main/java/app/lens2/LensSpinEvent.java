/*
 * Value object for one lens event, holding a lens id, a view time in seconds and a timestamp.
 * Equality, hashing and the text form all use these three fields. The timestamp is passed to
 * LongSupplierBase and also kept here for getTimestamp.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensSpinEvent extends LongSupplierBase {

  public final String lensId;
  public final double viewTimeSeconds;
  public final long timestamp;

  public LensSpinEvent(String str, double d, long j) {
    super(j);
    Intrinsics.checkNotNullParameter(str, "lensId");
    lensId = str;
    viewTimeSeconds = d;
    timestamp = j;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if (this == other) {
      result = true;
    } else if (!(other instanceof LensSpinEvent)) {
      result = false;
    } else if (!Intrinsics.areEqual(lensId, ((LensSpinEvent) other).lensId)) {
      result = false;
    } else if (!Intrinsics.areEqual((Object) viewTimeSeconds, ((LensSpinEvent) other).viewTimeSeconds)) {
      result = false;
    } else {
      result = timestamp == ((LensSpinEvent) other).timestamp;
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Folds the three field hashes with factor 31, matching the fields that equals compares.
    return (((lensId.hashCode() * 31 + Double.hashCode(viewTimeSeconds))) * 31)
        + Long.hashCode(timestamp);
  }

  @Override
  public String toString() {
    // The text starts with "LensSpin(lensId=", and appendAndBuild receives the timestamp and the
    // closing ')'.
    StringBuilder builder = DnMessages.builder("LensSpin(lensId=").append(lensId)
        .append(", viewTimeSeconds=")
        .append(viewTimeSeconds)
        .append(", timestamp=");

    String result = DnMessages.appendAndBuild(builder, timestamp, ')');
    return result;
  }
}
