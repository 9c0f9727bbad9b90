/*
 * Splits an MPEG audio byte stream into frames for a track output, using a three-state machine
 * kept across onFrame calls: 0 searches for the frame sync, 1 collects the four-byte header, and 2
 * copies the frame body. The first valid header also fixes the track format and the frame duration
 * used to advance timeUs. onEvent must run before onFrame, because it creates trackOutput and sets
 * the id passed into the format.
 */
package app.lens2;

import app.media.ParsableByteArray;
import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

public final class Mp3FrameReader implements StreamCallback {
    public String mimeType;
    public TrackOutput trackOutput;
    public int bytesRead;
    public boolean formatSent;
    public boolean syncPending;
    public long frameDurationUs;
    public int frameSize;
    public long timeUs;
    public int state = 0;
    public final ParsableByteArray headerScratch = new ParsableByteArray(4);
    public final MpegAudioUtil.Header headerParser = new MpegAudioUtil.Header();
    public final String trackId;

    public Mp3FrameReader(String trackId) {
        ((byte[]) this.headerScratch.data)[0] = -1;
        this.trackId = trackId;
    }

    @Override
    public void onStart() {
        this.state = 0;
        this.bytesRead = 0;
        // Restarts the search in state 0; formatSent, frameDurationUs and timeUs keep their
        // values.
        this.syncPending = false;
    }

    @Override
    public void onProgress(long totalBytesRead, int bytesReadThisTime) {
        // The next sample takes this value as its time, and each later sample adds frameDurationUs
        // to it.
        this.timeUs = totalBytesRead;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onEvent(Token2 trackIds, TrackIdGenerator representationTracker) {
        representationTracker.generateNewId();
        this.mimeType = representationTracker.getFormatId();
        this.trackOutput = ((ExtractorOutput) trackIds).track(representationTracker.getTrackId());
    }

    @Override
    public void onFrame(ParsableByteArray frameData) {
        while (frameData.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState == 0) {
                // Look for the 0xFF 0xE0 frame sync pattern.
                byte[] data = (byte[]) frameData.data;
                int offset = frameData.position;
                int limit = frameData.limit;
                while (true) {
                    if (offset >= limit) {
                        frameData.setPosition(limit);
                        break;
                    } else {
                        int value = data[offset] & 255;
                        // syncPending carries over between calls, so a 0xFF at the end of one
                        // buffer still pairs with the first byte of the next.
                        boolean previousWasFF = this.syncPending;
                        boolean isFF = value == 255;
                        boolean syncFound = previousWasFF && (data[offset] & 224) == 224;
                        this.syncPending = isFF;
                        if (syncFound) {
                            frameData.setPosition(offset + 1);
                            this.syncPending = false;
                            byte[] header = (byte[]) this.headerScratch.data;
                            header[1] = data[offset];
                            this.bytesRead = 2;
                            this.state = 1;
                            break;
                        }
                        offset++;
                    }
                }
            } else if (currentState != 1) {
                if (currentState != 2) {
                    throw new IllegalStateException();
                }
                // Copies no more than the rest of the frame; for example, with frameSize 417, 400
                // bytes already read and 100 available, it writes 17 and leaves 83 for the next
                // sync search.
                int min = Math.min(frameData.bytesLeft(), this.frameSize - this.bytesRead);
                this.trackOutput.writeFormat(frameData, min);
                int total = this.bytesRead + min;
                this.bytesRead = total;
                int size = this.frameSize;
                if (total >= size) {
                    this.trackOutput.outputSample(this.timeUs, 1, size, 0, null);
                    this.timeUs += this.frameDurationUs;
                    this.bytesRead = 0;
                    this.state = 0;
                }
            } else {
                // Fills the header up to four bytes; with 2 already read and one byte available,
                // it reads that byte and waits for the next call.
                int min2 = Math.min(frameData.bytesLeft(), 4 - this.bytesRead);
                frameData.readBytes((byte[]) this.headerScratch.data, this.bytesRead, min2);
                int headerBytes = this.bytesRead + min2;
                this.bytesRead = headerBytes;
                if (headerBytes >= 4) {
                    this.headerScratch.setPosition(0);
                    if (this.headerParser.setForHeaderData(this.headerScratch.readInt())) {
                        this.frameSize = this.headerParser.frameSize;
                        if (!this.formatSent) {
                            MpegAudioUtil.Header header = this.headerParser;
                            // Duration in microseconds; for example, 1152 samples at 44100 Hz
                            // gives 1152000000 / 44100 = 26122.
                            long duration = (header.samplesPerFrame * 1000000L) / header.sampleRate;
                            this.frameDurationUs = duration;
                            this.trackOutput.setFormat(Format.createAudioFormat(this.mimeType, header.mimeType, null, -1, 4096, header.channels, header.sampleRate, -1, null, null, 0, this.trackId));
                            this.formatSent = true;
                        }
                        this.headerScratch.setPosition(0);
                        // The header bytes are part of the sample and count toward frameSize, so
                        // bytesRead stays at 4 and state 2 writes only the remaining body.
                        this.trackOutput.writeFormat(this.headerScratch, 4);
                        this.state = 2;
                    } else {
                        this.bytesRead = 0;
                        this.state = 1;
                    }
                }
            }
        }
    }
}
