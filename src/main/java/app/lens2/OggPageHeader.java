/*
 * Parses an Ogg page header from a peekable input into reusable fields: header type, granule
 * position, segment count, header size, segment sizes and payload size. readPage clears earlier
 * values, peeks the fixed 27-byte header, checks the capture pattern and revision, then peeks the
 * segment table. With quiet set, a short stream or bad header returns false instead of throwing.
 */
package app.lens2;

import java.io.EOFException;
import java.io.IOException;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class OggPageHeader {
    public long granulePosition;
    public int headerSize;
    public int headerType;
    public int payloadSize;
    public int segmentCount;
    public final int[] segmentSizes = new int[255];
    public final ParsableByteArray scratch = new ParsableByteArray(255);

    public void reset() {
        this.headerType = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
    }

    public boolean readPage(BufferedInput input, boolean quiet) throws IOException, InterruptedException {
        this.scratch.reset(0);
        reset();
        // Fails early when a known stream length leaves fewer than 27 bytes; with length -1 only
        // the peek decides.
        if ((input.streamLength != -1 && input.streamLength - input.getPosition() < 27) || !input.peekFully(this.scratch.getData(), 0, 27, true)) {
            if (quiet) {
                return false;
            }
            throw new EOFException();
        }
        // The first four bytes, read as one unsigned big-endian int, must match the capture
        // pattern constant.
        if (this.scratch.readUnsignedInt() != 1332176723L) {
            if (quiet) {
                return false;
            }
            throw new com.belrorix.camerakit.internal.k0_2("expected OggS capture pattern at begin of page");
        }
        if (this.scratch.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw new com.belrorix.camerakit.internal.k0_2("unsupported bit stream revision");
        }
        this.headerType = this.scratch.readUnsignedByte();
        // Granule position: eight bytes, little-endian.
        long granule = 0L;
        for (int shift = 0; shift < 64; shift += 8) {
            // Bytes 0x10 then 0x27 followed by six zeros give 0x2710, that is 10000.
            granule |= (long) this.scratch.readUnsignedByte() << shift;
        }
        this.granulePosition = granule;
        // Skips the three 4-byte fields after the granule position, serial number, page sequence
        // and checksum in the Ogg layout, which this reader does not keep.
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.segmentCount = this.scratch.readUnsignedByte();
        // Header size is the 27 fixed bytes plus one lacing byte per segment: 3 segments give 30.
        this.headerSize = this.segmentCount + 27;
        // The scratch buffer is reused for the segment table; its 255 bytes fit the largest count
        // an unsigned byte holds.
        this.scratch.reset(0);
        input.peekFully(this.scratch.getData(), 0, this.segmentCount, false);
        for (int i = 0; i < this.segmentCount; i++) {
            this.segmentSizes[i] = this.scratch.readUnsignedByte();
            // Payload size sums the lacing values: segments of 255, 255 and 10 give 520.
            this.payloadSize += this.segmentSizes[i];
        }
        return true;
    }
}
