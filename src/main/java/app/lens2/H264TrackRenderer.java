/*
 * Reads H.264 video tag payloads and writes them to the track output as samples whose NAL units
 * are delimited by start codes. t parses the one-byte header, keeps the frame type in nalType and
 * rejects any codec other than 7. y then reads the packet type and composition time. A type 0
 * packet is taken once: it yields the AVC configuration, fixes nalLengthSize and sets the output
 * format. Type 1 packets are split into length-prefixed NAL units, and each unit is rewritten
 * behind a 4-byte start code. Frames that come before the first key frame are dropped.
 */
package app.lens2;

import app.media.ParsableByteArray;

public final class H264TrackRenderer extends com.belrorix.camerakit.internal.o6_2 {

    /**
     * Set once the configuration packet is parsed; media packets are skipped until then, and later
     * configuration packets are ignored.
     */
    public boolean hasSps;
    /**
     * Becomes true after the first sample is output; until then only key frames get through.
     */
    public boolean wroteSample;
    public int nalType;
    /**
     * Byte width of each NAL length prefix, as read from the AVC configuration.
     */
    public int nalLengthSize;

    public final ParsableByteArray startCode;
    /**
     * Four-byte scratch buffer; a shorter prefix is copied into its tail so that it reads as a
     * zero-padded unsigned int.
     */
    public final ParsableByteArray nalLength;

    public H264TrackRenderer(final TrackOutput output) {
        super(output);

        this.startCode = new ParsableByteArray(AudioSpecificConfig.START_CODE);
        this.nalLength = new ParsableByteArray(4);
    }

    @Override
    public boolean t(final ParsableByteArray buffer) throws com.belrorix.camerakit.internal.UnsupportedTagFormatException {
        final int header = buffer.readUnsignedByte();
        final int frameType = (header >> 4) & 0x0F;
        final int codec = header & 0x0F;
        if (codec != 7) {
            throw new com.belrorix.camerakit.internal.UnsupportedTagFormatException("Video format not supported: " + codec);
        }

        nalType = frameType;

        // Returns false only for frame type 5; every other frame type returns true.
        return frameType != 5;
    }

    @Override
    public boolean y(final ParsableByteArray buffer, final long timeUs) throws com.belrorix.camerakit.internal.k0_2 {
        final int packetType = buffer.readUnsignedByte();
        // Signed 24-bit composition time, read straight from the backing array.
        final byte[] bytes = (byte[]) buffer.data;
        int position = buffer.position;
        // The first byte is shifted to the top and arithmetic-shifted back down by 8, which
        // sign-extends the 24-bit value; for example, bytes FF FF FE give -2 ms.
        final int compositionTimeMs = ((bytes[position++] & 0xFF) << 24) >> 8
                | (bytes[position++] & 0xFF) << 8 | bytes[position++] & 0xFF;
        buffer.position = position;
        // Milliseconds become microseconds and are added to the tag time: -2 ms at 40000 us gives
        // 38000 us.
        final long compositionTimeUs = (1000 * (long) compositionTimeMs) + timeUs;

        if (packetType == 0 && !hasSps) {
            // Parsing AVC configuration data
            final ParsableByteArray codecData = new ParsableByteArray(new byte[buffer.bytesLeft()]);
            buffer.readBytes((byte[]) codecData.data, 0, buffer.bytesLeft());
            final AvcConfig avcConfig = AvcConfig.parse(codecData);
            nalLengthSize = avcConfig.nalLengthSize;

            final Format format = Format.createVideoFormat(null, "video/avc", null,
                    -1, -1, avcConfig.width, avcConfig.height,
                    -1.0F, avcConfig.nalUnits, -1, avcConfig.pixelAspectRatio);

            ((TrackOutput) u).setFormat(format);
            hasSps = true;

            // Configuration packets produce no sample.
            return false;
        } else if (packetType == 1 && hasSps) {
            final boolean isKeyFrame = nalType == 1;
            if (!wroteSample && !isKeyFrame) {
                return false;
            }

            // Bytes 0 to 2 are cleared so that a prefix copied in at offset 4 - nalLengthSize
            // reads zero-padded; with a size of 2, the prefix 01 2C lands in bytes 2..3 and reads
            // as 300.
            final byte[] zeros = (byte[]) nalLength.data;
            zeros[0] = 0;
            zeros[1] = 0;
            zeros[2] = 0;

            final int nalLengthOffset = 4 - nalLengthSize;
            int sampleOffset = 0;
            final int sampleSize;

            while (buffer.bytesLeft() > 0) {
                if (buffer.bytesLeft() < nalLengthSize) {
                    throw new IllegalStateException("Truncated NAL unit length");
                }
                buffer.readBytes((byte[]) nalLength.data, nalLengthOffset, nalLengthSize);
                nalLength.setPosition(0);
                final int nalUnitLength = nalLength.readUnsignedIntToInt();
                // Lengths beyond the remaining bytes are rejected before any data is copied.
                if (nalUnitLength < 0 || nalUnitLength > buffer.bytesLeft()) {
                    throw new IllegalStateException("Invalid NAL unit length: " + nalUnitLength);
                }
                startCode.setPosition(0);
                ((TrackOutput) u).writeFormat(startCode, 4);
                sampleOffset += 4;
                ((TrackOutput) u).writeFormat(buffer, nalUnitLength);
                sampleOffset += nalUnitLength;
            }

            sampleSize = sampleOffset;
            ((TrackOutput) u).outputSample(compositionTimeUs, (isKeyFrame) ? 1 : 0, sampleSize, 0, null);
            wroteSample = true;

            return true;
        } else {
            // This branch skips media packets that arrive before the configuration, repeated
            // configuration packets, and any other packet type.
            return false;
        }
    }
}
