/*
 * Detects and reads a stream whose frames start with the 0xAC40 or 0xAC41 sync words. advance
 * skips any leading ID3 tags, then scans up to 8192 bytes for four consecutive well-formed frames.
 * setTrackOutput creates the reader's tracks and a seek map. read then pushes raw 16384-byte
 * chunks into the ElementaryStreamReader, and seek clears started so timestamps restart at zero.
 */
package app.lens2;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.PositionHolder;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

public final class Mp3Extractor implements Extractor2 {

    public final ElementaryStreamReader reader = new ElementaryStreamReader(null);

    public final ParsableByteArray buffer = new ParsableByteArray(16384);

    public boolean started;

    @Override
    public boolean advance(final BufferedInput extractorInput) throws IOException, InterruptedException {

        final ParsableByteArray scratch = new ParsableByteArray(10);

        int startPos = 0;

        while (true) {

            extractorInput.peekFully((byte[]) scratch.data, 0, 10, false);

            scratch.setPosition(0);

            // 4801587 is the "ID3" tag header.
            if (scratch.readUnsignedInt24() != 4801587) {

                break;
            }

            // Skips the two version bytes and the flags byte of the 10-byte ID3 header.
            scratch.skipBytes(3);

            // The tag body size, stored synchsafe with 7 bits per byte.
            int length = scratch.readSynchSafeInt();

            startPos += 10 + length;

            extractorInput.ensureBuffered(length, false);
        }

        // Rewinds the peek position, then moves past all ID3 tags, so scanning starts at the first
        // candidate frame.
        extractorInput.position = 0;

        extractorInput.ensureBuffered(startPos, false);

        int headerPos = startPos;

        int validFrameCount = 0;

        while (true) {

            extractorInput.peekFully((byte[]) scratch.data, 0, 7, false);

            scratch.setPosition(0);

            final int synchroHeader = scratch.readUnsignedShort();

            // 44096 and 44097 are the 0xAC40 and 0xAC41 sync words.
            if (synchroHeader == 44096 || synchroHeader == 44097) {

                // Frame header found. Calculate the frame size and skip the frame.

                validFrameCount++;

                // The fourth sync word in a row counts as a match.
                if (validFrameCount >= 4) {

                    return true;
                }

                byte[] frameBuffer = (byte[]) scratch.data;

                int frameSize;

                if (frameBuffer.length < 7) {

                    frameSize = -1;
                } else {

                    int headerSize = 7;

                    // The size is big-endian in bytes 2-3 with a 4-byte header; 65535 there means
                    // a 24-bit size in bytes 4-6 with a 7-byte header, and sync 0xAC41 adds 2
                    // more. For example, 0xAC40 with size 256 gives 260, so the next peek skips
                    // 253 bytes past the 7 already peeked.
                    frameSize = ((frameBuffer[3] & 255) << 0) | ((frameBuffer[2] & 255) << 8);

                    if (frameSize == 65535) {

                        frameSize = ((frameBuffer[6] & 255) << 0) | ((frameBuffer[5] & 255) << 8) | ((frameBuffer[4] & 255) << 16);
                    } else {

                        headerSize = 4;
                    }

                    if (synchroHeader == 44097) {

                        headerSize += 2;
                    }

                    frameSize += headerSize;
                }

                if (frameSize == -1) {

                    return false;
                } else {

                    extractorInput.ensureBuffered(frameSize - 7, false);
                }

            } else {

                // A miss resets the frame count and retries one byte further on; scanning gives up
                // once 8192 bytes past the tags have been tried.
                validFrameCount = 0;

                extractorInput.position = 0;

                headerPos++;

                if (headerPos - startPos >= 8192) {

                    return false;
                }

                extractorInput.ensureBuffered(headerPos, false);
            }
        }
    }

    @Override
    public void setTrackOutput(final Token2 output) {
        this.reader.createTracks(output, new TrackIdGenerator(Integer.MIN_VALUE, 0, 1));
        final ExtractorOutput extractorOutput = (ExtractorOutput) output;
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekMapImpl2(-9223372036854775807L, 0L));
    }

    @Override
    public int read(BufferedInput input, PositionHolder c) throws IOException, InterruptedException {

        // Returns -1 at end of input; otherwise it returns 0 after feeding this chunk, so the
        // caller keeps reading.
        final int read = input.read((byte[]) this.buffer.data, 0, 16384);

        if (read == -1) {

            return -1;
        } else {

            this.buffer.setPosition(0);

            this.buffer.setLimit(read);

            // The first chunk after creation or after a seek restarts the reader's timestamps at
            // 0.
            if (!this.started) {

                reader.timeUs = 0L;

                started = true;
            }

            this.reader.consume(this.buffer);

            return 0;
        }
    }

    @Override
    public void seek(final long p, final long p2) {

        this.started = false;

        this.reader.seek();
    }

    @Override
    public void release() {

    }
}
