/*
 * Value type pairing a start time with a list of native log events, with equality and hashing over
 * both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

import java.util.List;

/** Log events from a lens since an initial time. */
public final class LensLogs extends AbstractBase4 {
  public final long initialTime;
  public final List<NativeLogEvent> logs;

  public LensLogs(long initialTime, List<NativeLogEvent> initials) {
    super(null);
    this.initialTime = initialTime;
    // The list is stored as given, and equals compares it element-wise through its own equals.
    this.logs = initials;
  }

  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LensLogs)) {
      return false;
    } else {
      LensLogs that = (LensLogs) other;
      if (this.initialTime != that.initialTime) {
        return false;
      } else {
        return Intrinsics.areEqual(this.logs, that.logs);
      }
    }
  }

  public int hashCode() {
    long time = this.initialTime;
    // Folds the long into an int by XORing its halves: an initialTime of 5 with a list hash h
    // gives 155 + h.
    return (int) (time ^ time >>> 32) * 31 + this.logs.hashCode();
  }

  public String toString() {
    return "LensLogs(initialTime=" + this.initialTime + ", logs=" + this.logs + ')';
  }
}
