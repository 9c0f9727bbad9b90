/*
 * Seeker for a stream framed by a two-byte sync word. fetch scans for two frame positions near the
 * current one and decides whether the target time lies between them, at or past the second, or
 * before the first. readSeekPosition steps one byte at a time looking for the sync word, reads up
 * to 16 bytes of header into a scratch buffer, and checks it with a helper that also updates
 * seekState. It returns seekState's value on a match, or the track's totalSamples when fewer than
 * six bytes remain.
 */
package app.lens2;

import app.support.RxUtilsKt;
import app.media.ParsableByteArray;
import dispatch.SharedUtils;
import java.io.IOException;

public final class SyncSeekingExtractor implements Fetcher {

    public final TrackInfo trackInfo;
    public final int syncWord;
    public final CounterValue seekState;

    public SyncSeekingExtractor(TrackInfo trackInfo, int minSyncWord, RxUtilsKt ignored) {
        this.trackInfo = trackInfo;
        this.syncWord = minSyncWord;
        this.seekState = new CounterValue(2);
    }

    @Override
    public void release2() {
        FetcherDefaults.release(this);
    }

    @Override
    public TimeSpec fetch(BufferedInput input, long seekTime) throws IOException, InterruptedException {
        // Taken before any scanning, so the before-target case can report where this call started.
        long originalPosition = input.streamPosition;
        long seekTimeEstimate = readSeekPosition(input);
        long seekPositionEstimate = input.getPosition();
        // Moves on by at least 6 bytes, or minFrameSize when larger, before the second scan
        // begins.
        input.ensureBuffered(Math.max(6, trackInfo.minFrameSize), false);
        long nextSeekTimeEstimate = readSeekPosition(input);
        long nextSeekPositionEstimate = input.getPosition();

        // With frame times 100 and 200: a target of 150 gives an instant at the first frame, 250
        // gives an offset at the second frame, and 50 gives a range from time 100 at the original
        // position.
        if (seekTimeEstimate <= seekTime && nextSeekTimeEstimate > seekTime) {
            return TimeSpec.ofInstant(seekPositionEstimate);
        } else if (nextSeekTimeEstimate <= seekTime) {
            return TimeSpec.ofOffset(nextSeekTimeEstimate, nextSeekPositionEstimate);
        } else {
            return TimeSpec.ofRange(seekTimeEstimate, originalPosition);
        }
    }

    public final long readSeekPosition(BufferedInput input) throws IOException, InterruptedException {
        long matchPosition;
        while (true) {
            matchPosition = input.getPosition();
            // Stops once fewer than six bytes remain, e.g. at position 994 of a 1000-byte stream,
            // since 994 is not below 994.
            if (matchPosition >= input.streamLength - 6L) {
                break;
            }

            TrackInfo trackInfo = this.trackInfo;
            int syncWord = this.syncWord;
            CounterValue seekState = this.seekState;
            long currentPos = input.getPosition();

            byte[] headerData = new byte[2];
            input.peekFully(headerData, 0, 2, false);

            boolean isValid = false;
            // Masks each byte before combining them big-endian so negative bytes do not
            // sign-extend, e.g. bytes 0x12 and 0x34 give 0x1234.
            int headerInt = (headerData[0] & 0xFF) << 8 | (headerData[1] & 0xFF);
            if (headerInt == syncWord) {
                ParsableByteArray scratchWrapper = new ParsableByteArray(16);
                // The two sync bytes already peeked start the scratch buffer, and up to 14 more
                // follow them; the limit comes from the value readFully returns.
                System.arraycopy(headerData, 0, (byte[]) scratchWrapper.data, 0, 2);
                scratchWrapper.setLimit(SharedUtils.readFully(input, (byte[]) scratchWrapper.data, 2, 14));

                // Need to reset peek position back to start and re-obtain it.
                input.position = 0;
                // Restores the position captured before the peek, measured from streamPosition, so
                // the check or the next step starts from the candidate byte.
                input.ensureBuffered((int) (currentPos - input.streamPosition), false);
                isValid = com.belrorix.camerakit.internal.v_2.B(scratchWrapper, trackInfo, syncWord, seekState);
            } else {
                // We need to reset the peek position to re-obtain the data.
                input.position = 0;
                input.ensureBuffered((int) (currentPos - input.streamPosition), false);
            }

            if (isValid) {
                break;
            } else {
                // No valid header at this byte, so move on by one and try again.
                input.ensureBuffered(1, false);
            }
        }

        // Still before the last six bytes only when the loop ended on a valid header, so seekState
        // holds that frame's value.
        if (input.getPosition() < input.streamLength - 6L) {
            return seekState.value;
        }

        // We don't have enough data left to continue.
        input.ensureBuffered((int) (input.streamLength - input.getPosition()), false);
        // When no header was found before the end, the remaining bytes are consumed and the
        // track's totalSamples is returned.
        return trackInfo.totalSamples;
    }
}
