/*
 * Location command that starts updates with an interval in milliseconds and a minimum distance in
 * meters, compared, hashed and printed by these two values.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;


public final class StartUpdating extends LocationCommand {

  public final long updateIntervalMillis;
  public final float distanceFilterMeters;

  public StartUpdating(long updateIntervalMillis, float distanceFilterMeters) {
    super(null);
    this.updateIntervalMillis = updateIntervalMillis;
    this.distanceFilterMeters = distanceFilterMeters;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StartUpdating)) {
      return false;
    }
    StartUpdating that = (StartUpdating) other;
    if (this.updateIntervalMillis != that.updateIntervalMillis) {
      return false;
    }
    // The floats are compared as boxed Float values, so NaN equals NaN and 0.0f differs from
    // -0.0f, unlike a plain == test.
    if (!Intrinsics.areEqual((Float) this.distanceFilterMeters, (Float) that.distanceFilterMeters)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long interval = this.updateIntervalMillis;
    // The long folds to 32 bits by XOR of its halves, is multiplied by 31, and the float's bits
    // are added; interval 1000 with 0.0f gives 31000.
    return Float.floatToIntBits(this.distanceFilterMeters) + (int) (interval ^ interval >>> 32) * 31;
  }

  @Override
  public String toString() {
    // Prints as StartUpdating(updateIntervalMillis=..., distanceFilterMeters=...), closed by the
    // ')' character.
    return DnMessages.appendAndClose(DnMessages.startWith("StartUpdating(updateIntervalMillis=")
        .append(this.updateIntervalMillis).append(", distanceFilterMeters="), this.distanceFilterMeters, ')');
  }
}
