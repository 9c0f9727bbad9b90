/*
 * Immutable holder of a stopwatch, an optional lens and a nullable pair of a lens and a long. It
 * has a mask-driven copy helper and value equality over all three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
/**
 *  Tracks how long a lens has been used.
 */
public final class LensUsedTimeTracking {

  public final ElapsedTimer stopwatch;
  public final java.util.Optional<Lens2> lens;
  public final kotlin.Pair<Lens2, Long> result;

  public LensUsedTimeTracking(
      ElapsedTimer stopwatch, java.util.Optional<Lens2> lens, kotlin.Pair<Lens2, Long> result) {
    this.stopwatch = stopwatch;
    this.lens = lens;
    this.result = result;
  }

  /**
   * Each mask bit keeps that field from tracking: 1 the stopwatch, 2 the lens, 4 the result; a
   * clear bit takes the given argument. Example: mask 5 keeps the stopwatch and the result and
   * uses the passed lens.
   */
  public static LensUsedTimeTracking copy(LensUsedTimeTracking tracking,
      ElapsedTimer stopwatch,
      java.util.Optional lens,
      kotlin.Pair result,
      int mask)
  {
    ElapsedTimer newStopwatch = (mask & 1) != 0 ? tracking.stopwatch : stopwatch;
    java.util.Optional newLens = (mask & 2) != 0 ? tracking.lens : lens;
    kotlin.Pair newResult = (mask & 4) != 0 ? tracking.result : result;
    // Only stopwatch and lens are checked; result may be null.
    Intrinsics.checkNotNullParameter(newStopwatch, "stopwatch");
    Intrinsics.checkNotNullParameter(newLens, "lens");

    return new LensUsedTimeTracking(newStopwatch, newLens, newResult);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LensUsedTimeTracking)) {
      return false;
    }
    LensUsedTimeTracking that = (LensUsedTimeTracking) other;
    if (!Intrinsics.areEqual(stopwatch, that.stopwatch)) {
      return false;
    }
    if (!Intrinsics.areEqual(lens, that.lens)) {
      return false;
    }
    if (!Intrinsics.areEqual(result, that.result)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A null result hashes as 0, which agrees with equals, where two null results count as equal.
    return (stopwatch.hashCode() * 31 + lens.hashCode()) * 31 + (result == null ? 0 : result.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LensUsedTimeTracking(stopwatch=");
    sb.append(stopwatch);
    sb.append(", lens=");
    sb.append(lens);
    sb.append(", result=");
    sb.append(result);
    sb.append(')');
    return sb.toString();
  }
}
