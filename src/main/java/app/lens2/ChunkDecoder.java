/*
 * Reassembles length-prefixed chunks that arrive split across payloads: onEvent copies each
 * chunk's 3-byte header and then its body into the shared buffer, checks an optional CRC-32, and
 * passes the finished chunk to sink.onResult. While the skipping flag is set, onEvent discards
 * input until a payload marked as a unit start, whose first byte points to the next chunk
 * boundary. onStart and onRequest both set that flag, so the next chunk is read from a fresh
 * boundary. onRequest first hands its arguments to sink.onFrame.
 */
package app.lens2;

import app.media.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

public final class ChunkDecoder implements Listener5 {
    public final ParsableByteArray buffer;
    /**
     * Total chunk size in bytes, header included; valid only once all 3 header bytes have been
     * copied.
     */
    public int chunkLength;
    /**
     * Bytes of the current chunk copied so far; below 3 the header is still incomplete.
     */
    public int chunkOffset;
    public boolean hasChecksum;
    /**
     * While true, input is dropped until the next unit start; set by onStart, onRequest, a 255
     * filler byte or a failed checksum.
     */
    public boolean skipping;
    public final FrameCallback sink;

    @Override
    public void onStart() {
        this.skipping = true;
    }

    @Override
    public void onRequest(TimestampAdjuster trackOutput, Token2 itemId, TrackIdGenerator trackIdGenerator) {
        this.sink.onFrame(trackOutput, itemId, trackIdGenerator);
        this.skipping = true;
    }

    @Override
    public void onEvent(ParsableByteArray parsableByteArray, int flags) {
        int unitStart;
        // Bit 0 of flags marks a payload that begins a new unit.
        if ((flags & 1) != 0) {
            unitStart = 1;
        } else {
            unitStart = 0;
        }
        // The first byte of a unit start gives the offset to the next chunk.
        int startPosition = unitStart != 0 ? parsableByteArray.readUnsignedByte() + parsableByteArray.position : -1;
        if (this.skipping) {
            // Data in the middle of a unit cannot be placed without a boundary, so it is dropped.
            if (unitStart == 0) {
                return;
            }
            this.skipping = false;
            // Jumps past the bytes the pointer covers, which belong to a chunk whose start was
            // missed.
            parsableByteArray.setPosition(startPosition);
            this.chunkOffset = 0;
        }
        while (parsableByteArray.bytesLeft() > 0) {
            int offset = this.chunkOffset;
            if (offset < 3) {
                if (offset == 0) {
                    // Peeks at the byte and steps back, so the header copy below still includes
                    // it.
                    int firstByte = parsableByteArray.readUnsignedByte();
                    parsableByteArray.setPosition(parsableByteArray.position - 1);
                    // A 255 where a chunk would start marks the rest of the payload as filler.
                    if (firstByte == 255) {
                        this.skipping = true;
                        return;
                    }
                }
                // The header may be split across payloads, so only the missing part of its 3 bytes
                // is copied.
                int min = Math.min(parsableByteArray.bytesLeft(), 3 - this.chunkOffset);
                parsableByteArray.readBytes((byte[]) this.buffer.data, this.chunkOffset, min);
                int headerOffset = this.chunkOffset + min;
                this.chunkOffset = headerOffset;
                if (headerOffset == 3) {
                    // Header byte 1 holds the checksum flag and the high length bits, byte 2 the low length bits.
                    this.buffer.reset(3);
                    this.buffer.skipBytes(1);
                    int flagsByte = this.buffer.readUnsignedByte();
                    int lengthLow = this.buffer.readUnsignedByte();
                    boolean checksummed = (flagsByte & 128) != 0;
                    this.hasChecksum = checksummed;
                    // The low 4 bits of byte 1 and all of byte 2 form a 12-bit body length, so
                    // chunkLength runs from 3 to 4098. Example: bytes 0xB0 and 0x0D give
                    // hasChecksum true and 13 + 3 = 16.
                    this.chunkLength = (((flagsByte & 15) << 8) | lengthLow) + 3;
                    ParsableByteArray header = this.buffer;
                    byte[] oldData = (byte[]) header.data;
                    if (oldData.length < this.chunkLength) {
                        // Capacity at least doubles and covers chunkLength, but never exceeds
                        // 4098, the largest possible chunk. The 3 header bytes are copied from the
                        // old array into buffer.data so they survive the resize.
                        header.reset(Math.min(4098, Math.max(this.chunkLength, oldData.length * 2)));
                        System.arraycopy(oldData, 0, (byte[]) this.buffer.data, 0, 3);
                    }
                }
            } else {
                // Copies as much of the body as this payload holds; the rest arrives in later
                // calls.
                int remaining = Math.min(parsableByteArray.bytesLeft(), this.chunkLength - this.chunkOffset);
                parsableByteArray.readBytes((byte[]) this.buffer.data, this.chunkOffset, remaining);
                int bodyOffset = this.chunkOffset + remaining;
                this.chunkOffset = bodyOffset;
                int length = this.chunkLength;
                if (bodyOffset == length) {
                    if (this.hasChecksum) {
                        // A CRC-32 over the whole chunk, trailing checksum included, must come out as zero.
                        byte[] data = (byte[]) this.buffer.data;
                        int level = Util.level;
                        int crc = -1;
                        for (int i = 0; i < length; i++) {
                            // Table-driven and most-significant-bit first, starting from all bits
                            // set.
                            crc = Util.crcTable[(data[i] & 255) ^ (crc >>> 24)] ^ (crc << 8);
                        }
                        // A chunk that fails the check is dropped, and decoding resumes at the
                        // next unit start.
                        if (!(crc == 0)) {
                            this.skipping = true;
                            return;
                        }
                        // The limit leaves out the 4 trailing checksum bytes, so the 16-byte
                        // example passes on 12.
                        this.buffer.reset(this.chunkLength - 4);
                    } else {
                        this.buffer.reset(length);
                    }
                    this.sink.onResult(this.buffer);
                    // The payload may hold further chunks, so the loop goes on and reads a fresh
                    // header.
                    this.chunkOffset = 0;
                }
            }
        }
    }

    /**
     * skipping starts false, so until onStart is called a unit-start payload is parsed straight
     * after its pointer byte.
     */
    public ChunkDecoder(FrameCallback frameSink) {
        this.sink = frameSink;
        this.buffer = new ParsableByteArray(32);
    }
}
