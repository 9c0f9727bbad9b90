/*
 * Parses a program association section: each 4-byte entry whose program number is not 0 puts a
 * program-table reader under the entry's pid into the extractor held in field1 and raises its
 * pending count. field2 is a 4-byte bit reader refilled for each entry.
 */
package app.lens2;

import app.media.BitReader;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.TimestampAdjuster;

/**
 * The transport stream's program association table (pid 0): registers a program table reader
 * for each program's pid.
 */
public final class PatSectionReader implements FrameCallback {
    public final Object field1;
    public final Object field2;

    public PatSectionReader(TsExtractor TsExtractorWrapper) {
        field1 = TsExtractorWrapper;
        field2 = new BitReader(new byte[4], 5);
    }

    public void onFrame(TimestampAdjuster extensionFrameF, Token2 textureChunk, TrackIdGenerator idGenerator) {
    }

    /**
     * Reads a table of 4-byte entries from the section and registers a reader for each
     * listed pid.
     */
    public void onResult(ParsableByteArray buffer) {
        if (buffer.readUnsignedByte() == 0) {
            buffer.skip(7);
            // Each entry takes 4 bytes, so 12 bytes left give 3 entries, and 1 to 3 trailing bytes
            // are not read.
            int entryCount = buffer.bytesLeft() / 4;
            for (int i4 = 0; i4 < entryCount; i4++) {
                buffer.readInto((BitReader) field2, 4);
                // The 16-bit number, 3 skipped bits and the 13-bit pid fill all 32 bits of the
                // entry.
                int programNumber = ((BitReader) field2).readBits(16);
                ((BitReader) field2).skipBits(3);
                // Program number 0 registers nothing; its last 13 bits are skipped.
                if (programNumber == 0) {
                    ((BitReader) field2).skipBits(13);
                } else {
                    int pid = ((BitReader) field2).readBits(13);
                    TsExtractor extractor = (TsExtractor) field1;
                    extractor.payloadReaders.put(pid, new ChunkDecoder(new ProgramTableReader(extractor, pid)));
                    ((TsExtractor) field1).pendingCount++;
                }
            }
            // Unless the extractor's mode is 2, the reader under pid 0 is removed, so later
            // sections on that pid reach no reader.
            if (((TsExtractor) field1).mode != 2) {
                ((TsExtractor) field1).payloadReaders.remove(0);
            }
        }
    }
}
