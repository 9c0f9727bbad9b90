/*
 * Demuxes an FLV stream one tag at a time. advance checks the file header, and read runs a
 * four-state machine. The states read the header, skip to the first tag, parse each eleven-byte
 * tag header, then send the tag body to the audio reader, video reader or timestamp holder by
 * type. The readers are created from the header flags on the output given to setTrackOutput, which
 * must be called before read. The holder's duration decides both the seek map sent once and how
 * tag timestamps are rebased.
 */
package app.lens2;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.PositionHolder;
import app.media.ParsableByteArray;

public final class FlvExtractor implements Extractor2 {
    public AudioTagReader audioReader;
    public final ParsableByteArray dataBuffer = new ParsableByteArray(11);
    public boolean hasTimestampOffset;
    public final ParsableByteArray headerBuffer = new ParsableByteArray(4);
    public boolean metadataSent;
    public Token2 output;
    public int pendingSkipBytes;
    public final ParsableByteArray scratchBuffer = new ParsableByteArray();
    public final TimestampHolder timestampHolder = new TimestampHolder();
    public final ParsableByteArray tagBuffer = new ParsableByteArray(9);
    public int tagDataSize;
    public int tagType;
    public long tagTimestampUs;
    /**
     * Added to each tag timestamp once hasTimestampOffset is set by the first tag that a reader
     * consumed.
     */
    public long timestampOffsetUs;
    public H264TrackRenderer videoReader;
    /**
     * Current step of read: 1 is the file header, 2 skips pendingSkipBytes, 3 is a tag header, 4
     * is a tag body. Any other value makes read throw.
     */
    public int state = 1;

    public final void sendMetadataOnce() {
        // Sends a seek map with the sentinel duration at most once. The script-tag path also sets
        // metadataSent, so no second map follows either route.
        if (!this.metadataSent) {
            ((ExtractorOutput) this.output).seekMap(new SeekMapImpl2(-9223372036854775807L, 0L));
            this.metadataSent = true;
        }
    }

    public final ParsableByteArray readBody(BufferedInput bufferedInput) throws IOException, InterruptedException {
        int size = this.tagDataSize;
        ParsableByteArray buffer = this.scratchBuffer;
        int length = ((byte[]) buffer.data).length;
        // Grows the array only when the tag is larger than it, to the larger of double the length
        // or the needed size. For example, a 100-byte array grows to 200 for a 150-byte tag and to
        // 300 for a 300-byte tag. Otherwise the array is reused from position 0.
        if (size > length) {
            buffer.data = new byte[Math.max(length * 2, size)];
            buffer.limit = 0;
            buffer.position = 0;
        } else {
            buffer.setPosition(0);
        }
        // The limit is set to tagDataSize so readers see only this tag's bytes, even when the
        // array is larger.
        this.scratchBuffer.setLimit(this.tagDataSize);
        bufferedInput.readFully((byte[]) this.scratchBuffer.data, 0, this.tagDataSize, false);
        return this.scratchBuffer;
    }

    @Override
    public boolean advance(BufferedInput bufferedInput) throws IOException, InterruptedException {
        // Each check peeks into headerBuffer and rereads from position 0, so one four-byte buffer
        // serves every check.
        bufferedInput.peekFully((byte[]) this.headerBuffer.data, 0, 3, false);
        this.headerBuffer.setPosition(0);
        // 0x464C56 is the "FLV" signature
        if (this.headerBuffer.readUnsignedInt24() != 4607062) {
            return false;
        }
        bufferedInput.peekFully((byte[]) this.headerBuffer.data, 0, 2, false);
        this.headerBuffer.setPosition(0);
        // The mask leaves the first of these two bytes unchecked. In the second byte, only bits 0
        // and 2 may be set, the same bits read later treats as the video and audio flags.
        if ((this.headerBuffer.readUnsignedShort() & 250) != 0) {
            return false;
        }
        bufferedInput.peekFully((byte[]) this.headerBuffer.data, 0, 4, false);
        this.headerBuffer.setPosition(0);
        int dataOffset = this.headerBuffer.readInt();
        // The peek position is reset and dataOffset bytes are buffered before the last check. The
        // four bytes that follow must be zero, or the input is rejected.
        bufferedInput.position = 0;
        bufferedInput.ensureBuffered(dataOffset, false);
        bufferedInput.peekFully((byte[]) this.headerBuffer.data, 0, 4, false);
        this.headerBuffer.setPosition(0);
        if (this.headerBuffer.readInt() != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int read(BufferedInput bufferedInput, PositionHolder positionHolder) throws IOException, InterruptedException {
        while (true) {
            int i = this.state;
            if (i == 1) {
                // A false result here ends reading with -1 instead of parsing a partial header.
                if (!bufferedInput.readFully((byte[]) this.tagBuffer.data, 0, 9, true)) {
                    return -1;
                }
                this.tagBuffer.setPosition(0);
                this.tagBuffer.skipBytes(4);
                // The flags byte is the fifth header byte, after the four bytes skipped above.
                int flags = this.tagBuffer.readUnsignedByte();
                boolean hasAudio = (flags & 4) != 0;
                boolean hasVideo = (flags & 1) != 0;
                if (hasAudio && this.audioReader == null) {
                    this.audioReader = new AudioTagReader(((ExtractorOutput) this.output).track(8));
                }
                if (hasVideo && this.videoReader == null) {
                    this.videoReader = new H264TrackRenderer(((ExtractorOutput) this.output).track(9));
                }
                ((ExtractorOutput) this.output).endTracks();
                // The data offset counts the nine header bytes already read, and the extra four
                // also skip the four-byte field before the first tag. For example, an offset of 9
                // gives a skip of 4.
                this.pendingSkipBytes = (this.tagBuffer.readInt() - 9) + 4;
                this.state = 2;
            } else if (i == 2) {
                bufferedInput.skipFully(this.pendingSkipBytes);
                this.pendingSkipBytes = 0;
                this.state = 3;
            } else if (i == 3) {
                if (!bufferedInput.readFully((byte[]) this.dataBuffer.data, 0, 11, true)) {
                    return -1;
                }
                this.dataBuffer.setPosition(0);
                this.tagType = this.dataBuffer.readUnsignedByte();
                this.tagDataSize = this.dataBuffer.readUnsignedInt24();
                this.tagTimestampUs = this.dataBuffer.readUnsignedInt24();
                // Joins the 24 low bits with an extension byte shifted into bits 24 to 31, then
                // scales by 1000. For example, low bits 1500 with extension 0 give 1,500,000.
                this.tagTimestampUs = (this.dataBuffer.readUnsignedByte() << 24 | this.tagTimestampUs) * 1000L;
                // The last three bytes of the eleven-byte header are skipped unread.
                this.dataBuffer.skipBytes(3);
                this.state = 4;
            } else if (i == 4) {
                long timestampUs;
                // Before the offset is fixed, a tag gets its raw time, or 0 while the holder's
                // duration still equals the sentinel it is compared with.
                if (this.hasTimestampOffset) {
                    timestampUs = this.timestampOffsetUs + this.tagTimestampUs;
                } else if (this.timestampHolder.durationUs == -9223372036854775807L) {
                    timestampUs = 0L;
                } else {
                    timestampUs = this.tagTimestampUs;
                }
                int type = this.tagType;
                boolean consumed;
                boolean wasRead;
                if (type == 8 && this.audioReader != null) {
                    sendMetadataOnce();
                    consumed = this.audioReader.v(readBody(bufferedInput), timestampUs);
                    wasRead = true;
                } else if (type != 9 || this.videoReader == null) {
                    // Script data is parsed only until metadata is sent; after that, tag type 18
                    // falls through to the skip branch.
                    if (type == 18 && !this.metadataSent) {
                        consumed = this.timestampHolder.v(readBody(bufferedInput), timestampUs);
                        long durationUs = this.timestampHolder.durationUs;
                        // A duration other than the sentinel gives a seek map with that duration.
                        // metadataSent then stops sendMetadataOnce from sending the default one.
                        if (durationUs != -9223372036854775807L) {
                            ((ExtractorOutput) this.output).seekMap(new SeekMapImpl2(durationUs, 0L));
                            this.metadataSent = true;
                        }
                        wasRead = true;
                    } else {
                        // Unknown types, and audio or video tags with no reader, are skipped whole
                        // and the loop goes on without returning.
                        bufferedInput.skipFully(this.tagDataSize);
                        consumed = false;
                        wasRead = false;
                    }
                } else {
                    sendMetadataOnce();
                    consumed = this.videoReader.v(readBody(bufferedInput), timestampUs);
                    wasRead = true;
                }
                // The first consumed tag fixes the offset. While the duration is the sentinel, the
                // offset is minus that tag's time, so it lands at 0. For example, a first tag at
                // 5,000,000 and a next at 5,040,000 give 0 and 40,000. Otherwise the offset is 0
                // and raw times are kept.
                if (!this.hasTimestampOffset && consumed) {
                    this.hasTimestampOffset = true;
                    this.timestampOffsetUs = this.timestampHolder.durationUs == -9223372036854775807L ? -this.tagTimestampUs : 0L;
                }
                // Each tag is followed by a four-byte field, which state 2 skips before the next
                // tag header.
                this.pendingSkipBytes = 4;
                this.state = 2;
                // Returns 0 after any tag whose body was read, so each call reads at most one tag
                // body.
                if (wasRead) {
                    return 0;
                }
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        // Returns to state 1, which reads a file header again, and clears the offset so the next
        // consumed tag fixes a new one. metadataSent and the readers are kept.
        this.state = 1;
        this.hasTimestampOffset = false;
        this.pendingSkipBytes = 0;
    }

    @Override
    public void setTrackOutput(Token2 output) {
        this.output = output;
    }
}
