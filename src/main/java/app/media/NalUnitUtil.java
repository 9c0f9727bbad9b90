package app.media;

import java.util.Arrays;

/**
 * Utility methods for handling NAL units.
 */
public final class NalUnitUtil {

  /**
   * Result of parseSpsSize. Width and height hold the values as read, with no macroblock scaling
   * or cropping.
   */
  public static final class SpsSize {

    public final int width;
    public final int height;
    public final boolean frameMbsOnly;

    public SpsSize(int width, int height, boolean frameMbsOnly) {
      this.width = width;
      this.height = height;
      this.frameMbsOnly = frameMbsOnly;
    }

  }

  /** Holds parsed SPS data. */
  public static final class SpsInfo {
      public final int profileIdc;
      public final int constraintFlags;
      public final int levelIdc;

      public final int seqParameterSetId;

      public final int width;
      public final int height;
      public final float pixelWidthHeightRatio;
      public final boolean separateColorPlane;
      public final boolean frameMbsOnly;

      public final int log2MaxFrameNum;
      public final int picOrderCntType;
      public final int log2MaxPicOrderCntLsb;
      public final boolean deltaPicOrderAlwaysZero;

      public SpsInfo(int profileIdc, int constraintFlags, int levelIdc, int seqParameterSetId, int width, int height,
              float pixelWidthHeightRatio, boolean separateColorPlane, boolean frameMbsOnly, int log2MaxFrameNum,
              int picOrderCntType, int log2MaxPicOrderCntLsb, boolean deltaPicOrderAlwaysZero) {
          this.profileIdc = profileIdc;
          this.constraintFlags = constraintFlags;
          this.levelIdc = levelIdc;
          this.seqParameterSetId = seqParameterSetId;
          this.width = width;
          this.height = height;
          this.pixelWidthHeightRatio = pixelWidthHeightRatio;
          this.separateColorPlane = separateColorPlane;
          this.frameMbsOnly = frameMbsOnly;
          this.log2MaxFrameNum = log2MaxFrameNum;
          this.picOrderCntType = picOrderCntType;
          this.log2MaxPicOrderCntLsb = log2MaxPicOrderCntLsb;
          this.deltaPicOrderAlwaysZero = deltaPicOrderAlwaysZero;
      }
  }

  /**
   * Four-byte NAL unit start code.
   */
  public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};


  /**
   * Indexed by aspect_ratio_idc, each entry is pixel width divided by pixel height. Valid indices
   * are 0 to 16, and parseSpsInfo checks against the length.
   */
  public static final float[] ASPECT_RATIO_VALUES = new float[] {
      1.0f, // 0: Unspecified. Assume square
      1.0f,		// 1: 1:1
      12.0f / 11.0f,
      10.0f / 11.0f,
      16.0f / 11.0f,
      40.0f / 33.0f,
      24.0f / 11.0f,
      20.0f / 11.0f,
      32.0f / 11.0f,
      80.0f / 33.0f,
      18.0f / 11.0f,
      15.0f / 11.0f,
      64.0f / 33.0f,
      160.0f / 99.0f,
      4.0f / 3.0f,
      3.0f / 2.0f,	// 15: 3:2
      2.0f // 16: 2:1
  };


  /** Lock guarding the scratch space for unescaping escape sequences. */
  public static final Object escapeLock = new Object();
  /** Scratch space for unescaping escape sequences. */
  public static int[] scratchEscapePositions = new int[10];

  /**
   * Requires at least three elements. Every path that returns a start code calls this, so a stale
   * prefix is not reused by the next call.
   */
  public static void clearPrefixFlags(boolean[] prefixFlags) {
    prefixFlags[0] = false;
    prefixFlags[1] = false;
    prefixFlags[2] = false;
  }

  /**
   * Finds the first NAL unit in {@code data}.
   *
   * @param data The data to search.
   * @param startOffset The start offset (inclusive) in the data.
   * @param endOffset The end offset (exclusive) in the data.
   * @param prefixFlags A flag for each position in the NAL unit start code that has already been
   *     found in the data. An input with {@code prefixFlags} set allows NAL units with start codes
   *     split between the end of the previous data and the start of the {@code data} array to be
   *     found. The {@code prefixFlags} array is updated to reflect the search position of the
   *     current data.
   * @return The offset of the NAL unit, or {@code endOffset} if a NAL unit was not found.
   */
  public static int findNalUnitStart(
      byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
    int length = endOffset - startOffset;

    com.google.android.exoplayer2.util.Assertions.checkState(length >= 0);
    if (length == 0) {
      return endOffset;
    }

    // These checks catch start codes split across calls. The returned offset is below startOffset
    // and points into the previous data, so it is negative when startOffset is smaller than the
    // carried prefix.
    if (prefixFlags[0]) {
      // The previous data ended with 0, 0, 1.
      clearPrefixFlags(prefixFlags);
      return startOffset - 3;
    } else if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
      // The previous data ended with 0, 0.
      clearPrefixFlags(prefixFlags);
      return startOffset - 2;
    } else if (length > 2
        && prefixFlags[2]
        && data[startOffset] == 0
        && data[startOffset + 1] == 1) {
      // The previous data ended with 0.
      clearPrefixFlags(prefixFlags);
      return startOffset - 1;
    }

    // The scan only accepts matches whose 1 lies before the last byte. A start code ending exactly
    // at endOffset - 1 is left to prefixFlags[0], and the next call returns it as startOffset - 3.
    int limit = endOffset - 1;
    // i is the candidate position of the final 1 of a 0, 0, 1 start code. Stepping by 3 is safe
    // because a byte that is neither 0 nor 1 cannot lie in any start code, so no match can end at
    // i, i + 1 or i + 2.
    for (int i = startOffset + 2; i < limit; i += 3) {
      if ((data[i] & 0xFE) != 0) {
        // data[i] is neither 0 nor 1, so no start code overlaps it.
        continue;
      }
      if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
        int nalUnitIndex = i - 2;
        clearPrefixFlags(prefixFlags);
        return nalUnitIndex;
      } else {
        // No start code ends at i; step back so the next iteration checks position i + 1.
        i -= 2;
      }
    }

    // Check any prefix bytes at the end of the buffer.
    prefixFlags[0] =
        length > 2
            ? (data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
            : length == 2
                ? (prefixFlags[2] && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                : (prefixFlags[1] && data[endOffset - 1] == 1);
    // Flags are rewritten in the order 0, 1, 2 because each reads the old value of the later ones.
    // Flag 0 uses the old flags 1 and 2, and flag 1 uses the old flag 2. Example: if old flag 2 is
    // set and the data is [0, 1], flag 0 becomes true for a start code spanning both calls.
    prefixFlags[1] =
        length > 1 ? data[endOffset - 2] == 0 && data[endOffset - 1] == 0 : prefixFlags[2] && data[endOffset - 1] == 0;
    // Flag 2 needs only the last byte, so it is valid even for one-byte data.
    prefixFlags[2] = data[endOffset - 1] == 0;
    return endOffset;
  }

  public static SpsSize parseSpsSize(byte[] bytes, int start, int end) {
    BitReader bitReader = new BitReader(bytes, start, end, 2);
    bitReader.skipBits(8);
    int width = bitReader.readUnsignedExpGolomb();
    int height = bitReader.readUnsignedExpGolomb();
    bitReader.skipBit();

    boolean frameMbsOnly = bitReader.readBit();

    return new SpsSize(width, height, frameMbsOnly);
  }

  public static SpsInfo parseSpsInfo(byte[] bytes, int start, int end) {
      BitReader bitReader = new BitReader(bytes, start, end, 2);
      // Skip the one-byte NAL unit header so reading starts at profile_idc.
      bitReader.skipBits(8);
      int profileIdc = bitReader.readBits(8);
      int constraintFlags = bitReader.readBits(8);
      int levelIdc = bitReader.readBits(8);

      int seqParameterSetId = bitReader.readUnsignedExpGolomb();

      int chromaFormatIdc = 1;
      boolean separateColorPlane = false;
      // Only these profiles carry chroma format, bit depth and scaling matrix fields. All others
      // imply chroma_format_idc 1.
      if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 ||
              profileIdc == 244 || profileIdc == 44 || profileIdc == 83 ||
              profileIdc == 86 || profileIdc == 118 || profileIdc == 128 ||
              profileIdc == 138) {
          chromaFormatIdc = bitReader.readUnsignedExpGolomb();
          if (chromaFormatIdc == 3) {
              separateColorPlane = bitReader.readBit();
          }
          bitReader.readUnsignedExpGolomb(); // bit_depth_luma_minus8
          bitReader.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
          bitReader.skipBit(); // qpprime_y_zero_transform_bypass_flag
          boolean seqScalingMatrixPresentFlag = bitReader.readBit();
          if (seqScalingMatrixPresentFlag) {
              // There are eight scaling lists, or twelve when chroma_format_idc is 3. The first
              // six are 4x4 lists of 16 entries and the rest are 8x8 lists of 64.
              int limit = (chromaFormatIdc != 3) ? 8 : 12;
              for (int i = 0; i < limit; i++) {
                  boolean seqScalingListPresentFlag = bitReader.readBit();
                  if (seqScalingListPresentFlag) {
                      int sizeOfScalingList = (i < 6) ? 16 : 64;
                      int lastScale = 8;
                      int nextScale = 8;
                      // These values are discarded but must be read to keep the bit position
                      // right. Example: lastScale 8 and delta -10 give (8 - 10 + 256) % 256 = 254.
                      // Once nextScale is 0, no more deltas are read for this list.
                      for (int j = 0; j < sizeOfScalingList; j++) {
                          if (nextScale != 0) {
                              int deltaScale = bitReader.readSignedExpGolomb();
                              nextScale = (lastScale + deltaScale + 256) % 256;
                          }
                          lastScale = (nextScale == 0) ? lastScale : nextScale;
                      }
                  }
              }
          }
      }
      // Example: a coded 0 gives 4, so frame_num runs from 0 to 15.
      int log2MaxFrameNum = bitReader.readUnsignedExpGolomb() + 4; // log2_max_frame_num_minus4 + 4
      int picOrderCntType = bitReader.readUnsignedExpGolomb(); // pic_order_cnt_type

      int log2MaxPicOrderCntLsb = 0;
      boolean deltaPicOrderAlwaysZero = false;
      // Type 2 reads nothing here and leaves log2MaxPicOrderCntLsb at 0 and
      // deltaPicOrderAlwaysZero false.
      if (picOrderCntType == 0) {
          log2MaxPicOrderCntLsb = bitReader.readUnsignedExpGolomb() + 4;
      } else if (picOrderCntType == 1) {
          deltaPicOrderAlwaysZero = bitReader.readBit();
          bitReader.readSignedExpGolomb(); // offset_for_non_ref_pic
          bitReader.readSignedExpGolomb(); // offset_for_top_to_bottom_field
          long numRefFramesInPicOrder = bitReader.readUnsignedExpGolomb();
          for (int i = 0; i < numRefFramesInPicOrder; i++) {
              bitReader.readUnsignedExpGolomb(); // offset_for_ref_frame[i]
          }
      }

      bitReader.readUnsignedExpGolomb(); // max_num_ref_frames
      bitReader.skipBit(); // gaps_in_frame_num_value_allowed_flag

      int picWidthInMbsMinus1 = bitReader.readUnsignedExpGolomb();
      int picWidthInMbs = picWidthInMbsMinus1 + 1;

      int picHeightInMapUnits = bitReader.readUnsignedExpGolomb(); // pic_height_in_map_units_minus1

      boolean frameMbsOnly = bitReader.readBit();
      // Without frame_mbs_only_flag the map units are field pairs, so the height in macroblocks
      // doubles. Example: a coded value of 33 gives 68 macroblocks, which is 1088 pixels.
      int frameHeightInMbs = (2 - (frameMbsOnly ? 1 : 0)) * (picHeightInMapUnits + 1);

      if (!frameMbsOnly) {
          bitReader.skipBit(); // mb_adaptive_frame_field_flag
      }

      bitReader.skipBit(); // direct_8x8_inference_flag
      // Example: pic_width_in_mbs_minus1 of 119 gives 120 macroblocks, which is 1920 pixels.
      int frameWidth = picWidthInMbs * 16;
      int frameHeight = frameHeightInMbs * 16;

      boolean frameCroppingFlag = bitReader.readBit();
      if (frameCroppingFlag) {
          int frameCropLeftOffset = bitReader.readUnsignedExpGolomb();
          int frameCropRightOffset = bitReader.readUnsignedExpGolomb();
          int frameCropTopOffset = bitReader.readUnsignedExpGolomb();
          int frameCropBottomOffset = bitReader.readUnsignedExpGolomb();

          // Crop offsets are in crop units, not pixels. For chroma_format_idc 1 with
          // frame_mbs_only, both units are 2, so a bottom offset of 4 turns 1088 into 1080.
          int cropUnitX, cropUnitY;
          if (chromaFormatIdc == 0) {
              cropUnitX = 1;
              cropUnitY = 2 - (frameMbsOnly ? 1 : 0);
          } else {
              int subWidthC = (chromaFormatIdc == 3) ? 1 : 2;
              int subHeightC = (chromaFormatIdc == 1) ? 2 : 1;
              cropUnitX = subWidthC;
              cropUnitY = subHeightC * (2 - (frameMbsOnly ? 1 : 0));
          }

          frameWidth -= (frameCropLeftOffset + frameCropRightOffset) * cropUnitX;
          frameHeight -= (frameCropTopOffset + frameCropBottomOffset) * cropUnitY;
      }

      float pixelWidthHeightRatio = 1f;
      boolean vuiParametersPresentFlag = bitReader.readBit();
      // Only the aspect ratio is read from the VUI. Nothing after it is parsed.
      if (vuiParametersPresentFlag) {
          boolean aspectRatioInfoPresentFlag = bitReader.readBit();
          if (aspectRatioInfoPresentFlag) {
              int aspectRatioIdc = bitReader.readBits(8);
              // 255 means the ratio is sent as an explicit 16-bit width and height. A zero in
              // either keeps the ratio at 1.
              if (aspectRatioIdc == 255) {
                  int sarWidth = bitReader.readBits(16);
                  int sarHeight = bitReader.readBits(16);
                  if (sarWidth != 0 && sarHeight != 0) {
                      pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                  }
              } else if (aspectRatioIdc < ASPECT_RATIO_VALUES.length) {
                  pixelWidthHeightRatio = ASPECT_RATIO_VALUES[aspectRatioIdc];
              } else {
                  // Values 17 to 254 keep the ratio at 1 and are only logged.
                  androidx.recyclerview.widget.v_2.a("Unexpected aspect_ratio_idc value: ", aspectRatioIdc, "NalUnitUtil");
              }
          }
      }

      // Width and height are in pixels after cropping.
      return new SpsInfo(profileIdc, constraintFlags, levelIdc, seqParameterSetId, frameWidth, frameHeight,
              pixelWidthHeightRatio, separateColorPlane, frameMbsOnly, log2MaxFrameNum, picOrderCntType,
              log2MaxPicOrderCntLsb, deltaPicOrderAlwaysZero);
  }

  /**
   * Unescapes {@code data} up to the specified limit, replacing occurrences of [0, 0, 3] with
   * [0, 0]. The unescaped data is returned in-place, with the return value indicating its valid
   * length.
   *
   * @param data The data to unescape.
   * @param limit The limit (exclusive) of the data to unescape.
   * @return The length of the unescaped data.
   */
  public static int unescapeStream(byte[] data, int limit) {
    // The static scratch array is shared by all callers, so the whole unescape runs under
    // escapeLock.
    synchronized (escapeLock) {
      int position = 0;
      int scratchEscapeCount = 0;
      // The first pass records every escape position before any byte moves, because the second
      // pass overwrites data in place.
      while (position < limit) {
        position = findNextUnescapeIndex(data, position, limit);
        if (position < limit) {
          // Capacity doubles when full, and the larger array is kept for later calls.
          if (scratchEscapePositions.length <= scratchEscapeCount) {
            // Grow scratchEscapePositions to hold a larger number of positions.
            scratchEscapePositions = Arrays.copyOf(scratchEscapePositions, scratchEscapePositions.length * 2);
          }
          scratchEscapePositions[scratchEscapeCount++] = position;
          // Resume after the 0x03 so the zeros already matched cannot start another sequence. [0,
          // 0, 3, 0, 0, 3] yields escapes at 0 and 3.
          position += 3;
        }
      }

      // Each escape removes exactly one byte. Example: [0, 0, 3, 1] with limit 4 gives one escape
      // and length 3, leaving [0, 0, 1] at the front.
      int unescapedLength = limit - scratchEscapeCount;
      int escapedPosition = 0; // The position being read from.
      int unescapedPosition = 0; // The position being written to.
      for (int i = 0; i < scratchEscapeCount; i++) {
        int nextEscapePosition = scratchEscapePositions[i];
        int copyLength = nextEscapePosition - escapedPosition;

        // The write position never passes the read position, so this same-array copy moves bytes
        // left without overwriting unread ones.
        System.arraycopy(data, escapedPosition, data, unescapedPosition, copyLength);
        unescapedPosition += copyLength;
        // Write back the two zeros and drop the 0x03 that followed them.
        data[unescapedPosition++] = 0;
        data[unescapedPosition++] = 0;

        escapedPosition += copyLength + 3;
      }

      // Copy the tail after the last escape. Bytes from the returned length up to limit keep stale
      // values.
      int remainingLength = unescapedLength - unescapedPosition;
      System.arraycopy(data, escapedPosition, data, unescapedPosition, remainingLength);
      return unescapedLength;
    }
  }

  /**
   * Finds the next unescape index in the specified array.
   *
   * @param data The array to search within.
   * @param offset The offset at which to begin searching.
   * @param limit The limit at which to stop searching.
   * @return The index of the next unescape index, or the limit if none was found.
   */
  private static int findNextUnescapeIndex(byte[] data, int offset, int limit) {
    // Stopping two short of limit keeps data[i + 2] inside the range. A range shorter than three
    // bytes returns limit at once.
    for (int i = offset; i < limit - 2; i++) {
      if (data[i] == 0x00 && data[i + 1] == 0x00 && data[i + 2] == 0x03) {
        return i;
      }
    }
    return limit;
  }
}
