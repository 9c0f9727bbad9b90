package app.ui.controls;

import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

import app.lens2.BufferedInput;
import app.lens2.Fetcher;
import app.lens2.TimeSpec;
import app.media.ParsableByteArray;

/**
 * Missing from the first commit; SampleQueueFactory's transport-stream constructor needs it.
 * The transport stream's timestamp seeker, PsScrSeeker's twin: finds the 188-byte packet of the
 * given pid whose program clock reference lies near a target time.
 */
public final class IndexedSeeker implements Fetcher {
    // 600 packets of 188 bytes are scanned per call.
    private static final int SEARCH_BYTES = 600 * 188;

    public final int pcrPid;
    public final TimestampAdjuster adjuster;
    public final ParsableByteArray buffer;

    public IndexedSeeker(int pcrPid, TimestampAdjuster adjuster) {
        this.pcrPid = pcrPid;
        this.adjuster = adjuster;
        this.buffer = new ParsableByteArray();
    }

    /**
     * Swaps in an empty array so the cursor no longer holds the last read bytes.
     */
    @Override
    public void release2() {
        buffer.setData(Util.EMPTY_BYTE_ARRAY);
    }

    /**
     * Scans up to 600 packets from the current position for clock references near target j.
     * The results have the meaning PsScrSeeker gives them.
     */
    @Override
    public TimeSpec fetch(BufferedInput input, long j) throws IOException, InterruptedException {
        long streamPosition = input.streamPosition;
        int min = (int) Math.min(SEARCH_BYTES, input.streamLength - streamPosition);
        buffer.reset(min);
        input.peekFully(buffer.data, 0, min, false);
        int limit = buffer.limit;
        long lastPacketStart = -1L;
        long lastPacketEnd = -1L;
        long lastPcrTime = -9223372036854775807L;
        while (buffer.bytesLeft() >= 188) {
            int packetStart = findSyncByte(buffer.data, buffer.position, limit);
            int packetEnd = packetStart + 188;
            if (packetEnd > limit) {
                break;
            }
            long pcr = readPcr(buffer, packetStart, pcrPid);
            if (pcr != -9223372036854775807L) {
                long adjusted = adjuster.adjustTsTimestamp(pcr);
                if (adjusted > j) {
                    if (lastPcrTime == -9223372036854775807L) {
                        return TimeSpec.ofRange(adjusted, streamPosition);
                    }
                    return TimeSpec.ofInstant(streamPosition + lastPacketStart);
                }
                if (100000L + adjusted > j) {
                    return TimeSpec.ofInstant(streamPosition + packetStart);
                }
                lastPcrTime = adjusted;
                lastPacketStart = packetStart;
            }
            buffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        return lastPcrTime != -9223372036854775807L ? TimeSpec.ofOffset(lastPcrTime, streamPosition + lastPacketEnd) : TimeSpec.DEFAULT;
    }

    // The first position from start holding the 0x47 sync byte, or limit if there is none.
    public static int findSyncByte(byte[] data, int start, int limit) {
        int position = start;
        while (position < limit && data[position] != 0x47) {
            position++;
        }
        return position;
    }

    /**
     * The 33-bit clock reference base of the packet at start if it belongs to pid and its
     * adaptation field carries one; otherwise -9223372036854775807 (no timestamp).
     */
    public static long readPcr(ParsableByteArray packet, int start, int pid) {
        byte[] data = packet.data;
        packet.setPosition(start);
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = ((data[start] & 255) << 24) | ((data[start + 1] & 255) << 16) | ((data[start + 2] & 255) << 8) | (data[start + 3] & 255);
        // Transport error indicator set, or another pid.
        if ((header & 0x800000) != 0 || ((header & 0x1FFF00) >> 8) != pid) {
            return -9223372036854775807L;
        }
        // No adaptation field.
        if ((header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        int adaptationFieldLength = data[start + 4] & 255;
        if (adaptationFieldLength < 7 || packet.bytesLeft() < 12) {
            return -9223372036854775807L;
        }
        // The PCR flag of the adaptation field's flags byte.
        if ((data[start + 5] & 0x10) != 0x10) {
            return -9223372036854775807L;
        }
        int p = start + 6;
        return ((data[p] & 255L) << 25) | ((data[p + 1] & 255L) << 17) | ((data[p + 2] & 255L) << 9)
                | ((data[p + 3] & 255L) << 1) | ((data[p + 4] & 255L) >> 7);
    }
}
