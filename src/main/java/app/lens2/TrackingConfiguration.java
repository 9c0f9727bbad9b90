/*
 * Immutable value of seven boolean options, with equals, hashCode and toString over all seven.
 * copy builds a new instance, taking selected fields from an existing one by bitmask, and the
 * static block uses it to build DEFAULT. ASYNC_DEFAULT turns on only the two async flags.
 */
package app.lens2;

import app.support.DnMessages;
import app.support.DnMessages;
import threading.DefaultExecutorFactory;

public class TrackingConfiguration {
  public final boolean asyncMode;

  public final boolean asyncInitialization;

  public final boolean cacheByTimestamp;

  public final boolean useTimestampAsCurrentTime;

  public final boolean postCaptureMode;

  public final boolean transcodingMode;

  public final boolean useDeviceOrientationForFaceDetection;

  /**
   * Compares only the seven flags; instanceof lets a subclass instance compare equal to this one.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof TrackingConfiguration)) {
      return false;
    }

    TrackingConfiguration that = (TrackingConfiguration) other;

    if (asyncMode != that.asyncMode) {
      return false;
    }
    if (asyncInitialization != that.asyncInitialization) {
      return false;
    }
    if (cacheByTimestamp != that.cacheByTimestamp) {
      return false;
    }
    if (useTimestampAsCurrentTime != that.useTimestampAsCurrentTime) {
      return false;
    }
    if (postCaptureMode != that.postCaptureMode) {
      return false;
    }
    if (transcodingMode != that.transcodingMode) {
      return false;
    }
    if (useDeviceOrientationForFaceDetection != that.useDeviceOrientationForFaceDetection) {
      return false;
    }

    return true;
  }

  /**
   * Each flag counts as 0 or 1 in a base-31 fold, in declaration order. Example: ASYNC_DEFAULT
   * steps through 1, 32, 992, 30752, 953312, 29552672 and 916132832.
   */
  @Override
  public int hashCode() {
    int result = (asyncMode ? 1 : 0);

    result = 31 * result + (asyncInitialization ? 1 : 0);
    result = 31 * result + (cacheByTimestamp ? 1 : 0);
    result = 31 * result + (useTimestampAsCurrentTime ? 1 : 0);
    result = 31 * result + (postCaptureMode ? 1 : 0);
    result = 31 * result + (transcodingMode ? 1 : 0);
    result = 31 * result + (useDeviceOrientationForFaceDetection ? 1 : 0);

    return result;
  }

  @Override
  public String toString() {
    // Labels every flag in declaration order inside TrackingConfiguration(...); the last flag and
    // the closing ')' go through DnMessages.appendAndBuild.
    StringBuilder value = DnMessages.start("TrackingConfiguration(asyncMode=").append(asyncMode);

    value
        .append(", asyncInitialization=")
        .append(asyncInitialization)
        .append(", cacheByTimestamp=")
        .append(cacheByTimestamp);
    value
        .append(", useTimestampAsCurrentTime=")
        .append(useTimestampAsCurrentTime)
        .append(", postCaptureMode=")
        .append(postCaptureMode);
    value
        .append(", transcodingMode=")
        .append(transcodingMode)
        .append(", useDeviceOrientationForFaceDetection=");

    return DnMessages.appendAndBuild(value, useDeviceOrientationForFaceDetection, ')');
  }

  public static final DefaultExecutorFactory DEFAULT_LIMITER = new DefaultExecutorFactory(23);

  public static final TrackingConfiguration ASYNC_DEFAULT =
      new TrackingConfiguration(true, true, false, false, false, false, false);

  /**
   * The configuration the static block builds: the two async flags and
   * useDeviceOrientationForFaceDetection off, every other flag on. The lenses factory's lens core
   * builder starts from it.
   */
  public static final TrackingConfiguration DEFAULT;

  static {
    // Mask 95 is 1 + 2 + 4 + 8 + 16 + 64, so every flag but transcodingMode comes from the source
    // instance, and transcodingMode takes the argument true, giving false, false, true, true,
    // true, true, false.
    DEFAULT = copy(new TrackingConfiguration(false, false, true, true, true, false, false),
        false, false, false, false, false, true, false, 95);
  }

  public TrackingConfiguration(
      boolean asyncMode,
      boolean asyncInitialization,
      boolean cacheByTimestamp,
      boolean useTimestampAsCurrentTime,
      boolean postCaptureMode,
      boolean transcodingMode,
      boolean useDeviceOrientationForFaceDetection) {
    this.asyncMode = asyncMode;
    this.asyncInitialization = asyncInitialization;
    this.cacheByTimestamp = cacheByTimestamp;
    this.useTimestampAsCurrentTime = useTimestampAsCurrentTime;
    this.postCaptureMode = postCaptureMode;
    this.transcodingMode = transcodingMode;
    this.useDeviceOrientationForFaceDetection = useDeviceOrientationForFaceDetection;
  }

    /** Copies {@code source}, taking each value whose bit is set in {@code mask} from {@code source}. */
    public static TrackingConfiguration copy(TrackingConfiguration source, boolean asyncMode, boolean asyncInitialization, boolean cacheByTimestamp, boolean useTimestampAsCurrentTime, boolean postCaptureMode, boolean transcodingMode, boolean useDeviceOrientationForFaceDetection, int mask) {
        // Bit values follow parameter order, from 1 for asyncMode to 64 for
        // useDeviceOrientationForFaceDetection; a clear bit keeps the passed argument, and with a
        // mask of 0 source is never read, so it may be null.
        if ((mask & 1) != 0) {
            asyncMode = source.asyncMode;
        }
        if ((mask & 2) != 0) {
            asyncInitialization = source.asyncInitialization;
        }
        if ((mask & 4) != 0) {
            cacheByTimestamp = source.cacheByTimestamp;
        }
        if ((mask & 8) != 0) {
            useTimestampAsCurrentTime = source.useTimestampAsCurrentTime;
        }
        if ((mask & 16) != 0) {
            postCaptureMode = source.postCaptureMode;
        }
        if ((mask & 32) != 0) {
            transcodingMode = source.transcodingMode;
        }
        if ((mask & 64) != 0) {
            useDeviceOrientationForFaceDetection = source.useDeviceOrientationForFaceDetection;
        }
        return new TrackingConfiguration(asyncMode, asyncInitialization, cacheByTimestamp, useTimestampAsCurrentTime, postCaptureMode, transcodingMode, useDeviceOrientationForFaceDetection);
    }
}
