package app.lens2;

import com.belrorix.camerakit.internal.k0_2;

import java.util.ArrayList;
import java.util.List;

import app.media.NalUnitUtil;
import app.media.ParsableByteArray;

/**
 * H.264/AVC configuration data.
 */
public final class AvcConfig {

  /** Initialization data consisting of SPS and PPS units. */
  public final List<byte[]> nalUnits;
  /**
   * The length in bytes that NAL length fields in samples of the stream are prefixed with.
   */
  public final int nalLengthSize;
  /** The width of pictures in the stream, or -1 if undetermined. */
  public final int width;
  /** The height of pictures in the stream, or -1 if undetermined. */
  public final int height;
  /** The pixel width aspect ratio of the stream. */
  public final float pixelAspectRatio;

  public AvcConfig(List<byte[]> nalUnits, int nalLengthSize, int width, int height,
      float pixelAspectRatio) {
    this.nalUnits = nalUnits;
    this.nalLengthSize = nalLengthSize;
    this.width = width;
    this.height = height;
    this.pixelAspectRatio = pixelAspectRatio;
  }

  /**
   * Reads a length-prefixed NAL unit and prepends the start code to it.
   *
   * @param nalData data in AVCDecoderConfigurationRecord
   * @return NAL unit which starts with the start code.
   */
  public static byte[] parseNalUnit(ParsableByteArray nalData) {
    // The 16-bit length limits a unit to 65535 bytes. The reader is advanced past the unit before
    // the copy.
    int length = nalData.readUnsignedShort();
    int offset = nalData.position;
    nalData.skip(length);
    byte[] data = (byte[]) nalData.data;
    // The output length is the start code plus the payload. For example, a 10-byte unit gives
    // START_CODE.length + 10 bytes.
    byte[] nalUnit = new byte[AudioSpecificConfig.START_CODE.length + length];
    System.arraycopy(AudioSpecificConfig.START_CODE, 0, nalUnit, 0, AudioSpecificConfig.START_CODE.length);
    System.arraycopy(data, offset, nalUnit, AudioSpecificConfig.START_CODE.length, length);
    return nalUnit;
  }


  /**
   * Parses AVC decoder configuration data.
   *
   * @param data A {@link ParsableByteArray} wrapping the configuration data.
   * @return The parsed initialization data.
   * @throws k0_2 If the initialization data could not be parsed.
   */
  public static AvcConfig parse(ParsableByteArray data) throws k0_2 {
    try {
      // Skip the configurationVersion and AVCProfileIndication/profile_compatibility/AVCLevelIndication bytes.
      data.skip(4);
      // The following 6 bits are "reserved" and 2 bits are length_size_minus_one.
      int nalLengthSize = (data.readUnsignedByte() & 0x03) + 1;
      // Only 1, 2 or 4 byte length fields are accepted. A field value of 3 is rejected, and that
      // exception is not wrapped in k0_2.
      if (nalLengthSize == 3) {
        throw new IllegalStateException();
      }
      // List of SPS and PPS data extracted from AVCDecoderConfigurationRecord.
      List<byte[]> sequenceParameterSets = new ArrayList<>();
      // Only the low 5 bits hold the SPS count (0 to 31). The PPS count below uses the full byte.
      int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
      for (int i = 0; i < numSequenceParameterSets; i++) {
        sequenceParameterSets.add(parseNalUnit(data));
      }
      // Process PPS.
      int numPictureParameterSets = data.readUnsignedByte();
      for (int j = 0; j < numPictureParameterSets; j++) {
        // PPS units are appended after the SPS units in the same list, so index 0 is always the
        // first SPS when any exist.
        sequenceParameterSets.add(parseNalUnit(data));
      }
      // Initialize width, height, and pixel width/height.
      int width = -1;
      int height = -1;
      float pixelWidthHeightRatio = 1;
      // Without an SPS, width and height stay -1 and the ratio stays 1.
      if (numSequenceParameterSets > 0) {
        byte[] sps = sequenceParameterSets.get(0);
        NalUnitUtil.SpsInfo spsData = NalUnitUtil.parseSpsInfo(sequenceParameterSets.get(0), AudioSpecificConfig.START_CODE.length, sps.length);
        width = spsData.width;
        height = spsData.height;
        pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
      }
      return new AvcConfig(sequenceParameterSets, nalLengthSize, width, height, pixelWidthHeightRatio);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new k0_2("Error parsing AVC config", e);
    }
  }
}
