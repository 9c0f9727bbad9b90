/*
 * Splits an AC-3 or E-AC-3 elementary stream into frames and hands them to a TrackOutput. onFrame
 * runs a three-state machine over each incoming buffer: state 0 scans for the two sync bytes,
 * state 1 gathers the first 128 bytes of the frame into headerBuffer and parses them through
 * headerBits, and state 2 copies the rest of the frame. headerBuffer is built over
 * headerBits.data. onEvent must run before onFrame because it supplies trackId and output.
 * onProgress sets the time of the next frame, and onStart resets the scan but keeps format and
 * timeUs.
 */
package app.lens2;

public final class Ac3Reader implements StreamCallback {

    /**
     * Number of leading frame bytes buffered and parsed as a header before the rest of the frame
     * is streamed through.
     */
    private static final int HEADER_SIZE = 128;
    public final String language;
    public Format format;
    public String trackId;
    public TrackOutput output;
    /**
     * 0 means searching for sync, 1 means collecting header bytes, and 2 means copying the frame
     * body; state 2 returns to 0 once frameSize bytes are counted.
     */
    public int state;
    /**
     * Bytes of the current frame consumed so far, counting the two sync bytes and the header, so
     * in state 2 it continues from 128 up to frameSize.
     */
    public int bytesRead;
    public final app.media.BitReader headerBits;
    public final app.media.ParsableByteArray headerBuffer;
    /**
     * True when the last byte read in state 0 was 0x0B; it is kept across calls, so a sync word
     * split between two buffers is still found.
     */
    public boolean syncFound;
    /**
     * Timestamp in microseconds for the next emitted frame; onProgress sets it and each completed
     * frame advances it by frameDurationUs.
     */
    public long timeUs;
    public long frameDurationUs;
    public int frameSize;

    @Override
    public void onFrame(app.media.ParsableByteArray buffer) {
        // Loops until the buffer is drained, so several frames, or the tail of one frame and the
        // start of the next, are handled in one call; a state that runs out of input resumes on
        // the next call.
        while (buffer.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // Looks for the sync word 0x0B 0x77.
                    boolean syncWordFound = false;
                    while (buffer.bytesLeft() > 0) {
                        if (!this.syncFound) {
                            this.syncFound = buffer.readUnsignedByte() == 11;
                        } else {
                            int currentByte = buffer.readUnsignedByte();
                            if (currentByte == 119) {
                                this.syncFound = false;
                                syncWordFound = true;
                                break;
                            }
                            // A byte other than 0x77 after 0x0B ends that candidate, but if the
                            // byte is itself 0x0B it starts a new one, so the run 0x0B 0x0B 0x77
                            // still matches.
                            this.syncFound = currentByte == 11;
                        }
                    }
                    if (syncWordFound) {
                        this.state = 1;
                        // The scan consumed the two sync bytes, so they are written back at the
                        // start of the header to keep the whole frame from its first byte;
                        // bytesRead = 2 leaves 126 bytes to gather.
                        byte[] headerData = (byte[]) this.headerBuffer.data;
                        headerData[0] = 11;
                        headerData[1] = 119;
                        this.bytesRead = 2;
                    }
                    break;
                case 1:
                    byte[] headerBytes = (byte[]) this.headerBuffer.data;
                    // Copies at most what is still needed to reach 128 bytes; a short buffer
                    // leaves state 1 in place and the copy continues on the next call.
                    int min = Math.min(buffer.bytesLeft(), 128 - this.bytesRead);
                    System.arraycopy((byte[]) buffer.data, buffer.position, headerBytes, this.bytesRead, min);
                    buffer.position += min;
                    this.bytesRead += min;
                    if (this.bytesRead == 128) {
                        // Parsing starts from bit 0 of each new header, so the reader position
                        // left by the previous header does not matter.
                        this.headerBits.setPosition(0);
                        app.media.BitReader bitReader = this.headerBits;

                        // Peeks at a 5-bit field 40 bits in and then rewinds, so both branches
                        // read the header from its start.
                        int bitPosition = bitReader.getPosition();
                        bitReader.skipBits(40);
                        // Values above 10 mark an E-AC-3 stream.
                        boolean isEac3 = bitReader.readBits(5) > 10;

                        bitReader.setPosition(bitPosition);

                        String mimeType;
                        int sampleRate = -1;
                        int frameSize;
                        int sampleCount;
                        int channelCount;
                        if (isEac3) {
                            // strmtyp values 0, 1 and 2 become streamType 0, 1 and 2; value 3
                            // leaves it at -1, which matches none of the stream-type checks below.
                            int streamType = -1;
                            bitReader.skipBits(16);
                            int strmtyp = bitReader.readBits(2);
                            if (strmtyp != 0) {
                                if (strmtyp != 1) {
                                    if (strmtyp == 2) {
                                        streamType = 2;
                                    }
                                } else {
                                    streamType = 1;
                                }
                            } else {
                                streamType = 0;
                            }
                            bitReader.skipBits(3);
                            // The 11-bit field counts 16-bit words minus one, so a value of 767
                            // gives (767 + 1) * 2 = 1536 bytes.
                            frameSize = (bitReader.readBits(11) + 1) * 2;
                            int fscod = bitReader.readBits(2);
                            int numblkscod;
                            int audioBlocks;
                            // When fscod is 3, two more bits pick the rate from SAMPLE_RATES_HALF,
                            // and the block count is fixed at 6 with numblkscod set to 3;
                            // otherwise two bits pick the block count from BLOCKS_PER_SYNCFRAME
                            // and fscod indexes SAMPLE_RATES.
                            if (fscod == 3) {
                                sampleRate = Ac3Util.SAMPLE_RATES_HALF[bitReader.readBits(2)];
                                numblkscod = 3;
                                audioBlocks = 6;
                            } else {
                                numblkscod = bitReader.readBits(2);
                                audioBlocks = Ac3Util.BLOCKS_PER_SYNCFRAME[numblkscod];
                                sampleRate = Ac3Util.SAMPLE_RATES[fscod];
                            }
                            // Each audio block holds 256 samples, so 6 blocks give 1536 samples
                            // per frame.
                            sampleCount = audioBlocks * 256;
                            int acmod = bitReader.readBits(3);
                            boolean lowFrequencyEffectsEnabled = bitReader.readBit();
                            // The count for acmod from CHANNEL_COUNTS, plus one channel when the
                            // low-frequency-effects bit is set.
                            channelCount = Ac3Util.CHANNEL_COUNTS[acmod] + (lowFrequencyEffectsEnabled ? 1 : 0);
                            // Each skip from here on steps over an optional field whose presence
                            // depends on a flag bit just read or on acmod, the
                            // low-frequency-effects bit, streamType or numblkscod. The reads must
                            // follow the bitstream layout exactly, because dropping or reordering
                            // one shifts every later read, including the final bits that choose
                            // the MIME type.
                            bitReader.skipBits(10);
                            if (bitReader.readBit()) {
                                bitReader.skipBits(8);
                            }
                            if (acmod == 0) {
                                bitReader.skipBits(5);
                                if (bitReader.readBit()) {
                                    bitReader.skipBits(8);
                                }
                            }
                            if (streamType == 1 && bitReader.readBit()) {
                                bitReader.skipBits(16);
                            }
                            if (bitReader.readBit()) {
                                if (acmod > 2) {
                                    bitReader.skipBits(2);
                                }
                                if ((acmod & 1) != 0 && acmod > 2) {
                                    bitReader.skipBits(6);
                                }
                                if ((acmod & 4) != 0) {
                                    bitReader.skipBits(6);
                                }
                                if (lowFrequencyEffectsEnabled && bitReader.readBit()) {
                                    bitReader.skipBits(5);
                                }
                                if (streamType == 0) {
                                    if (bitReader.readBit()) {
                                        bitReader.skipBits(6);
                                    }
                                    if (acmod == 0 && bitReader.readBit()) {
                                        bitReader.skipBits(6);
                                    }
                                    if (bitReader.readBit()) {
                                        bitReader.skipBits(6);
                                    }
                                    // The 2-bit value selects what follows: 0 skips nothing, 1
                                    // skips 5 bits, 2 skips 12 bits, and 3 reads a length, skips
                                    // the flagged fields, then skips (length + 2) * 8 bits.
                                    int mixDefinition = bitReader.readBits(2);
                                    if (mixDefinition == 1) {
                                        bitReader.skipBits(5);
                                    } else if (mixDefinition == 2) {
                                        bitReader.skipBits(12);
                                    } else if (mixDefinition == 3) {
                                        int mixDefinitionLength = bitReader.readBits(5);
                                        if (bitReader.readBit()) {
                                            bitReader.skipBits(5);
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(4);
                                            }
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(4);
                                            }
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(4);
                                            }
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(4);
                                            }
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(4);
                                            }
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(4);
                                            }
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(4);
                                            }
                                            if (bitReader.readBit()) {
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                            }
                                        }
                                        if (bitReader.readBit()) {
                                            bitReader.skipBits(5);
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(7);
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(8);
                                                }
                                            }
                                        }
                                        // With a length of 3 this skips (3 + 2) * 8 = 40 bits.
                                        bitReader.skipBits((mixDefinitionLength + 2) * 8);
                                        // Moves on to the next byte boundary.
                                        if (bitReader.bitOffset != 0) {
                                            bitReader.bitOffset = 0;
                                            bitReader.byteOffset++;
                                            bitReader.checkOffset();
                                        }
                                    }
                                    if (acmod < 2) {
                                        if (bitReader.readBit()) {
                                            bitReader.skipBits(14);
                                        }
                                        if (acmod == 0 && bitReader.readBit()) {
                                            bitReader.skipBits(14);
                                        }
                                    }
                                    if (bitReader.readBit()) {
                                        if (numblkscod == 0) {
                                            bitReader.skipBits(5);
                                        } else {
                                            // With more than one block per frame, each block
                                            // carries its own flag bit, followed by a 5-bit field
                                            // when the flag is set.
                                            for (int block = 0; block < audioBlocks; block++) {
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (bitReader.readBit()) {
                                bitReader.skipBits(5);
                                if (acmod == 2) {
                                    bitReader.skipBits(4);
                                }
                                if (acmod >= 6) {
                                    bitReader.skipBits(2);
                                }
                                if (bitReader.readBit()) {
                                    bitReader.skipBits(8);
                                }
                                if (acmod == 0 && bitReader.readBit()) {
                                    bitReader.skipBits(8);
                                }
                                if (fscod < 3) {
                                    bitReader.skipBit();
                                }
                            }
                            if (streamType == 0 && numblkscod != 3) {
                                bitReader.skipBit();
                            }
                            if (streamType == 2 && (numblkscod == 3 || bitReader.readBit())) {
                                bitReader.skipBits(6);
                            }
                            // Reads a flag and, only when it is set, a 6-bit value and then an
                            // 8-bit value; short-circuiting stops the reads as soon as one check
                            // fails. The MIME type is audio/eac3 unless the flag is set and both
                            // values equal 1, in which case it is the empty string.
                            mimeType = (!bitReader.readBit() || bitReader.readBits(6) != 1 || bitReader.readBits(8) != 1) ? "audio/eac3" : "";
                        } else {
                            // Skips the 16 sync bits and the 16 bits after them to reach fscod.
                            bitReader.skipBits(32);
                            int fscod = bitReader.readBits(2);
                            // fscod 3 yields a null MIME type, and sampleRate stays -1 unless
                            // fscod indexes into SAMPLE_RATES.
                            mimeType = fscod == 3 ? null : "audio/ac3";
                            // The next 6 bits go with fscod into syncframeSize, whose result state
                            // 2 uses as the frame length in bytes.
                            frameSize = Ac3Util.syncframeSize(fscod, bitReader.readBits(6));
                            bitReader.skipBits(8);
                            int acmod = bitReader.readBits(3);
                            // Optional 2-bit fields follow for odd acmod values other than 1, for
                            // acmod with bit 4 set, and for acmod 2; they must be skipped to reach
                            // the low-frequency-effects bit.
                            if ((acmod & 1) != 0 && acmod != 1) {
                                bitReader.skipBits(2);
                            }
                            if ((acmod & 4) != 0) {
                                bitReader.skipBits(2);
                            }
                            if (acmod == 2) {
                                bitReader.skipBits(2);
                            }
                            if (fscod < Ac3Util.SAMPLE_RATES.length) {
                                sampleRate = Ac3Util.SAMPLE_RATES[fscod];
                            }
                            // The plain AC-3 path always counts 1536 samples per frame.
                            sampleCount = 1536;
                            boolean lowFrequencyEffectsEnabled = bitReader.readBit();
                            channelCount = Ac3Util.CHANNEL_COUNTS[acmod] + (lowFrequencyEffectsEnabled ? 1 : 0);
                        }

                        // The format is rebuilt and pushed to output only on the first frame or
                        // when the channel count, rate or MIME type changes.
                        if (this.format == null || channelCount != this.format.channelCount
                                || sampleRate != this.format.sampleRate || mimeType != this.format.sampleMimeType) {
                            this.format = Format.createAudioFormat(this.trackId, mimeType, null, -1, -1, channelCount, sampleRate, -1, null, null, 0, this.language);
                            this.output.setFormat(this.format);
                        }
                        this.frameSize = frameSize;
                        // Uses the rate stored in format: for example, 1536 samples at 48000 Hz
                        // give 1536 * 1000000 / 48000 = 32000 microseconds per frame.
                        this.frameDurationUs = ((long) sampleCount) * 1000000 / ((long) this.format.sampleRate);
                        this.headerBuffer.setPosition(0);
                        // The buffered header goes to output before the body, and bytesRead stays
                        // at 128, so state 2 writes frameSize - 128 more bytes, for example 1408
                        // for a 1536-byte frame.
                        this.output.writeFormat(this.headerBuffer, 128);
                        this.state = 2;
                    }
                    break;
                case 2:
                    // Body bytes are passed straight to output in pieces as they arrive, never
                    // more than the frame still needs.
                    int min2 = Math.min(buffer.bytesLeft(), this.frameSize - this.bytesRead);
                    this.output.writeFormat(buffer, min2);
                    this.bytesRead += min2;
                    if (this.bytesRead == this.frameSize) {
                        // The completed frame is committed as one sample of frameSize bytes at
                        // timeUs with flag 1; the next frame then gets timeUs plus frameDurationUs
                        // unless onProgress sets a new time first.
                        this.output.outputSample(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.state = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public Ac3Reader(String language) {
        this.headerBits = new app.media.BitReader(new byte[HEADER_SIZE]);
        this.headerBuffer = new app.media.ParsableByteArray(this.headerBits.data);
        this.state = 0;
        this.language = language;
    }

    @Override
    public void onStart() {
        // Drops any partial frame so the next buffer is scanned for sync from scratch; format,
        // timeUs and output are kept.
        this.state = 0;
        bytesRead = 0;
        syncFound = false;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onEvent(Token2 token, com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator) {
        // A new id is generated first, and then the format id and track id are read from it; the
        // token must be an ExtractorOutput, or the cast throws ClassCastException.
        idGenerator.generateNewId();
        this.trackId = idGenerator.getFormatId();
        int trackIndex = idGenerator.getTrackId();
        this.output = ((ExtractorOutput) token).track(trackIndex);
    }

    @Override
    public void onProgress(long timeUs, int flags) {
        // Applies to whichever frame completes next, including one already partly read.
        this.timeUs = timeUs;
    }
}
