/*
 * Reads the sampling rate and channel count from the start of an MPEG-4 AudioSpecificConfig bit
 * stream. parseAudioSpecificConfig reads the object type, then a rate through readSampleRate, then
 * a 4-bit channel configuration. Only when forceReadToEnd is set does it check the object type and
 * read past the fields that follow.
 */
package app.lens2;

import android.util.Pair;

import androidx.appcompat.widget.z_2;

import app.media.BitReader;

import com.belrorix.camerakit.internal.k0_2;
import com.belrorix.camerakit.internal.v_2;

public abstract class AudioSpecificConfig {

  /**
   * Indexed by the 4-bit rate field; the 13 entries cover indexes 0 to 12, so index 4 gives 44100
   * Hz.
   */
  public static final int[] sampleRateTable = {
      96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
  /**
   * Has 16 entries, one for each 4-bit channel configuration, so configuration 7 gives 8 channels;
   * -1 marks a configuration with no count.
   */
  public static final int[] channelTable = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
  public static final byte[] START_CODE = {0, 0, 0, 1};

  /**
   * Parses the sampling rate and number of channels from an AudioSpecificConfig element.
   *
   * @param bitArray A {@link BitReader} containing the AudioSpecificConfig
   * @return A pair consisting of sampling rate (Hz) and channel count
   * @throws k0_2 thrown if the audio object type or epConfig is unsupported
   */
  public static Pair<Integer, Integer> parseAudioSpecificConfig(
      BitReader bitArray, boolean forceReadToEnd) throws k0_2 {
    int sampleRateHz;
    int channelCount;
    int audioObjectType = bitArray.readBits(5);
    // Value 31 escapes to 32 plus the next 6 bits, so 31 followed by 000001 gives 33.
    if (audioObjectType == 31) {
      audioObjectType = 32 + bitArray.readBits(6);
    }
    sampleRateHz = readSampleRate(bitArray);
    int channelConfiguration = bitArray.readBits(4);
    // For types 5 and 29, the rate read above is replaced by a second rate and the inner object
    // type follows; the channel configuration is read again only when that inner type is 22.
    if (audioObjectType == 5 || audioObjectType == 29) {
      sampleRateHz = readSampleRate(bitArray);
      audioObjectType = bitArray.readBits(5);
      if (audioObjectType == 31) {
        audioObjectType = 32 + bitArray.readBits(6);
      }
      if (audioObjectType == 22) {
        channelConfiguration = bitArray.readBits(4);
      }
    }
    // Without forceReadToEnd the reader stops here, and configuration 0 maps to 0 channels instead
    // of throwing.
    if (forceReadToEnd) {
      switch (audioObjectType) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 6:
        case 7:
        case 17:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
          break;
        default:
          throw new k0_2(
              z_2.a("Unsupported audio object type: ", audioObjectType));
      }

      bitArray.skipBits(1);

      final boolean dependsOnCoreDecoder = bitArray.readBit();
      if (dependsOnCoreDecoder) {
        bitArray.skipBits(14);
      }

      final boolean extensionFlag = bitArray.readBit();
      // This check runs only on the forceReadToEnd path, after the flag bit has been read.
      if (channelConfiguration == 0) {
        throw new UnsupportedOperationException();
      }

      if (audioObjectType == 6 || audioObjectType == 20) {
        bitArray.skipBits(3);
      }
      if (extensionFlag) {
        if (audioObjectType == 22) {
          bitArray.skipBits(5 + 11);
        }
        if (audioObjectType == 17
            || audioObjectType == 19
            || audioObjectType == 20
            || audioObjectType == 23) {
          bitArray.skipBits(3);
        }

        bitArray.skipBits(1);
      }

      switch (audioObjectType) {
        case 17:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
          // Only these object types carry a 2-bit epConfig; values 0 and 1 pass, while 2 and 3 are
          // refused.
          final int epConfig = bitArray.readBits(2);
          if (epConfig == 2 || epConfig == 3) {
            throw new k0_2(z_2.a("Unsupported epConfig: ", epConfig));
          }
          break;
        default:
          break;
      }
    }

    // channelConfiguration holds 4 bits, so this index is always in range; a -1 entry makes the
    // flag false.
    channelCount = channelTable[channelConfiguration];
    boolean checkArgument = channelCount != -1;
    v_2.v(checkArgument);

    return Pair.create(sampleRateHz, channelCount);
  }

  public static int readSampleRate(BitReader bitArray) {
    int rate;
    int sampleRateIndex = bitArray.readBits(4);
    // Index 15 means an explicit 24-bit rate follows, so 1111 then 0x00AC44 gives 44100; indexes
    // 13 and 14 make the flag below false.
    if (sampleRateIndex == 0xF) {
      rate = bitArray.readBits(24);
    } else {
      boolean checkArgument = sampleRateIndex < 13;
      v_2.v(checkArgument);
      rate = sampleRateTable[sampleRateIndex];
    }
    return rate;
  }
}
