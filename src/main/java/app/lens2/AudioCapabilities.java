/*
 * Immutable value describing a set of audio encoding constants and a maximum channel count, with
 * two prebuilt instances. The constructor copies and sorts the encodings. Because of this, equals
 * and hashCode, which compare the arrays element by element, treat the same encodings given in any
 * order as equal.
 */
package app.lens2;

import android.media.AudioFormat;

import java.util.Arrays;

import app.support.DnMessages;

/**
 * Represents the set of audio formats that a device is capable of playing.
 */
public final class AudioCapabilities {

  private static final int DEFAULT_MAX_CHANNEL_COUNT = 8;
  private static final int[] SURROUND_51_ENCODINGS = new int[] { AudioFormat.ENCODING_PCM_16BIT,
      AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3 };

  public static final AudioCapabilities STEREO_ONLY = new AudioCapabilities(new int[] { 2 },
      DEFAULT_MAX_CHANNEL_COUNT);

  public static final AudioCapabilities SURROUND_51 = new AudioCapabilities(SURROUND_51_ENCODINGS,
      DEFAULT_MAX_CHANNEL_COUNT);

  public final int maxChannelCount;
  public final int[] supportedEncodings;

  public AudioCapabilities(int[] encodings, int maxChannels) {
    if (encodings != null) {
      // Copying keeps later changes to the caller's array out, and sorting makes {5, 2} and {2, 5}
      // produce equal instances.
      supportedEncodings = Arrays.copyOf(encodings, encodings.length);
      Arrays.sort(supportedEncodings);
    } else {
      // A null array becomes an empty one, so equals, hashCode and toString never see null.
      supportedEncodings = new int[0];
    }
    maxChannelCount = maxChannels;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null && other instanceof AudioCapabilities && Arrays
        .equals(supportedEncodings, ((AudioCapabilities) other).supportedEncodings)
        && maxChannelCount == ((AudioCapabilities) other).maxChannelCount) {
      return true;
    }
    return false;
  }

  @Override
  public String toString() {
    return DnMessages.of("AudioCapabilities[maxChannelCount=").append(maxChannelCount)
        .append(", supportedEncodings=").append(Arrays.toString(supportedEncodings))
        .append("]").toString();
  }

  @Override
  public int hashCode() {
    // Combines both fields; for example maxChannelCount 8 gives 8 plus 31 times the array hash.
    return maxChannelCount + 31
        * Arrays.hashCode(supportedEncodings);
  }
}
