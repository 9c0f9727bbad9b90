/*
 * Detects and feeds an ADTS audio stream. advance sniffs the input by skipping any leading ID3
 * tags and then requiring a run of consecutive sync words. read pulls 2048-byte chunks into
 * readBuffer and passes them to adtsReader. setTrackOutput must be called before read, because
 * read publishes a seek map through output and requireNonNull throws if output is unset. seek
 * clears timestampSet so that the next read stamps adtsReader with the new time offset.
 */
package app.lens2;

import app.media.BitReader;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import app.media.ParsableByteArray;

import java.io.IOException;
import java.util.Objects;

public final class AdtsExtractor implements Extractor2 {
    public final AdtsReader adtsReader;
    public final BitReader adtsScratch;
    public Token2 output;
    public boolean seekMapSent;
    public final ParsableByteArray id3Header;
    public final ParsableByteArray readBuffer;
    public long firstSamplePosition;
    public long timeOffset;
    public boolean timestampSet;

    public AdtsExtractor() {
        this.adtsReader = new AdtsReader(true, null);
        this.readBuffer = new ParsableByteArray(2048);
        this.firstSamplePosition = -1L;
        this.id3Header = new ParsableByteArray(10);
        // adtsScratch reads bits from the same array as id3Header, so its bits always reflect
        // whatever bytes were last peeked into id3Header.
        this.adtsScratch = new BitReader((byte[]) this.id3Header.data, 5);
    }

    @Override
    public boolean advance(BufferedInput input) throws IOException, InterruptedException {
        // i adds up the total length of the leading ID3 tags, each being a 10-byte header plus its
        // synch-safe body size; for example, a single tag with a 1000-byte body gives i = 1010.
        int i = 0;
        while (true) {
            // Bytes are peeked rather than read, so sniffing does not consume the input.
            input.peekFully((byte[]) this.id3Header.data, 0, 10, false);
            this.id3Header.setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag
            if (this.id3Header.readUnsignedInt24() != 4801587) {
                break;
            }
            this.id3Header.skipBytes(3);
            int synchSafeInt = this.id3Header.readSynchSafeInt();
            i += synchSafeInt + 10;
            // Buffers past the tag body so that the next iteration peeks the header that follows
            // it.
            input.ensureBuffered(synchSafeInt, false);
        }
        // Rewinds the peek position and then skips exactly the ID3 bytes, so the sync search
        // starts right after the tags.
        input.position = 0;
        input.ensureBuffered(i, false);
        // The first sample position is recorded only on the first sniff; later calls keep the
        // earlier value.
        if (this.firstSamplePosition == -1) {
            this.firstSamplePosition = i;
        }
        int validFrames = 0;
        int frameSize = 0;
        // searchedBytes is the absolute offset of the current candidate start, and the search
        // gives up once it is 8192 bytes past the tags.
        int searchedBytes = i;
        while (true) {
            input.peekFully((byte[]) this.id3Header.data, 0, 2, false);
            this.id3Header.setPosition(0);
            if (AdtsReader.isSyncWord(this.id3Header.readUnsignedShort())) {
                validFrames++;
                // Success needs four sync words in a row, with the frames before the current one
                // totalling more than 188 bytes; at the fourth sync word, frameSize holds the sum
                // of the first three frame lengths.
                if (validFrames >= 4 && frameSize > 188) {
                    return true;
                }
                input.peekFully((byte[]) this.id3Header.data, 0, 4, false);
                this.adtsScratch.setPosition(14);
                // Takes 13 bits, starting at bit 14 of the four peeked bytes, as the frame length.
                int frameSize2 = this.adtsScratch.readBits(13);
                if (frameSize2 <= 6) {
                    return false;
                }
                // Six bytes have already been peeked (2 then 4), so skipping length minus 6 lands
                // on the next candidate frame.
                input.ensureBuffered(frameSize2 - 6, false);
                frameSize += frameSize2;
            } else {
                // On a mismatch the candidate start moves forward one byte, and both counters
                // restart from zero.
                input.position = 0;
                searchedBytes++;
                if (searchedBytes - i >= 8192) {
                    return false;
                }
                input.ensureBuffered(searchedBytes, false);
                frameSize = 0;
                validFrames = 0;
            }
        }
    }

    @Override
    public void setTrackOutput(Token2 output) {
        this.output = output;
        this.adtsReader.createTracks(this.output, new TrackIdGenerator(Integer.MIN_VALUE, 0, 1));
        ((ExtractorOutput) output).endTracks();
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing the flag makes the next read apply timeOffset as the first sample timestamp.
        this.timestampSet = false;
        this.adtsReader.reset();
        this.timeOffset = timeUs;
    }

    @Override
    public int read(BufferedInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        int read = input.read((byte[]) this.readBuffer.data, 0, 2048);
        boolean z = read == -1;
        // The seek map is published exactly once, even when the first read already hits end of
        // input.
        if (!this.seekMapSent) {
            ((ExtractorOutput) Objects.requireNonNull(this.output)).seekMap(new SeekMapImpl2(-9223372036854775807L, 0L));
            this.seekMapSent = true;
        }
        if (z) {
            return -1;
        }
        this.readBuffer.setPosition(0);
        // The limit restricts consume to the bytes this call actually read.
        this.readBuffer.setLimit(read);
        if (!this.timestampSet) {
            this.adtsReader.firstSampleTimestamp = this.timeOffset;
            this.timestampSet = true;
        }
        this.adtsReader.consume(this.readBuffer);
        // Returns 0 to ask for more reading; -1 is returned only at end of input.
        return 0;
    }
}
