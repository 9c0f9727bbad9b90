/*
 * Checks for and reads a stream of sync-word framed audio. advance first peeks past any ID3 tags,
 * then scans for the 16-bit sync word and accepts the input once four consecutive frame headers
 * are found, each one located from the size of the frame before it. setTrackOutput wires the
 * output into the Ac3Reader field and publishes one seek map. read then passes up to 2786 bytes
 * per call to that reader, and seek clears seenSyncWord so the reader's time restarts at 0.
 */
package app.lens2;

import java.io.IOException;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.PositionHolder;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

public final class AudioSniffer implements Extractor2 {
    /**
     * Cleared by seek and set by the first read after it; while it is false, read zeroes the
     * reader's timeUs before handing over data.
     */
    public boolean seenSyncWord;
    public final Ac3Reader timestampAdjuster = new Ac3Reader(null);
    /**
     * read uses the full 2786-byte capacity and then sets the limit to the count actually read.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(2786);

    @Override
    public boolean advance(BufferedInput input) throws IOException, InterruptedException {
        // This local 10-byte buffer hides the field; it holds one ID3 header and later the 6
        // peeked frame header bytes.
        ParsableByteArray scratch = new ParsableByteArray(10);
        int peekedId3Bytes = 0;
        // skip any leading ID3 tags
        while (true) {
            input.peekFully((byte[]) scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int framesLength = scratch.readSynchSafeInt();
            // Each tag adds its frame length plus its 10 header bytes, so a tag with framesLength
            // 1000 adds 1010.
            peekedId3Bytes += framesLength + 10;
            input.ensureBuffered(framesLength, false);
        }
        // Position goes back to 0 and ensureBuffered gets the total tag length, matching
        // headerPosition's start at peekedId3Bytes.
        input.position = 0;
        input.ensureBuffered(peekedId3Bytes, false);
        int validFrameCount = 0;
        int headerPosition = peekedId3Bytes;
        // look for several consecutive frames starting with the sync word
        while (true) {
            input.peekFully((byte[]) scratch.data, 0, 6, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedShort() != 2935) {
                input.position = 0;
                headerPosition++;
                // The search stops after 8192 bytes past the tags; with no tags, reaching
                // headerPosition 8192 returns false.
                if (headerPosition - peekedId3Bytes >= 8192) {
                    return false;
                }
                input.ensureBuffered(headerPosition, false);
                validFrameCount = 0;
            } else {
                validFrameCount++;
                // The count is checked before the frame size is read, so the fourth matching
                // header is enough on its own.
                if (validFrameCount >= 4) {
                    return true;
                }
                byte[] data = (byte[]) scratch.data;
                int frameSize = -1;
                if (data.length >= 6) {
                    // The top five bits of byte 5 choose the size rule: above 10, the size comes
                    // from the 11-bit field in bytes 2 and 3; otherwise syncframeSize takes the
                    // two high and six low bits of byte 4.
                    if (((data[5] & 248) >> 3) > 10) {
                        // Addition binds tighter than the shift, so this is (field + 1) * 2; a
                        // field of 256 gives 514 bytes.
                        frameSize = (((data[2] & 7) << 8) | (data[3] & 255)) + 1 << 1;
                    } else {
                        frameSize = Ac3Util.syncframeSize((data[4] & 192) >> 6, data[4] & 63);
                    }
                }
                // The buffer always holds 10 bytes, so -1 can only come from syncframeSize.
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes were already peeked, so only the rest of the frame is passed
                // over to reach the next header.
                input.ensureBuffered(frameSize - 6, false);
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        this.seenSyncWord = false;
        this.timestampAdjuster.onStart();
    }

    @Override
    public void setTrackOutput(Token2 output) {
        this.timestampAdjuster.onEvent(output, new TrackIdGenerator(Integer.MIN_VALUE, 0, 1));
        // Throws ClassCastException unless the given output is also an ExtractorOutput.
        ExtractorOutput sink = (ExtractorOutput) output;
        sink.endTracks();
        sink.seekMap(new SeekMapImpl2(-9223372036854775807L, 0L));
    }

    @Override
    public int read(BufferedInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        int bytesRead = input.read((byte[]) this.scratch.data, 0, 2786);
        // End of input is reported as -1; any data read returns 0.
        if (bytesRead == -1) {
            return -1;
        }
        this.scratch.setPosition(0);
        this.scratch.setLimit(bytesRead);
        if (!this.seenSyncWord) {
            this.timestampAdjuster.timeUs = 0L;
            this.seenSyncWord = true;
        }
        this.timestampAdjuster.onFrame(this.scratch);
        return 0;
    }
}
