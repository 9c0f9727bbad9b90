/*
 * Writes a fragment's per-sample encryption data to a TrackOutput: a signal byte, the
 * initialization vector, and optionally a subsample table. blockIndex counts samples across the
 * fragment, while segmentIndex and countInBlock track the position within runs. reset zeroes these
 * together with the shared FragmentData fields; writeBlock handles the current sample and advance
 * then moves on.
 */
package app.lens2;

import app.media.ParsableByteArray;

public final class BlockEncoder {
    public final TrackOutput output;
    public final FragmentData state;
    public final ParsableByteArray headerBuffer = new ParsableByteArray();
    public final ParsableByteArray tmpHeader = new ParsableByteArray(1);
    public final ParsableByteArray payloadBuffer = new ParsableByteArray();

    public int blockIndex;
    public int segmentIndex;
    public int countInBlock;
    public int segmentCount;
    public SampleDefaults bitWriter;
    public TrackDescription frameSource;

    public BlockEncoder(TrackOutput output) {
        this.output = output;
        this.state = new FragmentData();
    }

    public void reset() {
        state.runCount = 0;
        state.nextDecodeTime = 0L;
        state.definesEncryptionData = false;
        state.encryptionDataNeedsFill = false;
        state.encryptionBox = null;
        blockIndex = 0;
        segmentIndex = 0;
        countInBlock = 0;
        segmentCount = 0;
    }

    /**
     * Moves to the next sample and returns false when that finishes the current run: with
     * runSampleCounts[0] = 2, the first call returns true and the second moves segmentIndex to 1
     * and returns false.
     */
    public boolean advance() {
        blockIndex++;
        if (++countInBlock == state.runSampleCounts[segmentIndex]) {
            segmentIndex++;
            countInBlock = 0;
            return false;
        }
        return true;
    }

    /**
     * Returns the number of bytes written, or 0 when the description has no encrypted box; a
     * nonzero remaining forces a subsample table and is added into it.
     */
    public int writeBlock(int nextParam, int remaining) {
        EncryptionBox current = findBlock();
        if (current == null) {
            return 0;
        }

        int payloadSize;
        byte[] payloadData;
        // An ivSize of 0 means the box's constant defaultIv is written; otherwise ivSize bytes are
        // read from state.encryptionData.
        if (current.ivSize == 0) {
            payloadData = current.defaultIv;
            payloadSize = payloadData.length;
            payloadBuffer.data = payloadData;
            payloadBuffer.limit = payloadSize;
            payloadBuffer.position = 0;
        } else {
            payloadSize = current.ivSize;
        }

        boolean sync = state.definesEncryptionData && state.hasSubsampleEncryption[blockIndex];
        boolean hasExt = sync || remaining != 0;

        // Signal byte: high bit marks extra data, low bits carry the payload size
        ParsableByteArray write = tmpHeader;
        byte[] writeData = (byte[]) write.data;
        // The size shares the byte with the flag, so it must stay below 128: an 8-byte vector with
        // extra data gives 0x88.
        writeData[0] = (byte) ((hasExt ? 128 : 0) | payloadSize);
        write.setPosition(0);
        output.writeFormat(tmpHeader, 1);

        output.writeFormat(
                current.ivSize == 0 ? payloadBuffer : state.encryptionData,
                payloadSize
        );

        if (!hasExt) {
            return payloadSize + 1;
        }

        if (sync) {
            ParsableByteArray hdr = state.encryptionData;
            int extSize = hdr.readUnsignedShort();
            // Peeks the 16-bit entry count and rewinds, so the count is written along with the
            // table.
            hdr.skipBytes(-2);

            // Each entry is 6 bytes after the 2-byte count, so 3 entries give 20 bytes.
            int extBytes = extSize * 6 + 2;
            ParsableByteArray out = hdr;
            if (remaining != 0) {
                // The table is copied so the shared encryptionData is not changed, and remaining
                // is added to the copy's first 16-bit field after the count, e.g. 16 plus 5 gives
                // 21; bits beyond 16 are dropped.
                headerBuffer.reset(extBytes);
                headerBuffer.copyBytes((byte[]) hdr.data, hdr.position, extBytes);
                hdr.skipBytes(extBytes);
                out = headerBuffer;
                writeData = (byte[]) out.data;
                int extVal = ((writeData[2] & 0xFF) << 8) | (writeData[3] & 0xFF);
                int updated = extVal + remaining;
                writeData[2] = (byte) ((updated >> 8) & 0xFF);
                writeData[3] = (byte) (updated & 0xFF);
            }

            output.writeFormat(out, extBytes);
            return payloadSize + 1 + extBytes;
        }

        // Without a table, a one-entry table is built: count 1, remaining as 16 bits and nextParam
        // as 32 bits, all big-endian.
        headerBuffer.reset(8);
        writeData = (byte[]) headerBuffer.data;
        writeData[0] = 0;
        writeData[1] = 1;
        writeData[2] = (byte) ((remaining >> 8) & 0xFF);
        writeData[3] = (byte) (remaining & 0xFF);
        writeData[4] = (byte) ((nextParam >> 24) & 0xFF);
        writeData[5] = (byte) ((nextParam >> 16) & 0xFF);
        writeData[6] = (byte) ((nextParam >> 8) & 0xFF);
        writeData[7] = (byte) (nextParam & 0xFF);

        output.writeFormat(headerBuffer, 8);
        return payloadSize + 1 + 8;
    }

    /**
     * state.encryptionBox takes precedence; otherwise frameSource, which must then be set, is
     * asked by description index, and an unencrypted box counts as none.
     */
    public final EncryptionBox findBlock() {
        int index = state.header.descriptionIndex;
        EncryptionBox block = state.encryptionBox;
        if (block == null) {
            block = frameSource.getEncryptionBox(index);
        }
        return (block != null && block.encrypted) ? block : null;
    }
}
