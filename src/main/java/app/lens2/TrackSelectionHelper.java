/*
 * Static helpers for choosing tracks. They score how well a track's language matches a requested
 * one, read the low support bits, test formats against match and size limits, trim a track list to
 * what a viewport needs, and compare ints where -1 means unknown. Instances hold a selector and
 * the current parameters in an AtomicReference, and the Context constructor builds both defaults.
 */
package app.lens2;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TrackSelectionHelper extends AbstractFrameSource {

  public static final int[] EMPTY_INT_ARRAY = new int[0];
  public final TrackSelectionFactory selector;
  /**
   * The AtomicReference allows the parameters to be read and replaced atomically from any thread.
   */
  public final AtomicReference<LensFilterState> parametersRef;

  public TrackSelectionHelper(
      LensFilterState parameters,
      TrackSelectionFactory trackSelector) {
    this.selector = trackSelector;
    parametersRef = new AtomicReference<>(parameters);
  }

  public TrackSelectionHelper(Context context) {
    this(
        new LensFilterStateBuilder(context).build(),
        new TrackSelectionFactory());
  }

  /**
   * Empty input and "und" both become null, meaning no language; any other value is returned
   * unchanged.
   */
  public static String normalizeLanguage(String language) {
    String trimmedLanguage = language;
    return TextUtils.isEmpty(trimmedLanguage) || TextUtils.equals(trimmedLanguage, "und")
        ? null
        : trimmedLanguage;
  }

  /**
   * Scores 4 for an exact match, 3 when either normalized tag is a prefix of the other, 2 for the
   * same primary subtag, 1 for a selected track with no language, and 0 otherwise. For example,
   * "en" against "en-US" gives 3, and "en-GB" against "en-US" gives 2 because both start with
   * "en".
   */
  public static int getFormatSupport(Format format, String language, boolean isSelected) {
    if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
      return 4;
    }
    String normalizedFormat = normalizeLanguage(language);
    String normalizedTrack = normalizeLanguage(format.language);
    if (normalizedTrack == null || normalizedFormat == null) {
      // If either side lacks a language, only a selected track that itself has none scores 1.
      return isSelected && normalizedTrack == null ? 1 : 0;
    }
    if (normalizedTrack.startsWith(normalizedFormat) || normalizedFormat.startsWith(normalizedTrack)) {
      return 3;
    }
    return normalizedTrack.split("-", 2)[0].equals(normalizedFormat.split("-", 2)[0]) ? 2 : 0;
  }

  public static int compareInts(int left, int right) {
    // Returns only the sign and never subtracts, so extreme values such as Integer.MIN_VALUE
    // compare correctly.
    return left > right ? 1 : right > left ? -1 : 0;
  }

  public static boolean isSupportedFlags(int trackFormatSupport, boolean isDelayed) {
    // The low three bits carry the support level: 4 always passes, and 3 passes only when
    // isDelayed is true. For example, 20 & 7 is 4, so 20 passes.
    int maskedSupport = trackFormatSupport & 7;
    return maskedSupport == 4 || isDelayed && maskedSupport == 3;
  }

  public static boolean isUsableFormat(
      Format format,
      int trackFormatSupport,
      VersionLabel versionLabel,
      int bitrateVisibilityPolicy,
      boolean bitRateStrongMatch,
      boolean strongMajorMatch,
      boolean qualityStrongMatch) {
    // Requires support level 4. Each true strong-match flag skips its own check, and
    // selectionFlags of -1, meaning unknown, passes the limit.
    return isSupportedFlags(trackFormatSupport, false)
        && (format.selectionFlags == -1 || format.selectionFlags <= bitrateVisibilityPolicy)
        && (qualityStrongMatch || format.channelCount != -1 && format.channelCount == versionLabel.major)
        && (bitRateStrongMatch || format.codecs != null
        && TextUtils.equals(format.codecs, versionLabel.label))
        && (strongMajorMatch || format.sampleRate != -1 && format.sampleRate == versionLabel.minor);
  }

  public static boolean isUsableFormatWithConstraints(
      Format format,
      String language,
      int trackFormatSupport,
      int exceedConstraints,
      int maxFormatWidth,
      int maxFormatHeight,
      int maxFormatBitrate,
      int selectionFlags) {
    // Also requires at least one support bit shared with exceedConstraints; dimensions, frame rate
    // and selection flags of -1 pass their limits, and a null language skips the codecs
    // comparison.
    return isSupportedFlags(trackFormatSupport, false)
        && (trackFormatSupport & exceedConstraints) != 0
        && (language == null || Util.areEqual(format.codecs, language))
        && (format.width == -1 || format.width <= maxFormatWidth)
        && (format.height == -1 || format.height <= maxFormatHeight)
        && (format.frameRate == -1 || format.frameRate <= maxFormatBitrate)
        && (format.selectionFlags == -1 || format.selectionFlags <= selectionFlags);
  }

  public static List<Integer> getViableTrackIndices(FormatArray supportedTracks, int viewportWidth,
      int viewportHeight, boolean orientationAgnostic) {
    // Every index starts out viable, and the viewport pass below can only remove entries.
    List<Integer> maybeConstrainedTracks = new ArrayList<>(supportedTracks.formatCount);
    for (int trackIndex = 0; trackIndex < supportedTracks.formatCount; trackIndex++) {
      maybeConstrainedTracks.add(trackIndex);
    }
    // Integer.MAX_VALUE in either viewport dimension turns filtering off and returns all indices.
    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
      int maxAllowedPixelCount = Integer.MAX_VALUE;
      for (int i = 0; i < supportedTracks.formatCount; i++) {
        Format format = supportedTracks.formats[i];
        int maxReplacementHeight;
        int maxReplacementWidth;
        if (format.width > 0 && format.height > 0) {
          // When orientation does not matter, the viewport is rotated to match the format, so a
          // portrait video on a landscape display is checked against the swapped size.
          if (orientationAgnostic) {
            boolean isVideoLandscape = format.width > format.height;
            boolean isDisplayLandscape = viewportWidth > viewportHeight;
            if (isVideoLandscape == isDisplayLandscape) {
              maxReplacementWidth = viewportWidth;
              maxReplacementHeight = viewportHeight;
            } else {
              maxReplacementWidth = viewportHeight;
              maxReplacementHeight = viewportWidth;
            }
          } else {
            maxReplacementWidth = viewportWidth;
            maxReplacementHeight = viewportHeight;
          }
          // Fits the format's aspect ratio inside the viewport. For a 1920x1080 viewport and a
          // 1280x720 format, 1280*1080 equals 720*1920, so the height becomes ceil(720*1920/1280)
          // = 1080 and the fitted size is 1920x1080.
          if (format.width * maxReplacementHeight >= format.height * maxReplacementWidth) {
            maxReplacementHeight = Util.ceilDivide(format.height * maxReplacementWidth, format.width);
          } else {
            maxReplacementWidth = Util.ceilDivide(format.width * maxReplacementHeight, format.height);
          }
          int currentPixelCount = format.width * format.height;
          // A format counts only if it reaches 98% of the fitted size in both dimensions, and the
          // smallest such pixel count becomes the cap. With the fitted size above, 1280 is below
          // 1881, so 1280x720 does not count, while 1920x1080 does and sets the cap to 2073600.
          if (format.width >= (int) (maxReplacementWidth * 0.98f)
              && format.height >= (int) (maxReplacementHeight * 0.98f)
              && currentPixelCount < maxAllowedPixelCount) {
            maxAllowedPixelCount = currentPixelCount;
          }
        }
      }
      // If no format reached the fitted size, nothing is removed.
      if (maxAllowedPixelCount != Integer.MAX_VALUE) {
        // The loop runs backwards so that each removal does not shift entries it has yet to visit;
        // formats with an unknown pixel count (-1) or above the cap, such as 3840x2160, are
        // dropped.
        for (int i = maybeConstrainedTracks.size() - 1; i >= 0; i--) {
          int formatIndex = maybeConstrainedTracks.get(i);
          int formatPixelCount = supportedTracks.formats[formatIndex].getPixelCount();
          if (formatPixelCount == -1 || formatPixelCount > maxAllowedPixelCount) {
            maybeConstrainedTracks.remove(i);
          }
        }
      }
    }
    return maybeConstrainedTracks;
  }

  /**
   * Returns the actual difference rather than just its sign: compareDiff(7, 3) is 4 and
   * compareDiff(-1, 5) is -1.
   */
  public static int compareDiff(int left, int right) {
    // Treat -1 as being smaller than all other values.
    return left == -1 ? (right == -1 ? 0 : -1) : (right == -1 ? 1 : (left - right));
  }

}
