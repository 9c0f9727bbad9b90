/*
 * Seeks in a program stream by time. fetch peeks a window of up to 20000 bytes at the input's
 * position into one reused buffer and walks it pack by pack. It turns each pack's SCR into
 * adjusted time with the TimestampAdjuster, then returns a TimeSpec: the target lies before the
 * window, at a byte offset inside it, or after the last SCR seen. release2 drops the buffer's
 * bytes between seeks.
 */
package app.lens2;

import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import app.media.ParsableByteArray;

import java.io.IOException;

/**
 * The program stream's timestamp seeker: finds the pack whose system clock reference lies near a
 * target time.
 */
public final class PsScrSeeker implements Fetcher {
    /**
     * field1 holds the ParsableByteArray that every fetch reuses; field2 holds the
     * TimestampAdjuster from the constructor.
     */
    public final Object field1;
    public final Object field2;

    public PsScrSeeker(TimestampAdjuster extensionDecoder) {
        field2 = extensionDecoder;
        field1 = new ParsableByteArray();
    }

    @Override
    public void release2() {
        ((ParsableByteArray) field1).setData(Util.EMPTY_BYTE_ARRAY);
    }

    /**
     * Scans up to 20000 bytes from the current position for timestamps near target j.
     */
    @Override
    public TimeSpec fetch(BufferedInput input, long j) throws IOException, InterruptedException {
        long streamPosition = input.streamPosition;
        // The window is clamped to the bytes left, so with streamLength 50000 and position 45000
        // it is 5000 bytes.
        int min = (int) Math.min(20000L, input.streamLength - streamPosition);
        ((ParsableByteArray) field1).reset(min);
        input.peekFully((byte[]) ((ParsableByteArray) field1).data, 0, min, false);
        ParsableByteArray buffer = (ParsableByteArray) field1;
        int lastPacketEnd = -1;
        int lastScrPosition = -1;
        // lastScrTime starts at the unset sentinel Long.MIN_VALUE + 1. It later tells whether any
        // SCR below the target has been seen.
        long lastScrTime = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // Scans one byte at a time until a four-byte word equal to 442 starts a pack.
            if (SampleQueueFactory.readInt((byte[]) buffer.data, buffer.position) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            long scr = PsReader.readScrValue(buffer);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) field2).adjustTsTimestamp(scr);
                // An SCR past the target ends the search. With no earlier SCR, the target precedes
                // the window, so the range result carries this time and the window start.
                // Otherwise the result is the position recorded after the previous SCR.
                if (adjusted > j) {
                    if (lastScrTime == -9223372036854775807L) {
                        return TimeSpec.ofRange(adjusted, streamPosition);
                    }
                    return TimeSpec.ofInstant(streamPosition + lastScrPosition);
                }
                // An SCR at or below the target but within 100000 of it is close enough, so the
                // position just after it is returned. For example, j 500000 and adjusted 450000
                // return here.
                if (100000L + adjusted > j) {
                    return TimeSpec.ofInstant(streamPosition + buffer.position);
                }
                lastScrPosition = buffer.position;
                lastScrTime = adjusted;
            }
            // Skip the rest of the pack; on incomplete data jump to the buffer limit.
            int limit = buffer.limit;
            // packEnd leaves the position at the next start code. A break from incomplete, or any
            // check that runs short of data (including the unlabeled break in the loop), falls to
            // the jump to limit, which ends the outer loop. The skip reads a stuffing length from
            // the low three bits of a byte after nine skipped bytes. It then reads an optional 443
            // header with its length, then packets whose first three bytes are 00 00 01, until
            // 442, 441 or a word without that prefix.
            packEnd: {
                incomplete: {
                    if (buffer.bytesLeft() >= 10) {
                        buffer.skip(9);
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() >= stuffingLength) {
                            buffer.skip(stuffingLength);
                            if (buffer.bytesLeft() >= 4) {
                                if (SampleQueueFactory.readInt((byte[]) buffer.data, buffer.position) == 443) {
                                    buffer.skip(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.bytesLeft() < headerLength) {
                                        break incomplete;
                                    }
                                    buffer.skip(headerLength);
                                }
                                while (true) {
                                    if (buffer.bytesLeft() < 4) {
                                        break packEnd;
                                    }
                                    int readInt = SampleQueueFactory.readInt((byte[]) buffer.data, buffer.position);
                                    if (readInt == 442 || readInt == 441 || readInt >>> 8 != 1) {
                                        break packEnd;
                                    }
                                    buffer.skip(4);
                                    if (buffer.bytesLeft() < 2) {
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    // A packet length that runs past the window is clamped to
                                    // limit, so the next check finds fewer than four bytes.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.setPosition(limit);
            }
            lastPacketEnd = buffer.position;
        }
        // Reached only when every SCR was at least 100000 below j. The result then carries the
        // last SCR's time and the offset where its pack ended; with no SCR, it is
        // TimeSpec.DEFAULT.
        return lastScrTime != -9223372036854775807L ? TimeSpec.ofOffset(lastScrTime, streamPosition + lastPacketEnd) : TimeSpec.DEFAULT;
    }
}
