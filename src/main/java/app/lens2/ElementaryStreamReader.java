/*
 * Splits an AC-4 byte stream into frames, one sample per frame, using a three-state machine fed by
 * consume. It first searches byte by byte for the two-byte sync word. It then gathers a
 * fixed-length header and parses it to update the format and learn the frame size and duration.
 * Finally it copies the rest of the frame to the track output. State survives across calls, so a
 * sync word, header or frame may span several chunks. createTracks must run before data arrives,
 * and onProgress sets the time of the next frame.
 */
package app.lens2;

import app.media.ParsableByteArray;

import com.google.android.exoplayer2.audio.Ac4Util;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.ParsableBitArray;

/**
 * Reads an AC-4 stream: finds each sync frame (0xAC40, or 0xAC41 with CRC), reads its header
 * for the format and frame size, and puts the whole frame out as one sample.
 */
public final class ElementaryStreamReader implements StreamCallback {
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    public final String language;
    public final ParsableByteArray header = new ParsableByteArray(new byte[Ac4Util.HEADER_SIZE_FOR_PARSER]);
    public String formatId;
    public TrackOutput output;
    public Format format;
    public int state;
    public int bytesRead;
    /**
     * Remembers that the previous chunk ended on 0xAC, so a sync word split across two chunks is
     * still found.
     */
    public boolean lastByteWasAc;
    public boolean hasCrc;
    public int sampleSize;
    public long sampleDurationUs;
    public long timeUs;

    public ElementaryStreamReader(String language) {
        this.language = language;
    }

    public void seek() {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        lastByteWasAc = false;
        hasCrc = false;
    }

    // As a transport stream's elementary stream reader (CaptionTrackFactory, stream type 172): a seek
    // looks for the next sync frame, a PES packet's time is the time of its first frame.
    @Override
    public void onStart() {
        seek();
    }

    @Override
    public void onEvent(Token2 extractorOutput, TrackIdGenerator idGenerator) {
        createTracks(extractorOutput, idGenerator);
    }

    @Override
    public void onProgress(long timeUs, int flags) {
        this.timeUs = timeUs;
    }

    @Override
    public void onFrame(ParsableByteArray data) {
        consume(data);
    }

    @Override
    public void onStop() {
    }

    public void createTracks(Token2 extractorOutput, TrackIdGenerator idGenerator) {
        // generateNewId must come first; the format and track ids read next belong to that new id.
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = ((ExtractorOutput) extractorOutput).track(idGenerator.getTrackId());
    }

    public void consume(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            if (state == STATE_FINDING_SYNC) {
                if (skipToNextSync(data)) {
                    state = STATE_READING_HEADER;
                    header.data[0] = (byte) 0xAC;
                    header.data[1] = (byte) (hasCrc ? 0x41 : 0x40);
                    // skipToNextSync has already consumed the two sync bytes, so they are written
                    // back into the header buffer and counted as read.
                    bytesRead = 2;
                }
            } else if (state == STATE_READING_HEADER) {
                int count = Math.min(data.bytesLeft(), header.data.length - bytesRead);
                data.readBytes(header.data, bytesRead, count);
                bytesRead += count;
                if (bytesRead == header.data.length) {
                    parseHeader();
                    header.setPosition(0);
                    output.writeFormat(header, header.data.length);
                    state = STATE_READING_SAMPLE;
                }
            } else {
                // bytesRead keeps counting from the header, so the header bytes count toward the
                // frame size. With a header of H bytes and a frame of F bytes, F minus H more
                // bytes are copied here.
                int count = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                output.writeFormat(data, count);
                bytesRead += count;
                if (bytesRead == sampleSize) {
                    output.outputSample(timeUs, 1, sampleSize, 0, null);
                    // Advancing by one frame's duration timestamps later frames from the same
                    // chunk, until onProgress sets a new time.
                    timeUs += sampleDurationUs;
                    state = STATE_FINDING_SYNC;
                }
            }
        }
    }

    private boolean skipToNextSync(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            if (!lastByteWasAc) {
                lastByteWasAc = data.readUnsignedByte() == 0xAC;
                continue;
            }
            int second = data.readUnsignedByte();
            // An 0xAC followed by another 0xAC keeps the search armed, since the second byte may
            // start the sync word.
            lastByteWasAc = second == 0xAC;
            if (second == 0x40 || second == 0x41) {
                hasCrc = second == 0x41;
                return true;
            }
        }
        return false;
    }

    private void parseHeader() {
        Ac4Util.SyncFrameInfo frame = Ac4Util.parseAc4SyncframeInfo(new ParsableBitArray(header.data));
        // A new format is built only for the first frame or when the channel count or sample rate
        // changes, so the output is not given an unchanged format for every frame.
        if (format == null || frame.channelCount != format.channelCount || frame.sampleRate != format.sampleRate) {
            format = Format.createAudioFormat(formatId, "audio/ac4", null, -1, -1, frame.channelCount,
                    frame.sampleRate, -1, null, null, 0, language);
            output.setFormat(format);
        }
        sampleSize = frame.frameSize;
        // Integer arithmetic in microseconds: 2048 samples at 48000 Hz give 2048000000 / 48000 =
        // 42666.
        sampleDurationUs = 1000000L * frame.sampleCount / format.sampleRate;
    }
}
