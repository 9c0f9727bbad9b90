/*
 * Splits an ADTS byte stream into AAC frames and optional ID3 tags with a state machine that keeps
 * its place across consume calls, so a header or frame may span any number of packets.
 * findNextSample looks for a 0xFF byte followed by a byte of 0xF0 or more, or for "ID3".
 * continueRead then gathers the header bytes, parseAdtsHeader builds the audio format once and
 * gives the frame size, and the payload is copied until the whole sample is written. createTracks
 * must run before any data arrives, as it sets output and formatId; onProgress sets the time the
 * next frame gets.
 */
package app.lens2;

import android.util.Pair;

import app.media.BitReader;
import app.media.ParsableByteArray;

import com.belrorix.camerakit.internal.k0_2;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

import java.util.Collections;

/**
 * Reads an ADTS stream: finds each frame's sync word (or an ID3 tag), reads the 5-byte header
 * (7 with CRC) and puts the raw AAC frame out as one sample.
 */
public final class AdtsReader implements StreamCallback {
    /**
     * consume dispatches on these states, and bytesRead counts progress within the current one.
     */
    private static final int STATE_FINDING_SAMPLE = 0;
    private static final int STATE_READING_ID3_HEADER = 1;
    private static final int STATE_READING_ADTS_HEADER = 2;
    private static final int STATE_READING_SAMPLE = 3;

    /**
     * The match states sit above bit 8, so matchState | value forms one switch key per
     * state-and-byte pair; for example, MATCH_STATE_I | 'D' is 0x344.
     */
    private static final int MATCH_STATE_START = 1 << 8;
    private static final int MATCH_STATE_FF = 2 << 8;
    private static final int MATCH_STATE_I = 3 << 8;
    private static final int MATCH_STATE_ID = 4 << 8;

    /**
     * True when the top 12 bits are set and bits 1 and 2 are clear: 0xFFF1 passes and 0xFFF2
     * fails.
     */
    public static boolean isSyncWord(int candidate) {
        return (candidate & 0xFFF6) == 0xFFF0;
    }

    public final boolean exposeId3;
    public final String language;
    public final BitReader adtsScratch = new BitReader(new byte[7]);
    public final ParsableByteArray id3HeaderBuffer = new ParsableByteArray(new byte[10]);
    public String formatId;
    public TrackOutput output;
    public TrackOutput id3Output;
    public TrackOutput currentOutput;
    public int state;
    public int matchState;
    public int bytesRead;
    public boolean hasCrc;
    public boolean hasOutputFormat;
    public long sampleDurationUs;
    public int sampleSize;
    /**
     * Duration of the sample being copied: the frame duration for AAC and 0 for an ID3 tag, so
     * tags never advance the timestamp.
     */
    public long currentSampleDurationUs;
    /** Time of the next sample put out; the extractor sets it to the stream's start. */
    public long firstSampleTimestamp;

    public AdtsReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
        reset();
    }

    /**
     * Returns to scanning for a sync word. hasOutputFormat and firstSampleTimestamp are left
     * alone, so the format is set only once per reader.
     */
    public void reset() {
        state = STATE_FINDING_SAMPLE;
        matchState = MATCH_STATE_START;
        bytesRead = 0;
    }

    // As a transport stream's elementary stream reader (CaptionTrackFactory, stream type 15): a seek
    // resets it, a PES packet's time is the time of its first sample.
    @Override
    public void onStart() {
        reset();
    }

    @Override
    public void onEvent(Token2 extractorOutput, TrackIdGenerator idGenerator) {
        createTracks(extractorOutput, idGenerator);
    }

    @Override
    public void onProgress(long timeUs, int flags) {
        firstSampleTimestamp = timeUs;
    }

    @Override
    public void onFrame(ParsableByteArray data) throws k0_2 {
        consume(data);
    }

    @Override
    public void onStop() {
    }

    /**
     * Each track takes a fresh id, so generateNewId must come before getFormatId and getTrackId.
     * Without exposeId3 no ID3 track is made, and tags go to a SkippedOutput.
     */
    public void createTracks(Token2 extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = ((ExtractorOutput) extractorOutput).track(idGenerator.getTrackId());
        if (exposeId3) {
            idGenerator.generateNewId();
            id3Output = ((ExtractorOutput) extractorOutput).track(idGenerator.getTrackId());
            id3Output.setFormat(Format.createSampleFormat(idGenerator.getFormatId(), "application/id3", Long.MAX_VALUE));
        }
    }

    public void consume(ParsableByteArray data) throws k0_2 {
        // Each case takes as many bytes as it can and leaves state and bytesRead where it stopped,
        // so the next call resumes mid-header or mid-frame.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SAMPLE:
                    findNextSample(data);
                    break;
                case STATE_READING_ID3_HEADER:
                    if (continueRead(data, id3HeaderBuffer.data, 10)) {
                        // The 10 header bytes count as already read (priorBytes 10) and are
                        // written first, so the sample covers the whole tag; a tag size of 100
                        // gives a 110-byte sample.
                        startSample(id3Output != null ? id3Output : new SkippedOutput(), 0, 10,
                                readId3Size() + 10);
                        id3HeaderBuffer.setPosition(0);
                        currentOutput.writeFormat(id3HeaderBuffer, 10);
                    }
                    break;
                case STATE_READING_ADTS_HEADER:
                    if (continueRead(data, adtsScratch.data, hasCrc ? 7 : 5)) {
                        parseAdtsHeader();
                    }
                    break;
                default:
                    // Copies no more than what is left of the sample. When its last byte arrives,
                    // the sample goes out at the current timestamp, the timestamp moves on by the
                    // sample's duration, and scanning starts again.
                    int count = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                    currentOutput.writeFormat(data, count);
                    bytesRead += count;
                    if (bytesRead == sampleSize) {
                        currentOutput.outputSample(firstSampleTimestamp, 1, sampleSize, 0, null);
                        firstSampleTimestamp += currentSampleDurationUs;
                        reset();
                    }
                    break;
            }
        }
    }

    private int readId3Size() {
        // The tag size is a synchsafe integer at offset 6 of the 10-byte ID3 header.
        id3HeaderBuffer.setPosition(6);
        return id3HeaderBuffer.readSynchSafeInt();
    }

    private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength) {
        // Appends to target from offset bytesRead. With 5 header bytes wanted and 3 left in
        // source, it copies 3 and returns false; the next call copies the other 2 and returns
        // true.
        int count = Math.min(source.bytesLeft(), targetLength - bytesRead);
        source.readBytes(target, bytesRead, count);
        bytesRead += count;
        return bytesRead == targetLength;
    }

    private void startSample(TrackOutput output, long durationUs, int priorBytes, int size) {
        // priorBytes lets a sample count bytes already written, as with the ID3 header.
        state = STATE_READING_SAMPLE;
        bytesRead = priorBytes;
        currentOutput = output;
        currentSampleDurationUs = durationUs;
        sampleSize = size;
    }

    private void findNextSample(ParsableByteArray buffer) {
        byte[] bytes = buffer.data;
        int position = buffer.position;
        while (position < buffer.limit) {
            int value = bytes[position++] & 0xFF;
            // The second sync byte must be 0xF0 or more but not 0xFF. The position is left just
            // past it, so the 5 or 7 header bytes read next start at the profile bits. A clear
            // lowest bit means a CRC follows the header.
            if (matchState == MATCH_STATE_FF && value >= 0xF0 && value != 0xFF) {
                hasCrc = (value & 0x1) == 0;
                state = STATE_READING_ADTS_HEADER;
                bytesRead = 0;
                buffer.setPosition(position);
                return;
            }
            switch (matchState | value) {
                case MATCH_STATE_START | 0xFF:
                    matchState = MATCH_STATE_FF;
                    break;
                case MATCH_STATE_START | 'I':
                    matchState = MATCH_STATE_I;
                    break;
                case MATCH_STATE_I | 'D':
                    matchState = MATCH_STATE_ID;
                    break;
                case MATCH_STATE_ID | '3':
                    state = STATE_READING_ID3_HEADER;
                    bytesRead = 3;
                    id3HeaderBuffer.data[0] = 'I';
                    id3HeaderBuffer.data[1] = 'D';
                    id3HeaderBuffer.data[2] = '3';
                    buffer.setPosition(position);
                    return;
                default:
                    // A byte that breaks a partial match restarts matching and is read again. So
                    // in FF FF F1, the second FF starts a new sync match instead of being lost,
                    // and F1 completes it.
                    if (matchState != MATCH_STATE_START) {
                        matchState = MATCH_STATE_START;
                        position--;
                    }
                    break;
            }
        }
        // Without a match, every byte in the packet is consumed, and matchState carries any
        // partial match into the next call.
        buffer.setPosition(position);
    }

    private void parseAdtsHeader() throws k0_2 {
        adtsScratch.setPosition(0);
        if (!hasOutputFormat) {
            // Profile 1 (AAC LC) is the only one ADTS can carry as a plain AudioSpecificConfig.
            adtsScratch.readBits(2);
            // Reads the profile (ignored), the sampling-rate index, one skipped bit and the
            // channel configuration. It then packs a 2-byte config with object type 2, the 4-bit
            // rate index split across both bytes, and the channel configuration.
            int sampleRateIndex = adtsScratch.readBits(4);
            adtsScratch.skipBits(1);
            int channelConfig = adtsScratch.readBits(3);
            byte[] config = {(byte) ((2 << 3) | (sampleRateIndex >> 1)),
                    (byte) (((sampleRateIndex << 7) & 0x80) | (channelConfig << 3))};
            Pair<Integer, Integer> rateAndChannels =
                    AudioSpecificConfig.parseAudioSpecificConfig(new BitReader(config), false);
            Format format = Format.createAudioFormat(formatId, "audio/mp4a-latm", null, -1, -1,
                    rateAndChannels.second, rateAndChannels.first, -1, Collections.singletonList(config), null, 0,
                    language);
            // Each AAC frame here lasts 1024 sample periods, so 44100 Hz gives 1024000000 / 44100
            // = 23219 microseconds per frame.
            sampleDurationUs = 1024000000L / format.sampleRate;
            output.setFormat(format);
            hasOutputFormat = true;
        } else {
            // Later headers skip these same 10 bits, as the format is not rebuilt.
            adtsScratch.skipBits(10);
        }
        adtsScratch.skipBits(4);
        // The 13-bit frame length counts the whole header, including the two sync bytes.
        // Subtracting 2 + 5 (and 2 more with a CRC) leaves the payload, so 380 becomes 373, or 371
        // with a CRC.
        int size = adtsScratch.readBits(13) - 2 - 5;
        if (hasCrc) {
            size -= 2;
        }
        startSample(output, sampleDurationUs, 0, size);
    }

    /** Takes an ID3 tag's bytes when no track exposes them. */
    private static final class SkippedOutput implements TrackOutput {
        @Override
        public int readSample(BufferedInput input, int size, boolean allowEnd) throws java.io.IOException, InterruptedException {
            // Skips the bytes so the input still moves past the tag.
            input.skipFully(size);
            return size;
        }

        @Override
        public void writeFormat(ParsableByteArray data, int size) {
            data.skipBytes(size);
        }

        @Override
        public void outputSample(long timeUs, int flags, int size, int offset, ByteSlice encryptionData) {
        }

        @Override
        public void setFormat(Format format) {
        }
    }
}
