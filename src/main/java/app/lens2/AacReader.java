/*
 * Parses an LOAS/LATM AAC stream into audio samples. onFrame runs a byte-level state machine: it
 * finds the two-byte sync, reads the 13-bit frame length, collects the whole frame in
 * sampleBuffer, then parses the mux header with bitReader. A full stream mux config yields a
 * Format, which is pushed to output only when it changes. Frames that reuse the config rely on the
 * fields left by the last full parse. onEvent must run before any frame so that output exists,
 * onProgress sets the timestamp of the next sample, and each emitted sample advances it by one
 * frame duration.
 */
package app.lens2;

import android.util.Pair;

import app.media.BitReader;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

import com.belrorix.camerakit.internal.k0_2;

import java.util.Collections;

public final class AacReader implements StreamCallback {
    private static final int STATE_FINDING_SYNC_1 = 0;
    private static final int STATE_FINDING_SYNC_2 = 1;
    private static final int STATE_READING_HEADER = 2;
    private static final int STATE_READING_SAMPLE = 3;

    /**
     * Reads a variable-length value: a 2-bit count gives the byte length minus one, then that many
     * bytes are read as bits; for example a count of 1 reads 16 bits.
     */
    public static long readLatmValue(BitReader reader) {
        return reader.readBits((reader.readBits(2) + 1) * 8);
    }

    /**
     * Id passed into every Format this reader creates.
     */
    public final String trackId;

    // Format built from the most recent stream mux config.
    public Format format;

    /**
     * Track sink obtained in onEvent; onFrame dereferences it, so it stays null until onEvent has
     * run.
     */
    public  TrackOutput output;

    // Parser state.
    public int state;

    /**
     * Holds one whole frame; it is grown in STATE_READING_HEADER when a frame is longer than its
     * array.
     */
    public final ParsableByteArray sampleBuffer;

    /**
     * Format id taken from onEvent and passed as the first argument of createAudioFormat.
     */
    public  String language;
    /**
     * Bit-level view over the frame bytes; onFrame copies frame data into its array and rewinds it
     * to bit 0 before parsing.
     */
    public final BitReader bitReader;

    /**
     * Size in bits of the trailing other data, skipped after the payload when hasOtherData is set.
     */
    public long otherDataLength;

    /**
     * Timestamp of the next sample; set by onProgress and advanced by frameDurationUs for each
     * emitted sample.
     */
    public long timeUs;
    /**
     * Duration of 1024 samples at the current sample rate; at 48000 Hz this is 1024 * 1000000 /
     * 48000 = 21333 microseconds.
     */
    public long frameDurationUs;

    public boolean hasOtherData;
    /**
     * Set once a full stream mux config has been parsed; until then, frames that reuse the config
     * are dropped.
     */
    public boolean seenStreamMux;

    /**
     * These values are kept across frames because a frame that reuses the stream mux config skips
     * their parse and is checked against the stored values.
     */
    public int otherDataPresentFlag;
    public int numSubframes;
    public int frameLengthType;

    // Second sync byte; its low bits are the high bits of the frame size.
    public int header;
    /**
     * Number of frame bytes copied so far; one frame may span several onFrame calls.
     */
    public int offset;
    /**
     * Length of the current frame in bytes, at most 0x1FFF since it comes from 13 header bits.
     */
    public int frameSize;
    /**
     * Written by readAudioSpecificConfig and read when the Format is built.
     */
    public int sampleRate;
    public int channelCount;

    public AacReader( String trackId) {
        this.trackId = trackId;
        sampleBuffer = new ParsableByteArray(1024);
        bitReader = new BitReader(sampleBuffer.data);
    }

    @Override
    public void onStart() {
        // Restarts the sync search and forgets any stream mux config, so the next usable frame
        // must carry its own.
        state = STATE_FINDING_SYNC_1;
        seenStreamMux = false;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onEvent(Token2 token, TrackIdGenerator event) {
        // A fresh id is generated before it is read, so each call gets a new track from the
        // ExtractorOutput that the token is cast to.
        event.generateNewId();
        int trackId = event.getTrackId();
        output = ((ExtractorOutput) token).track(trackId);
        language = event.getFormatId();
    }

    @Override
    public void onProgress(long pts, int consumed) {
        // Only the timestamp is used; consumed is ignored.
        timeUs = pts;
    }

    @Override
    public void onFrame(ParsableByteArray buffer) throws k0_2 {
        // state machine
        while (buffer.bytesLeft() > 0) {
            // The enclosing loop runs until the input is drained; state and partial frame data
            // persist between calls, so a sync word or a frame may be split across buffers.
            switch (state) {
                case STATE_FINDING_SYNC_1:
                    // First LOAS sync byte.
                    if (buffer.readUnsignedByte() == 0x56) {
                        state = STATE_FINDING_SYNC_2;
                    }
                    break;
                case STATE_FINDING_SYNC_2:
                    int possibleSyncword = buffer.readUnsignedByte();
                    // Second LOAS sync byte.
                    if ((possibleSyncword & 0xE0) == 0xE0) {
                        header = possibleSyncword;
                        state = STATE_READING_HEADER;
                        break;
                    }
                    // Another first sync byte keeps this state.
                    if (possibleSyncword == 0x56) {
                        break;
                    }
                    // Any other byte restarts the search from the first sync byte.
                    state = STATE_FINDING_SYNC_1;
                    break;
                case STATE_READING_HEADER:
                    int secondHeader = buffer.readUnsignedByte();
                    // Example: header 0xE1 followed by 0x20 gives (0x01 << 8) | 0x20 = 288 bytes.
                    frameSize = (header & ~0xE0) << 8;
                    frameSize |= secondHeader;

                    // Storage grows only when needed; sampleBuffer and bitReader are both pointed
                    // at the new array with their positions reset, so later reads use it.
                    if (frameSize > sampleBuffer.data.length) {
                        byte[] newData = sampleBuffer.data.length < frameSize
                                ? new byte[frameSize]
                                : sampleBuffer.data;
                        sampleBuffer.data = newData;
                        sampleBuffer.limit = frameSize;
                        sampleBuffer.position = 0;
                        bitReader.data = newData;
                        bitReader.byteOffset = 0;
                        bitReader.bitOffset = 0;
                        bitReader.byteLimit = newData.length;
                    }
                    // Copying of the new frame starts at offset 0.
                    offset = 0;
                    state = STATE_READING_SAMPLE;
                    break;
                case STATE_READING_SAMPLE:
                    // Copies no more than the frame still needs, so any following bytes stay in
                    // buffer for the next sync search.
                    int bytesLeftToRead = Math.min(buffer.bytesLeft(), frameSize - offset);
                    buffer.readBytes(bitReader.data, offset, bytesLeftToRead);

                    offset += bytesLeftToRead;
                    // If the input ran out first, continue re-tests the loop condition, which now
                    // fails, and copying resumes on the next call.
                    if (offset != frameSize) {
                        continue;
                    }

                    // Reading finished, parse AAC.
                    bitReader.setPosition(0);

                    BitReader reader = bitReader;
                    if (reader.readBit()) {
                        // Frame reuses the previous stream mux config; skip it if none was read yet.
                        if (!seenStreamMux) {
                            state = STATE_FINDING_SYNC_1;
                            break;
                        }
                    } else {
                        // A full config follows; its fields are parsed here and stored for later
                        // frames that reuse it.
                        seenStreamMux = true;
                        // When this bit is 1, lengths are LATM-coded and an other-data flag bit
                        // follows; that flag must be 0 or the frame is rejected.
                        int useSameStreamMum = reader.readBits(1);
                        otherDataPresentFlag = useSameStreamMum == 1 ? reader.readBits(1) : 0;
                        if (otherDataPresentFlag != 0) {
                            throw new k0_2();
                        }
                        if (useSameStreamMum == 1) {
                            // The LATM value read here is discarded; reading it only moves the
                            // reader forward.
                            readLatmValue(reader);
                        }

                        // This bit must be set, otherwise the frame is rejected.
                        if (!reader.readBit()) {
                            throw new k0_2();
                        }

                        numSubframes = reader.readBits(6);
                        int numProgram = reader.readBits(4);
                        int numLayer = reader.readBits(3);
                        // Only a single program with a single layer is accepted.
                        if (numProgram != 0 || numLayer != 0) {
                            throw new k0_2();
                        }

                        if (useSameStreamMum == 0) {
                            // The config is parsed once to learn its bit length, sample rate and
                            // channel count, then the reader rewinds to copy the same bits raw;
                            // for example 21 bits give (21 + 7) / 8 = 3 bytes of codec-specific
                            // data.
                            int ascPos = reader.getPosition();
                            int bitsRead = readAudioSpecificConfig(reader);
                            reader.setPosition(ascPos);

                            byte[] asc = new byte[(bitsRead + 7) / 8];
                            reader.readBitsToArray(asc, 0, bitsRead);
                            Format bundle = Format.createAudioFormat(
                                    language, "audio/mp4a-latm", null, -1, -1,
                                    channelCount, sampleRate, -1,
                                    Collections.singletonList(asc),
                                    null, 0, trackId
                                    );

                            // Only a changed Format is sent to output and updates frameDurationUs,
                            // so repeated identical configs cause no format updates.
                            if (!bundle.equals(format)) {
                                format = bundle;
                                frameDurationUs = 1024 * 1000000L / bundle.sampleRate;
                                output.setFormat(bundle);
                            }
                        } else {
                            // In this form the config is length-prefixed; the bits after the
                            // parsed part, up to ascLen, are skipped.
                            int ascLen = (int) readLatmValue(reader);
                            int bitsRead = readAudioSpecificConfig(reader);
                            reader.skipBits(ascLen - bitsRead);
                        }

                        // Each accepted frame length type skips a field of fixed width; type 2 and
                        // any other value throw IllegalStateException.
                        frameLengthType = reader.readBits(3);
                        if (frameLengthType == 0) {
                            reader.skipBits(8);
                        } else if (frameLengthType == 1) {
                            reader.skipBits(9);
                        } else if (frameLengthType == 3
                                || frameLengthType == 4
                                || frameLengthType == 5) {
                            reader.skipBits(6);
                        } else if (frameLengthType == 6 || frameLengthType == 7) {
                            reader.skipBits(1);
                        } else {
                            throw new IllegalStateException();
                        }

                        hasOtherData = reader.readBit();
                        otherDataLength = 0;
                        if (hasOtherData) {
                            if (useSameStreamMum == 1) {
                                otherDataLength = readLatmValue(reader);
                            } else {
                                // Without the LATM form, the length is a chain of 8-bit groups,
                                // each preceded by a continue bit; for example groups (1, 0x01)
                                // then (0, 0x02) give (1 << 8) + 2 = 258.
                                boolean hasMore;
                                do {
                                    hasMore = reader.readBit();
                                    otherDataLength = (otherDataLength << 8) + reader.readBits(8);
                                } while (hasMore);
                            }
                        }

                        // A set bit means an 8-bit checksum follows; it is skipped without being
                        // verified.
                        boolean crcCheck = reader.readBit();
                        if (crcCheck) {
                            reader.skipBits(8);
                        }
                    }

                    // These checks also apply to frames that reused the config, using the stored
                    // values: only a zero other-data flag, numSubframes 0 and frame length type 0
                    // are supported.
                    if (otherDataPresentFlag != 0) {
                        throw new k0_2();
                    }
                    if (numSubframes != 0) {
                        throw new k0_2();
                    }
                    if (frameLengthType != 0) {
                        throw new k0_2();
                    }

                    int tmp;
                    // The payload length is a sum of bytes that goes on while a byte is 0xFF; for
                    // example 0xFF then 0x10 give 255 + 16 = 271.
                    int audioMuxElementLength = 0;
                    do {
                        tmp = reader.readBits(8);
                        audioMuxElementLength += tmp;
                    } while (tmp == 0xFF);

                    // Rejects a payload longer than the bits left in the frame; long arithmetic
                    // keeps the multiplication from overflowing.
                    if ((long) audioMuxElementLength * 8 > (long) frameSize * 8 - reader.getPosition()) {
                        throw new k0_2();
                    }

                    // A byte-aligned payload is exposed in place through sampleBuffer's position;
                    // otherwise its bits are copied to the start of sampleBuffer.data so that
                    // writeFormat reads whole bytes.
                    if ((reader.getPosition() & 0x07) == 0) {
                        sampleBuffer.setPosition(reader.getPosition() >> 3);
                    } else {
                        reader.readBitsToArray(sampleBuffer.data, 0, audioMuxElementLength * 8);
                        sampleBuffer.setPosition(0);
                    }

                    // Writes the payload bytes, then emits one sample at timeUs with flags 1 and
                    // size audioMuxElementLength.
                    output.writeFormat(sampleBuffer, audioMuxElementLength);
                    output.outputSample(timeUs, 1, audioMuxElementLength, 0, null);
                    // The next sample is one frame later unless onProgress sets a new time first.
                    timeUs += frameDurationUs;
                    if (hasOtherData) {
                        reader.skipBits((int) otherDataLength);
                    }
                    // The frame is done; any bytes after it in buffer go back to the sync search.
                    state = STATE_FINDING_SYNC_1;
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Parse an Audio Specific Config.
     *
     * @param reader the reader positioned at the config.
     * @return The number of bits read.
     */
    public final int readAudioSpecificConfig( BitReader reader) throws k0_2 {
        // Bits consumed are measured as the drop in bitsLeft across the parse.
        int startPosition = reader.bitsLeft();
        Pair<Integer, Integer> config = AudioSpecificConfig.parseAudioSpecificConfig(reader, true);
        // The results are kept in fields so that onFrame can build the Format from them.
        sampleRate = config.first;
        channelCount = config.second;
        return startPosition - reader.bitsLeft();
    }


}
