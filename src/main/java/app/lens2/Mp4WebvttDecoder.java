/*
 * Decodes a sample made of size-prefixed boxes into a timeline of cues. Each box header is a
 * 4-byte size followed by a 4-byte type. Top-level boxes of one type contain child boxes whose
 * UTF-8 payloads are parsed as cue settings or cue text into the reused cueBuilder. Each such
 * top-level box becomes one built cue. Other top-level boxes and unrecognised child types are
 * skipped, and malformed sizes throw SubtitleDecoderException.
 */
package app.lens2;

import app.media.ParsableByteArray;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttDecoder extends PcmDecoder {
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final CueBuilder cueBuilder = new CueBuilder();

    @Override
    public final TimedSequence decodeBytes(byte[] bArr, int i, boolean z) throws SubtitleDecoderException {
        ParsableByteArray parsableByteArray = this.buffer;
        // The shared buffer is pointed at the caller's array with limit i, so bytes past i are
        // never read. Concurrent calls on one decoder would overwrite each other's state.
        parsableByteArray.data = bArr;
        parsableByteArray.limit = i;
        parsableByteArray.position = 0;
        ArrayList arrayList = new ArrayList();
        while (this.buffer.bytesLeft() > 0) {
            // Fewer than 8 remaining bytes cannot hold a full size-and-type header.
            if (this.buffer.bytesLeft() < 8) {
                throw new SubtitleDecoderException("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int readInt = this.buffer.readInt();
            int readInt2 = this.buffer.readInt();
            // The size includes its own 8-byte header, so values below 8 are invalid and the
            // payload must fit in what remains. A size of 20, for example, needs 12 more bytes.
            if (readInt < 8 || readInt - 8 > this.buffer.bytesLeft()) {
                throw new SubtitleDecoderException("Invalid Mp4Webvtt Top Level box size found.");
            }
            if (readInt2 == 1987343459) {
                ParsableByteArray parsableByteArray2 = this.buffer;
                CueBuilder cueBuilder = this.cueBuilder;
                // Counts the bytes of this box's payload that are still unread.
                int i2 = readInt - 8;
                // Reset so that settings or text from the previous cue do not carry over.
                cueBuilder.reset();
                while (i2 > 0) {
                    if (i2 < 8) {
                        throw new SubtitleDecoderException("Incomplete vtt cue box header found.");
                    }
                    int readInt3 = parsableByteArray2.readInt();
                    int readInt4 = parsableByteArray2.readInt();
                    // Both the child header and, below, its payload are subtracted, which keeps i2
                    // in step with the buffer position.
                    i2 -= 8;
                    if (readInt3 < 8 || readInt3 - 8 > i2) {
                        throw new SubtitleDecoderException("Invalid vtt cue box size found.");
                    }
                    // Decoded from the current position before the skip below moves past the
                    // payload.
                    String decodeString = com.google.android.exoplayer2.util.Util.fromUtf8Bytes((byte[]) parsableByteArray2.data, parsableByteArray2.position, readInt3 - 8);
                    parsableByteArray2.skipBytes(readInt3 - 8);
                    i2 -= readInt3 - 8;
                    if (readInt4 == 1937011815) {
                        WebvttCueParser.parseCueSettings(decodeString, cueBuilder);
                    } else if (readInt4 == 1885436268) {
                        WebvttCueParser.parseCueText(null, decodeString.trim(), cueBuilder, Collections.emptyList());
                    }
                }
                // One cue is added per matching top-level box, even when none of its children set
                // any field.
                arrayList.add(cueBuilder.build());
            } else {
                this.buffer.skipBytes(readInt - 8);
            }
        }
        return new CueTimeline(arrayList);
    }
}
