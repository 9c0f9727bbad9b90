package app.lens2;

import java.util.Arrays;

import app.media.BitReader;

/**
 * Utilities for parsing NAL units.
 */
public abstract class NalUnitUtil {

    /**
     * Four-byte start code (00 00 00 01) that separates NAL units in a byte stream.
     */
    public static final byte [] START_CODE = new byte [] {0, 0, 0, 1};

    /**
     * Indexed by aspect_ratio_idc. Values past the last entry other than 0xFF keep a ratio of 1 in
     * parseSpsFull.
     */
    public static final float [] PIXEL_ASPECT_RATIOS = new float [] {
            1f /* 0: unspecified (treated as 1) */,
            1f /* 1: 1:1 */,
            12f / 11f /* 2: 12:11 */,
            10f / 11f /* 3: 10:11 */,
            16f / 11f /* 4: 16:11 */,
            40f / 33f /* 5: 40:33 */,
            24f / 11f /* 6: 24:11 */,
            20f / 11f /* 7: 20:11 */,
            32f / 11f /* 8: 32:11 */,
            80f / 33f /* 9: 80:33 */,
            18f / 11f /* 10: 18:11 */,
            15f / 11f /* 11: 15:11 */,
            64f / 33f /* 12: 64:33 */,
            160f / 99f /* 13: 160:99 */,
            4f / 3f /* 14: 4:3 */,
            3f / 2f /* 15: 3:2 */,
            2f /* 16: 2:1 */
    };

    /**
     * Guards escapedPositions, which every call shares and may replace with a larger array.
     */
    public static final Object LOCK = new Object();

    // Scratch space for the positions of emulation prevention sequences.
    public static int [] escapedPositions = new int [10];
    /**
     * Removes emulation prevention data (0x000003) in the array {@code data} up to {@code limit},
     * by overwriting it in-place.
     *
     * @param data The data to unescape.
     * @param limit The limit (exclusive) of the data to unescape.
     * @return The limit (exclusive) of the unescaped data.
     */
    public static int removeEmulationPrevention(byte [] data, int limit) {
        // Two passes. The first records where each 00 00 03 starts. The second shifts the data
        // left over each 03. For example, 00 00 03 01 with limit 4 becomes 00 00 01 and the method
        // returns 3.
        int position;
        synchronized (LOCK) {
            int escapedPosition = 0; // The number of escape sequences found.
            int currentPosition = 0;
            while (currentPosition < limit) {
                // Stops three bytes short of limit so all three compared bytes are in range.
                while (currentPosition < limit - 2) {
                    if (data[currentPosition] == 0
                            && data[currentPosition + 1] == 0
                            && data[currentPosition + 2] == 3) {
                        break;
                    }
                    currentPosition++;
                }
                // Setting currentPosition to limit ends the outer loop as well.
                if (currentPosition >= limit - 2) {
                    // No further escape sequence.
                    currentPosition = limit;
                }
                if (currentPosition < limit) {
                    // Doubles the shared scratch array when full. The larger array stays in place
                    // for later calls.
                    if (escapedPositions.length <= escapedPosition) {
                        escapedPositions = Arrays.copyOf(escapedPositions, escapedPositions.length * 2);
                    }
                    escapedPositions[escapedPosition++] = currentPosition;
                    // Resumes after the 03, so its following byte is never taken as the start of
                    // another sequence.
                    currentPosition += 3;
                }
            }
            // Each sequence found removes exactly one byte, the 03.
            final int unescapedLength = limit - escapedPosition;
            int sourcePosition = 0;
            int destPosition = 0;
            for (int i = 0; i < escapedPosition; i++) {
                final int nextEscapedPosition = escapedPositions[i];
                final int copyLength = nextEscapedPosition - sourcePosition;
                System.arraycopy(data, sourcePosition, data, destPosition, copyLength);
                destPosition += copyLength;
                // Keeps the two zero bytes and drops only the 03.
                data[destPosition++] = 0;
                data[destPosition++] = 0;
                sourcePosition = nextEscapedPosition + 3; // Skip the whole 0x000003 sequence.
            }
            // Copies the tail after the last sequence, or the whole range when none was found.
            System.arraycopy(data, sourcePosition, data, destPosition, unescapedLength - destPosition);
            position = unescapedLength;
        }
        return position;
    }
    /**
     * Finds the first NAL unit in {@code data}.
     *
     * @param data The data to search.
     * @param startOffset The start offset (inclusive) in the given {@code data}.
     * @param endOffset The end offset (exclusive) in the given {@code data}.
     * @param prefixFlags A boolean array whose first three elements are used to store the result of
     *     previous calls to this method. The array must be at least length 3. This method
     *     may update this array, even if a NAL unit is not found.
     * @return The offset of the NAL unit, or {@code endOffset} if a NAL unit was not found.
     */
    public static int findNalUnitEnd(byte [] data, int startOffset, int endOffset, boolean [] prefixFlags) {
        com.belrorix.camerakit.internal.v_2.H(endOffset - startOffset >= 0);
        // An empty range returns at once and leaves prefixFlags unchanged.
        if (endOffset - startOffset == 0) {
            return endOffset;
        }
        if (prefixFlags != null) {
            // A start code that straddles the previous buffer gives an offset before startOffset,
            // which may be negative.
            if (prefixFlags[0]) {
                resetPrefixFlags(prefixFlags);
                return startOffset - 3;
            }
            if (endOffset - startOffset > 1 && prefixFlags[1] && data[startOffset] == 1) {
                resetPrefixFlags(prefixFlags);
                return startOffset - 2;
            }
            if (endOffset - startOffset > 2
                    && prefixFlags[2]
                    && data[startOffset] == 0
                    && data[startOffset + 1] == 1) {
                resetPrefixFlags(prefixFlags);
                return startOffset - 1;
            }
        }
        // The loop only tests prefixes that end before endOffset - 1. A prefix that ends on the
        // last byte is recorded in prefixFlags[0] instead.
        int limit = endOffset - 1;
        // Steps by three. If data[i] is neither 0 nor 1, no prefix can end at i, i + 1 or i + 2.
        for (int i = startOffset + 2; i < limit; i += 3) {
            if ((data[i] & 0xFE) != 0) {
                // There isn't a NAL prefix ending at this position or in the next two positions.
                continue;
            }
            // data[i] is 0 or 1. Test whether a prefix ends here.
            if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                if (prefixFlags != null) {
                    resetPrefixFlags(prefixFlags);
                }
                return i - 2;
            }
            // Together with the i += 3 of the loop, this moves on by one byte only.
            i -= 2;
        }
        if (prefixFlags != null) {
            // Order matters: flag 0 reads the old flags 1 and 2, so it must be computed before
            // they are overwritten.
            prefixFlags[0] = ((endOffset - startOffset) > 2)
                    ? (data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                    : ((endOffset - startOffset) == 2 ? (prefixFlags[2] && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                            : (prefixFlags[1] && data[endOffset - 1] == 1));
            // Flag 1 means the data seen so far ends in 00 00, possibly across buffers.
            prefixFlags[1] = ((endOffset - startOffset) > 1 ? data[endOffset - 2] == 0 && data[endOffset - 1] == 0
                            : prefixFlags[2] && data[endOffset - 1] == 0);
            // Flag 2 means the last byte was 0.
            prefixFlags[2] = (data[endOffset - 1] == 0);
        }
        return endOffset;
    }

    /**
     * Parses two identifiers and a flag from a NAL unit.
     *
     * @param data Data to parse, including NAL unit header.
     * @param nalOffset Offset of the NAL unit header in {@code data}.
     * @param nalLimit Limit of the NAL unit data in {@code data}.
     * @return The parsed data.
     */
    public static app.media.NalUnitUtil.SpsSize parseMinimalSps(byte[] data, int nalOffset, int nalLimit) {
        BitReader data1 = new BitReader(data, nalOffset, nalLimit, 3);
        // Skips the one-byte NAL unit header.
        data1.skipBits(8);
        int maxSubLayerCount = data1.readUnsignedExpGolombCodedInt();
        int spsId = data1.readUnsignedExpGolombCodedInt();
        data1.skipBit();
        boolean maxSubLayerOrderingInfoPresentFlag = data1.readBit();
        return new app.media.NalUnitUtil.SpsSize(maxSubLayerCount, spsId, maxSubLayerOrderingInfoPresentFlag);
    }

    /**
     * Parses Sequence Parameter Set data nested inside a NAL unit.
     *
     * @param data Data to parse, including NAL unit header.
     * @param nalOffset Offset of the NAL unit header in {@code data}.
     * @param nalLimit Limit of the NAL unit data in {@code data}.
     * @return The parsed data.
     */
    public static app.media.NalUnitUtil.SpsInfo parseSpsFull(byte[] data, int nalOffset, int nalLimit) {
        BitReader data1 = new BitReader(data, nalOffset, nalLimit, 3);
        // Skips the one-byte NAL unit header.
        data1.skipBits(8 );
        int profile = data1.readBits(8);
        int constraints = data1.readBits(8);
        int level = data1.readBits(8);
        int id = data1.readUnsignedExpGolombCodedInt();
        boolean separateColorPlaneFlag = false;
        int chromaFormatIdc = 1;
        // Only these profile_idc values carry chroma format, bit depth and scaling lists. For the
        // others, chroma defaults to 4:2:0 (idc 1).
        if (profile == 100
                || profile == 110
                || profile == 122
                || profile == 244
                || profile == 44
                || profile == 83
                || profile == 86
                || profile == 118
                || profile == 128
                || profile == 138) {
            chromaFormatIdc = data1.readUnsignedExpGolombCodedInt();
            if (chromaFormatIdc == 3) {
                separateColorPlaneFlag = data1.readBit();
            }
            data1.readUnsignedExpGolombCodedInt(); // bit_depth_luma_minus8
            data1.readUnsignedExpGolombCodedInt(); // bit_depth_chroma_minus8
            data1.skipBit(); // qpprime_y_zero_transform_bypass_flag
            boolean seqScalingMatrixPresentFlag = data1.readBit();
            if (seqScalingMatrixPresentFlag) {
                // Eight scaling lists, or twelve for 4:4:4 chroma.
                int limit = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < limit; i++) {
                    boolean seqScalingListPresentFlag = data1.readBit();
                    if (seqScalingListPresentFlag) {
                        // Skip the scaling list.
                        int size = i < 6 ? 16 : 64;
                        int lastScale = 8;
                        int nextScale = 8;
                        for (int j = 0; j < size; j++) {
                            if (nextScale != 0) {
                                // The delta is wrapped into 0..255. Once nextScale reaches 0, no
                                // further deltas are read for this list.
                                nextScale = (data1.readSignedExpGolombCodedInt() + lastScale + 256) % 256;
                            }
                            if (nextScale != 0) {
                                lastScale = nextScale;
                            }
                        }
                    }
                }
            }
        }
        int frameNumLength = data1.readUnsignedExpGolombCodedInt() + 4; // log2_max_frame_num_minus4 + 4
        int picOrderCntType = data1.readUnsignedExpGolombCodedInt();
        int picOrderCntLsbLength = 0;
        boolean deltaPicOrderAlwaysZeroFlag = false;
        if (picOrderCntType == 0) {
            // log2_max_pic_order_cnt_lsb_minus4 + 4
            picOrderCntLsbLength = data1.readUnsignedExpGolombCodedInt() + 4;
        } else if (picOrderCntType == 1) {
            deltaPicOrderAlwaysZeroFlag = data1.readBit();
            data1.readSignedExpGolombCodedInt(); // offset_for_non_ref_pic
            data1.readSignedExpGolombCodedInt(); // offset_for_top_to_bottom_field
            long numRefFramesInPicOrderCntCycle = data1.readUnsignedExpGolombCodedInt();
            // The loop count comes from the stream, so a large value means a long loop.
            for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
                data1.readUnsignedExpGolombCodedInt(); // offset_for_ref_frame
            }
        }
        data1.readUnsignedExpGolombCodedInt(); // max_num_ref_frames
        data1.skipBit(); // gaps_in_frame_num_value_allowed_flag
        int picWidthInMbs = data1.readUnsignedExpGolombCodedInt() + 1;
        int picHeightInMapUnits = data1.readUnsignedExpGolombCodedInt() + 1;
        boolean frameMbsOnly = data1.readBit();
        // Without frame_mbs_only, map units are field pairs, so the frame height in macroblocks
        // doubles.
        int frameHeightInMbs = (2 - (frameMbsOnly ? 1 : 0)) * picHeightInMapUnits;
        if (!frameMbsOnly) {
            data1.skipBit(); // mb_adaptive_frame_field_flag
        }
        data1.skipBit(); // direct_8x8_inference_flag
        int frameCropLeftOffset = 0;
        int frameCropRightOffset = 0;
        int frameCropTopOffset = 0;
        int frameCropBottomOffset = 0;
        boolean frameCroppingFlag = data1.readBit();
        if (frameCroppingFlag) {
            frameCropLeftOffset = data1.readUnsignedExpGolombCodedInt();
            frameCropRightOffset = data1.readUnsignedExpGolombCodedInt();
            frameCropTopOffset = data1.readUnsignedExpGolombCodedInt();
            frameCropBottomOffset = data1.readUnsignedExpGolombCodedInt();
        }
        // Example: 120 macroblocks give 1920. 68 map units with frame_mbs_only give 1088, and a
        // bottom crop of 4 at 4:2:0 (unit 2) gives 1080.
        int width = picWidthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (frameCroppingFlag) {
            int cropUnitX = 0;
            int cropUnitY = 0;
            // Monochrome: the horizontal crop unit is 1 pixel.
            if (chromaFormatIdc == 0) {
                cropUnitX = 1;
                cropUnitY = 2 - (frameMbsOnly ? 1 : 0);
            } else {
                int subWidthC = chromaFormatIdc == 3 ? 1 : 2;
                int subHeightC = (chromaFormatIdc == 1) ? 2 : 1;
                cropUnitX = subWidthC;
                cropUnitY = subHeightC * (2 - (frameMbsOnly ? 1 : 0));
            }
            width -= (frameCropLeftOffset + frameCropRightOffset) * cropUnitX;
            height -= (frameCropTopOffset + frameCropBottomOffset) * cropUnitY;
        }
        float pixelWidthHeightRatio = 1;
        // Initialized to 1 to support the case of missing aspect_ratio_idc syntax element
        // vui_parameters_present_flag and aspect_ratio_info_present_flag
        boolean pixelWidthAndHeightRatioFlag = data1.readBit() && data1.readBit();
        if (pixelWidthAndHeightRatioFlag) {
            int aspectRatioIdc = data1.readBits(8);
            // Extended SAR gives explicit 16-bit width and height. A zero in either keeps the
            // ratio at 1.
            if (aspectRatioIdc == 0xFF) { // Extended_SAR
                int sarWidth = data1.readBits(16);
                int sarHeight = data1.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < PIXEL_ASPECT_RATIOS.length) {
                pixelWidthHeightRatio = PIXEL_ASPECT_RATIOS[aspectRatioIdc];
            } else {
                // An unknown index keeps the ratio at 1 and parsing continues.
                androidx.recyclerview.widget.v_2.a("Unexpected aspect_ratio_idc value: ", aspectRatioIdc, "NalUnitUtil");
            }
        }
        return new app.media.NalUnitUtil.SpsInfo(
                profile,
                constraints,
                level,
                id,
                width,
                height,
                pixelWidthHeightRatio,
                separateColorPlaneFlag,
                frameMbsOnly,
                frameNumLength,
                picOrderCntType,
                picOrderCntLsbLength,
                deltaPicOrderAlwaysZeroFlag);
    }

    /**
     * Called once a start code is found, so the next call does not match stale partial prefixes.
     */
    public static void resetPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }
}
